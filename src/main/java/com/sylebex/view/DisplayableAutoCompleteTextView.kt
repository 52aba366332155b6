/*
 * An autocomplete field that remembers which identified item was picked from its dropdown and
 * forgets it once the text no longer equals that item's name. A click on a dropdown row stores the
 * item. The view is its own TextWatcher, and afterTextChanged clears the choice when the text
 * diverges. The pick survives state restore through SavedState, which writes the id and name as
 * two strings. Filtering runs at any text length and whenever focus arrives, so suggestions can
 * appear on an empty field.
 */
package com.sylebex.view

import android.content.Context
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.emptystate.IdentifiedItem

internal class DisplayableAutoCompleteTextView(
    context: Context,
    attrs: AttributeSet,
) : AppCompatAutoCompleteTextView(context, attrs), TextWatcher {

    /**
     * Pairs the remembered item (null when none was picked or it was cleared) with the current
     * text, so callers can tell a picked item from free text.
     */
    val selectedItemTextPair: Pair<IdentifiedItem?, String>
        get() = selectedItem to text.toString()

    private var selectedItem: SelectedItem? = null

    init {
        setupListeners()
    }

    override fun enoughToFilter(): Boolean {
        // Filtering starts at zero typed characters instead of the usual threshold.
        return true
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        val savedId = state.savedId
        val savedName = state.savedName
        // Both strings must be non-blank. A save with no selection (both null) therefore restores
        // nothing and leaves selectedItem unchanged.
        if (savedId != null && !savedId.isBlank() && savedName != null && !savedName.isBlank()) {
            selectedItem = SelectedItem(savedId, savedName)
        }
        // This runs after selectedItem is set. If restoring the text fires afterTextChanged with
        // text that differs from the saved name, the selection is cleared again.
        super.onRestoreInstanceState(state.superState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).also {
            it.savedId = selectedItem?.id
            it.savedName = selectedItem?.name
        }
    }

    /**
     * Left empty because only the finished text matters here.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun afterTextChanged(text: Editable?) {
        if (selectedItem != null) {
            // Exact string comparison. Setting the same name again keeps the selection, but any
            // edit that changes a character drops it, and typing the name back does not restore
            // it.
            if (text?.toString() != selectedItem?.name) {
                selectedItem = null
            }
        }
    }

    private fun setupListeners() {
        // Rows that are not an IdentifiedItem leave the previous selection in place.
        setOnItemClickListener { parent, _, position, _ ->
            (parent.getItemAtPosition(position) as? IdentifiedItem)?.let {
                selectedItem = SelectedItem.fromDisplayable(it)
            }
        }
        addTextChangedListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-adds the watcher that onDetachedFromWindow removed. Removing it first keeps the first
        // attach after init from adding it twice.
        removeTextChangedListener(this)
        addTextChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        removeTextChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (adapter != null && focused) {
            // Filters against the current text whenever focus arrives. Because enoughToFilter is
            // always true, this also works for empty text.
            performFiltering(text, 0)
        }
    }

    /**
     * Carries the selection as two nullable strings after the superclass state. The parcel
     * constructor must read them in the order writeToParcel writes them.
     */
    internal class SavedState : BaseSavedState {

        var savedId: String? = null
        var savedName: String? = null

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            savedId = source.readString()
            savedName = source.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            with(out) {
                writeString(savedId)
                writeString(savedName)
            }
        }

        companion object {
            /**
             * The platform looks up this field by reflection when unparceling, so it must stay a
             * static field named CREATOR.
             */
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(source: Parcel, loader: ClassLoader?) = SavedState(source, loader)
                override fun createFromParcel(source: Parcel) = SavedState(source, null)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    /**
     * Lets a selection be rebuilt from the two saved strings. fromDisplayable copies the id and
     * name from any IdentifiedItem.
     */
    internal data class SelectedItem(
        private val itemId: String,
        private val itemName: String,
    ) : IdentifiedItem(itemId, itemName) {
        companion object {
            fun fromDisplayable(from: IdentifiedItem) = SelectedItem(
                from.id,
                from.name,
            )
        }
    }
}
