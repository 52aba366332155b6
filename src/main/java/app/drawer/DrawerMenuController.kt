/*
 * Builds the drawer Menu from MenuSection lists and reports taps as MenuItem2 values through an
 * observable. setSections must run first: it rebuilds the menu, records the menu id generated for
 * each item and keeps the sections. The check methods and uncheckAll then reach items through
 * those ids and quietly skip any item that was never added. Icons are text drawn with an icon
 * font, white when checked and black otherwise.
 */
package app.drawer

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui2.CustomTypefaceSpan
import com.cilabs.conf.ces.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import menu.model.MenuItem2
import menu.model.MenuItemType
import menu.model.MenuSection

class DrawerMenuController(private val drawerMenu: Menu, private val context: Context) {

    private val clickRelay = PublishRelay.create<MenuItem2>()
    /**
     * Maps each MenuItem2 id to its generated menu item id. If two items share an id, the later
     * one wins.
     */
    private val itemIds: MutableMap<String, Int> = HashMap()
    private var sections = ArrayList<MenuSection>()
    /**
     * One Paint is shared by every icon drawable, so each draw sets its own color before drawing.
     */
    val textPaint: Paint = createTextPaint()

    /**
     * hide exposes the relay only as an Observable, so callers can subscribe but cannot push
     * clicks. As a publish relay, it delivers only to subscribers present at the time of the tap.
     */
    val itemClicks: Observable<MenuItem2> = clickRelay.hide()

    fun setSections(result: List<MenuSection>) {
        // clean
        drawerMenu.clear()
        itemIds.clear()
        sections.clear()
        sections.addAll(result)
        result.forEach { section ->
            val group = View.generateViewId()
            // Items with a null itemType are dropped. NATIVE items are kept only when their value
            // names a MenuDestination.
            section.items.filter { it.itemType != null }.filter { isIconAvailable(it) }.forEach { item ->
                val itemId = View.generateViewId()
                itemIds[item.id] = itemId
                // Returning true marks the click as handled after the item is emitted.
                val menuItem = drawerMenu.add(group, itemId, 0, item.title).setOnMenuItemClickListener {
                    clickRelay.accept(item)
                    true
                }
                applyTypeface(menuItem)
                if (!item.icon.isNullOrEmpty()) {
                    menuItem.icon = createIconDrawable(item.icon, R.color.black)
                }
            }
        }
    }

    fun setCheckedById(checked: Boolean, id: String) {
        val selectedItems = ArrayList<MenuItem2>()
        // Every item whose id matches is collected across all sections, so matches in several
        // sections change together.
        sections.forEach { section ->
            val items = section.items.filter { id == it.id }
            items.forEach {
                selectedItems.add(it)
            }
        }
        updateCheckedState(selectedItems, checked)
    }

    fun setCheckedByValue(checked: Boolean, value: String) {
        val selectedItems = ArrayList<MenuItem2>()
        // Same as setCheckedById, but matching on value, which several items may share.
        sections.forEach { section ->
            val items = section.items.filter { value == it.value }
            items.forEach {
                selectedItems.add(it)
            }
        }
        updateCheckedState(selectedItems, checked)
    }

    fun uncheckAll() {
        sections.forEach { section ->
            section.items.forEach { item ->
                itemIds[item.id]?.let { id ->
                    val menuItem = drawerMenu.findItem(id)
                    val groupId = menuItem.groupId
                    // findItem's result is used without a null check and relies on ids recorded by
                    // the last setSections. Each matched item makes its whole group non-checkable.
                    drawerMenu.setGroupCheckable(groupId, false, false)
                    menuItem.isChecked = false
                    if (!item.icon.isNullOrEmpty()) {
                        menuItem.icon = createIconDrawable(item.icon, R.color.black)
                    }
                }
            }
        }
    }

    private fun applyTypeface(item: MenuItem) {
        // If the inter font cannot be loaded, the title is left unchanged.
        ResourcesCompat.getFont(context, R.font.inter)?.let {
            val spanString = SpannableString(item.title)
            spanString.setSpan(
                CustomTypefaceSpan(it),
                0,
                spanString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spanString.setSpan(
                StyleSpan(Typeface.NORMAL),
                0,
                spanString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            item.title = spanString
        }
    }

    private fun createIconDrawable(label: String?, color: Int = R.color.black): Drawable {
        return object : Drawable() {

            override fun draw(canvas: Canvas) {
                textPaint.color = ContextCompat.getColor(context, color)
                val clipBounds = canvas.clipBounds
                // The baseline is half of the clip height minus 18; for example, a 48 px clip
                // gives 15 px.
                val baseline = (clipBounds.height() - 18f) / 2f
                canvas.drawText(label ?: "", 0f, baseline, textPaint)
            }

            override fun setAlpha(alpha: Int) {
                textPaint.alpha = alpha
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
                textPaint.colorFilter = colorFilter
            }

            @Suppress("OverridingDeprecatedMember")
            override fun getOpacity(): Int {
                return PixelFormat.TRANSLUCENT
            }
        }
    }

    /**
     * Text is 18 sp converted to pixels, with anti-aliasing, fake bold and the icons font.
     */
    private fun createTextPaint(): Paint {
        return Paint().apply {
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                18f,
                context.resources.displayMetrics
            )
            isAntiAlias = true
            isFakeBoldText = true
            typeface = ResourcesCompat.getFont(context, R.font.icons)
        }
    }

    private fun isIconAvailable(menuItem: MenuItem2): Boolean {
        if (menuItem.itemType == MenuItemType.NATIVE) {
            // A null value becomes an empty string, which no destination uses, so such NATIVE
            // items are filtered out.
            return fromValue(menuItem.value ?: "") != null
        }
        return true
    }

    private fun updateCheckedState(
        selectedItems: ArrayList<MenuItem2>,
        checked: Boolean
    ) {
        selectedItems.forEach { item ->
            itemIds[item.id]?.let { id ->
                val menuItem = drawerMenu.findItem(id)
                val groupId = menuItem.groupId
                // Checking makes the group checkable and exclusive, so the item replaces any other
                // checked item in its section. Unchecking makes the group non-checkable.
                drawerMenu.setGroupCheckable(groupId, checked, checked)
                menuItem.isChecked = checked
                if (!item.icon.isNullOrEmpty()) {
                    menuItem.icon = if (checked) {
                        createIconDrawable(item.icon, R.color.white)
                    } else {
                        createIconDrawable(item.icon, R.color.black)
                    }
                }
            }
        }
    }
}
