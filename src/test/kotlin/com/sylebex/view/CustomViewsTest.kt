/*
 * Drives the app's own views under Robolectric: each test builds a bare activity, creates the
 * view, works it through its public setters or clicks, and reads the result back from child views,
 * from a drawn pixel or from restored state. The restoring tests build two views with the same id,
 * save the first one's hierarchy state, pass it through a parcel with afterProcessDeath and
 * restore it into the second, so only state that survives parcelling can pass. The badge tests lay
 * the FAB out with laidOut before badgeCentrePixel draws it. The reattaching tests remove a view
 * from its parent and add it again before using it.
 */
package com.sylebex.view

import adapter.DisplayableSpinnerAdapter
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import app.emptystate.IdentifiedItem
import app.ui.binding2.OnboardingBinding
import com.cilabs.conf.ces.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's own views: the onboarding progress component and its loader button, the form item's auto-complete field and the extended FAB, with the state they show and keep. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomViewsTest {
    @Test
    fun progressComponentButtonShowsTextAndLoadingAndRoutesClicksByState() {
        // setup() takes the activity through create, start and resume, so views added to it are
        // attached to a window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = OnboardingBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val component = binding.onboardingProgressComponent
        // The button is looked up inside the component, so the asserts check the child view that
        // the component's setters change.
        val button = component.findViewById<ButtonWithLoaderView>(R.id.progressComponentButton)
        val clicks = mutableListOf<String>()
        // Each listener appends its own tag, so the list shows which listener ran and in what
        // order.
        component.setEnabledButtonClickListener { clicks += "enabled" }
        component.setDisabledButtonClickListener { clicks += "disabled" }

        component.setButtonText("Next")
        assertEquals("Next", button.findViewById<TextView>(R.id.text).text.toString())

        component.setButtonLoading(true)
        assertTrue(button.isLoading)
        button.performClick()
        // While the button is loading, a click reaches neither listener, so the list stays empty.
        assertEquals(emptyList<String>(), clicks)

        component.setButtonLoading(false)
        assertFalse(button.isLoading)
        button.performClick()
        component.setButtonEnabled(false)
        button.performClick()
        // Once loading ends, the first click goes to the enabled listener and the click after
        // setButtonEnabled(false) goes to the disabled one, giving exactly ["enabled",
        // "disabled"].
        assertEquals(listOf("enabled", "disabled"), clicks)
    }

    @Test
    fun autoCompleteFieldKeepsThePickedItemWhenRestoredAfterProcessDeath() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both fields get the same id because hierarchy state is saved and restored by view id,
        // and a view without an id saves nothing.
        fun field() = countryField(activity).apply { id = R.id.editProfileCountryInput }
        val picked = field()
        picked.pickPortugal()

        val restored = field()
        // The restored field never had a pick of its own, so any selected item it shows must come
        // from the parcelled state.
        restored.restoreHierarchyState(afterProcessDeath(picked))

        // The selected item can be null, hence the safe call; the pair compares its id and the
        // text together.
        assertEquals("pt" to "Portugal", restored.selectedItemTextPair.let { it.first?.id to it.second })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun extendedFabKeepsItsBadgeWhenRestored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The FAB is laid out so that it has a size and a badge position before it is drawn.
        fun fab() = ExtendedFabView(activity).apply { id = R.id.filterButton }.laidOut()
        val shown = fab()
        shown.showBadge()

        val restored = fab()
        restored.restoreHierarchyState(afterProcessDeath(shown))

        assertNotEquals(0, restored.badgeCentrePixel())
    }

    @Test
    fun autoCompleteFormItemTakesTheItemsOfItsLastList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The field type is given as a string attribute value, the same way an inflated layout
        // would pass it.
        val form = FormItemView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.formItemFieldType, "4").build())
        form.setAutoCompleteItems(listOf(IdentifiedItem("de", "Berlin")))
        form.setAutoCompleteItems(listOf(IdentifiedItem("pt", "Lisbon")))

        // The text is set after the second list replaces the first, so reading back "Lisbon" shows
        // that the last list is the one in use.
        form.setText("Lisbon")

        assertEquals("Lisbon", form.getString())
    }

    @Test
    fun autoCompleteFieldDropsThePickedItemWhenEditedAfterBeingReattached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = countryField(activity)
        // The parent is set as the content view, so adding and removing the field runs real attach
        // and detach callbacks.
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        parent.addView(field)
        field.pickPortugal()
        parent.removeView(field)
        parent.addView(field)

        // "Port" is not the picked "Portugal", so this edit must clear the pick even after the
        // detach and attach cycle.
        field.setText("Port")

        assertEquals(null, field.selectedItemTextPair.first)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun extendedFabShowsABadgeRequestedBeforeLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val fab = ExtendedFabView(activity)
        // The badge is requested before any measure or layout; it must still be drawn once the FAB
        // is laid out.
        fab.showBadge()

        assertNotEquals(0, fab.laidOut().badgeCentrePixel())
    }

    @Test
    fun autoCompleteFormItemWithNoItemsDropsATypedCharacter() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val form = FormItemView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.formItemFieldType, "4").build())
        form.setAutoCompleteItems(emptyList())

        form.setText("a")

        assertEquals("", form.getString())
    }

    @Test
    fun passwordFormItemLosesTheErrorLookWhenTheErrorIsCleared() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val form = FormItemView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.formItemFieldType, "3").build())
        form.setErrorState()

        form.clearErrorState()

        // The test reads the activated flag on the container's first child as the error look.
        assertFalse(form.findViewById<ViewGroup>(R.id.formItemFieldContainer).getChildAt(0).isActivated)
    }

    @Test
    fun textFormItemCountsTypedTextAfterBeingReattached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val form = FormItemView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.formItemFieldType, "1")
            .addAttribute(R.attr.formItemRightDecoration, "1").addAttribute(R.attr.formItemMaxLength, "30").build())
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        parent.addView(form)
        parent.removeView(form)
        parent.addView(form)

        form.setText("abc")

        // With a maximum length of 30, three typed characters make the counter read "3/30".
        assertEquals("3/30", (form.findViewById<ViewGroup>(R.id.formItemRightDecorationContainer).getChildAt(0) as TextView).text.toString())
    }

    /** An auto-complete field that offers one country, Portugal (id "pt"). */
    private fun countryField(activity: Activity) = (activity.layoutInflater.inflate(R.layout.form_item_auto_complete, null) as DisplayableAutoCompleteTextView)
        .apply { setAdapter(DisplayableSpinnerAdapter(activity, listOf(IdentifiedItem("pt", "Portugal")))) }

    /** Types the country's name and picks it from the suggestions, as a user does. */
    private fun DisplayableAutoCompleteTextView.pickPortugal() {
        // The text is typed first, so the click below happens with the name already in the field.
        setText("Portugal")
        // This calls the field's own item click listener, as a tap in the dropdown would, through
        // a ListView that shares the field's adapter; position 0 is the only item, Portugal.
        onItemClickListener.onItemClick(ListView(context).apply { adapter = this@pickPortugal.adapter }, null, 0, 0)
    }

    /** The FAB measured and laid out at 300 by 120 pixels. */
    private fun ExtendedFabView.laidOut() = apply {
        // Exact specs of 300 by 120 match the bitmap size in badgeCentrePixel, so the drawing and
        // the bitmap line up.
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 120)
    }

    /** The colour drawn at the centre of the badge's place, the FAB's top-right corner; 0 where nothing is drawn. */
    private fun ExtendedFabView.badgeCentrePixel(): Int {
        val bitmap = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        // The badge centre sits half the spacing in from the top and right edges; with a spacing
        // of 16 px that is 8, so the pixel read is (292, 8).
        val badge = resources.getDimensionPixelSize(R.dimen.extended_fab_spacing) / 2
        return bitmap.getPixel(300 - badge, badge)
    }

    /** The view's saved state as the activity gets it back after its process was killed: written to a parcel and read again. */
    private fun afterProcessDeath(view: View): SparseArray<Parcelable> {
        // The state is filled in keyed by view id, which is why the views must share an id.
        val saved = SparseArray<Parcelable>().also { view.saveHierarchyState(it) }
        val parcel = Parcel.obtain()
        Bundle().apply { putSparseParcelableArray("views", saved) }.writeToParcel(parcel, 0)
        // The parcel is rewound to the start; without this, reading would begin at the end of the
        // written data.
        parcel.setDataPosition(0)
        // The view's class loader is set so that its own saved-state classes can be read back from
        // the bundle.
        val bundle = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = view.javaClass.classLoader }
        parcel.recycle()
        // The !! makes the helper throw if no array came back under "views".
        return bundle.getSparseParcelableArray("views")!!
    }
}
