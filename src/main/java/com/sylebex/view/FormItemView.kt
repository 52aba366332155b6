package com.sylebex.view

import adapter.DisplayableSpinnerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import app.emptystate.IdentifiedItem
import timber.log.Timber
import app.iconfont2.R

/**
 * This form item view has a distinct appearance depending on the current state
 * Formfield type
 * no icon;                 with icon;          text-formfield
 *|------------------|    |------------------|  |------------------|
 *|  some text       |    |ð   some text     |  |  some text       |
 *|------------------|    |------------------|  |------------------|
 *
 * Form states
 *  enabled/disabled        error               focused             unfocused
 *|------------------|    |------------------|  |------------------|   |------------------|
 *|ð  some text       |   |ð  some text (now) |  |  focus           |   |  unfocused       |
 *|------------------|    |------------------|  |------------------|   |------------------|
 *  Note: the colors for all these states are handled internally.
 *
 * Optionally the right can provide a bottom (char) counter
 *|------------------|    |------------------|
 *|focus         3/30|    |s          20/100 |
 *|------------------|    |------------------|
 *
 * Or a text label
 *|------------------|
 *|  some text       |
 *| ---------------- |
 *|  label           |
 *|------------------|
 *
 */
class FormItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var editText: EditText? = null
    private var textView: TextView? = null
    private var passwordField: PasswordRevealTextView? = null
    private var autoCompleteField: DisplayableAutoCompleteTextView? = null
    /** The prefix watcher of the last setAutoCompleteItems, removed when the next one is added. */
    private var prefixMatchWatcher: TextWatcher? = null

    private var counterView: TextView? = null
    private var leftIconView: ImageView? = null
    private var leftIcon: Drawable? = null
    private var maxLength: Int = 0

    private var inErrorState: Boolean = false

    private val errorIconDrawable: Drawable? by lazy { ContextCompat.getDrawable(context, R.drawable.ic_form_item_error) }
    private val disabledColor: Int by lazy { ContextCompat.getColor(context, R.color.form_item_disabled) }
    private val focusedColor: Int by lazy { ContextCompat.getColor(context, R.color.form_item_focused) }

    /**
     * Only initEditText and initTextView assign this, so observableContentChanged can be read only
     * for number, text and label field types.
     */
    private lateinit var _observableContentChanged: Observable<TextViewAfterTextChangeEvent>

    /**
     * Starts out disposed so that onDetachedFromWindow can call dispose even when no field
     * subscription was ever made.
     */
    private var contentSubscription: Disposable = Disposables.disposed()

    /**
     * Get an observable with the changed content provided as a result
     *
     * @return String representation of the field currentContent
     */
    val observableContentChanged: Observable<String> by lazy {
        // Built on first read. Edit fields map the event's Editable and labels map the view's
        // text, both trimmed, so "  abc " is emitted as "abc".
        _observableContentChanged.map { event ->
            if (editText != null) {
                event.editable()?.trim().toString()
            } else {
                event.view().text.trim().toString()
            }
        }.hide()
    }

    /**
     * The layout must be inflated before applyAttributes, which looks up the containers and
     * dividers by id.
     */
    init {
        View.inflate(context, R.layout.view_form_item, this)

        applyAttributes(context, attrs)
    }

    /**
     * Text watcher that drops the last typed character unless the text is the start of one of the items
     */
    private class PrefixMatchWatcher(
        private val list: List<String>,
        private val text: EditText,
    ) : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        /**
         * setText below re-triggers this watcher, so characters are dropped one at a time until
         * the text is a case-insensitive prefix of an item. With items ["Berlin"], typing "Bex"
         * leaves "Be".
         * Empty text is left alone, so with no items every typed character is dropped.
         */
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                if (s.isNotEmpty() && list.any { it.startsWith(s.toString(), true) }.not()) {
                    text.setText(s.toString().dropLast(1))
                    // setText moves the cursor to the start, so it is put back at the end.
                    text.setSelection(text.text.length)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    }

    private fun EditText.addPrefixMatchWatcher(items: List<String>) {
        removeTextChangedListener(prefixMatchWatcher)
        addTextChangedListener(PrefixMatchWatcher(items, this).also { prefixMatchWatcher = it })
    }

    @SuppressLint("SetTextI18n")
    private fun updateCharCounter(text: String) {
        // With "abc" and maxLength 30 this shows "3/30". counterView is null unless the char
        // counter decoration was chosen.
        counterView?.text = "${text.length}/$maxLength"

        // Clear error on user change
        if (inErrorState && text.isNotEmpty()) {
            clearErrorState()
            updateFocusState(true)
        }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormItemView)

        // Read first because addCharCounter builds its LengthFilter from it. A char counter with
        // the default 0 allows no typing at all.
        maxLength = typedArray.getInt(R.styleable.FormItemView_formItemMaxLength, 0)

        // The field must exist before the decorations and text are applied, because addCharCounter
        // filters editText and applyTextAndHint writes into the field.
        setupFormFiled(typedArray.getInt(R.styleable.FormItemView_formItemFieldType, -1))
        setupLeftDecoration(
            typedArray.getInt(R.styleable.FormItemView_formItemLeftDecoration, -1),
            typedArray.getDrawable(R.styleable.FormItemView_formItemLeftIcon),
        )
        setupRightDecoration(
            typedArray.getInt(R.styleable.FormItemView_formItemRightDecoration, -1),
            typedArray.getDrawable(R.styleable.FormItemView_formItemRightIcon),
        )

        // The error state is applied after this. Otherwise a non-empty initial text would clear it
        // at once through updateCharCounter.
        applyTextAndHint(
            typedArray.getString(R.styleable.FormItemView_formItemText),
            typedArray.getString(R.styleable.FormItemView_formItemHint),
        )

        // Calls the overridden setEnabled, which tints leftIcon, so the left decoration must
        // already be set up.
        isEnabled = typedArray.getBoolean(R.styleable.FormItemView_formItemEnabled, true)

        // Apply error state from the start
        if (typedArray.getBoolean(R.styleable.FormItemView_formItemErrorState, false)) {
            setErrorState()
        }

        // Apply the static divder if provided
        if (typedArray.getBoolean(R.styleable.FormItemView_formItemStaticDivider, false)) {
            applyDividerConstraints()
        }

        // All attribute reads must happen before this recycle.
        typedArray.recycle()
    }

    private fun setupFormFiled(formItemFieldType: Int) {
        // A missing or unknown formItemFieldType throws, so every use in XML must set it.
        when (formItemFieldType) {
            FIELD_TYPE_NUMBER -> initEditText(R.layout.form_item_number)
            FIELD_TYPE_TEXT -> initEditText(R.layout.form_item_text)
            FIELD_TYPE_LABEL -> initTextView(R.layout.form_item_label)
            FIELD_TYPE_PASSWORD -> initPasswordField(R.layout.form_item_password)
            FIELD_TYPE_AUTO_COMPLETE -> initAutoCompleteField(R.layout.form_item_auto_complete)
            else -> throw IllegalArgumentException("Please provide the formItemFieldType in the .xml")
        }
    }

    private fun initEditText(layout: Int) {
        editText = inflateInto(layout) as EditText
        editText?.let { editText ->
            editText.setOnFocusChangeListener { _, hasFocus ->
                updateFocusState(hasFocus)
            }
            _observableContentChanged = RxTextView.afterTextChangeEvents(editText)

            // Kept so that it can be disposed in onDetachedFromWindow. Label fields get no
            // subscription, so their counter and error state are not driven by text changes.
            contentSubscription = _observableContentChanged.subscribe(
                { event -> updateCharCounter(event.editable()?.toString().orEmpty()) },
                { exception -> Timber.w(exception, "An error has occurred subscribing addTextWatcherCharCounter") },
            )
        }
    }

    private fun initTextView(layout: Int) {
        textView = (inflateInto(layout) as TextView).also { textView ->
            _observableContentChanged = RxTextView.afterTextChangeEvents(textView)
        }
    }

    private fun initPasswordField(layout: Int) {
        passwordField = inflateInto(layout) as PasswordRevealTextView
    }

    private fun initAutoCompleteField(layout: Int) {
        autoCompleteField = inflateInto(layout) as DisplayableAutoCompleteTextView
    }

    private fun inflateInto(layout: Int): View {
        val inflater = LayoutInflater.from(context)
        val inflatedView = inflater.inflate(layout, this, false).apply {
            measure(0, 0)
        }
        // The inflated params are replaced because the view goes into a FrameLayout container
        // rather than into this ConstraintLayout.
        val lp = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER_VERTICAL)
        inflatedView.layoutParams = lp
        findViewById<FrameLayout>(R.id.formItemFieldContainer).addView(inflatedView)
        return inflatedView
    }

    // Attach both dividers to the start of the layout
    private fun applyDividerConstraints() {
        val constraintSet = ConstraintSet()
        // Cloning the current constraints means that only the two START connections below change
        // when the set is applied.
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.formItemRoot))
        constraintSet.connect(R.id.formItemDivider, ConstraintSet.START, R.id.formItemRoot, ConstraintSet.START)
        constraintSet.connect(R.id.formItemDividerFocused, ConstraintSet.START, R.id.formItemRoot, ConstraintSet.START)
        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.formItemRoot))
    }

    private fun setupLeftDecoration(
        leftDecorationType: Int,
        drawable: Drawable?,
    ) {
        when (leftDecorationType) {
            LEFT_DECORATION_ICON -> setupLeftIcon(drawable)
            // The divider decoration only shows the container, without adding an icon.
            LEFT_DECORATION_DIVIDER -> findViewById<FrameLayout>(R.id.formItemLeftDecorationContainer).isVisible = true
            else -> {
                // With no left decoration the container is narrowed to a fixed spacing width.
                val layoutParams = findViewById<FrameLayout>(R.id.formItemLeftDecorationContainer).layoutParams
                layoutParams.width = resources.getDimensionPixelOffset(R.dimen.form_item_left_spacing)
                findViewById<FrameLayout>(R.id.formItemLeftDecorationContainer).layoutParams = layoutParams
            }
        }
    }

    private fun setupLeftIcon(drawable: Drawable?) {
        // mutate() keeps the tints applied in setEnabled and updateFocusState from reaching other
        // users of the same drawable resource.
        drawable?.mutate()?.let { drawable ->
            addIconView(drawable, findViewById(R.id.formItemLeftDecorationContainer)).also {
                leftIconView = it
                // Kept so that clearErrorState and the tinting code can restore this icon after
                // the error icon has replaced it.
                leftIcon = drawable
            }
        }
    }

    private fun setupRightDecoration(
        rightDecorationType: Int,
        drawable: Drawable?,
    ) {
        when (rightDecorationType) {
            RIGHT_DECORATION_ICON -> setupRightIcon(drawable)
            RIGHT_DECORATION_CHAR_COUNT_BOTTOM -> addCharCounter()
            else -> findViewById<FrameLayout>(R.id.formItemRightDecorationContainer).isGone = true
        }
    }

    private fun setupRightIcon(drawable: Drawable?) {
        drawable?.mutate()?.let { drawable ->
            addIconView(drawable, findViewById(R.id.formItemRightDecorationContainer))
        }
    }

    /**
     * Apply the correct text and hint with the correct fallback
     */
    private fun applyTextAndHint(
        text: String?,
        hint: String?,
    ) {
        // setupFormFiled creates only one of these fields, so at most one of the blocks below
        // runs.
        textView?.apply {
            this.text =
                text ?: "" /* fall back to empty in case we do not have a value to set. */
            this.hint = hint ?: ""
        }

        editText?.apply {
            this.setText(text
                ?: "") /* fall back to empty in case we do not have a value to set. */
            this.hint = hint ?: ""
        }

        passwordField?.apply {
            // The password field receives no hint.
            this.setRevealedText(text ?: "")
        }

        autoCompleteField?.apply {
            this.setText(text ?: "")
            this.hint = hint ?: ""
        }

        // Update the char counter for the initial text
        updateCharCounter(text ?: "")
    }

    private fun addCharCounter() {
        val inflater = LayoutInflater.from(context)
        val inflatedView = inflater.inflate(R.layout.form_item_char_counter, this, false).apply {
            measure(0, 0)
        }
        counterView = inflatedView as TextView
        val lp = FrameLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
            Gravity.BOTTOM
        )
        inflatedView.layoutParams = lp
        findViewById<FrameLayout>(R.id.formItemRightDecorationContainer).addView(inflatedView)
        editText?.let { t ->
            t.filters = arrayOf(
                InputFilter.LengthFilter(maxLength) /* Prevent the user from typing more characters than maxLength */
            )
        }
    }

    /**
     * Replaces the right decoration with the given icon, or hides it when no icon is given
     */
    fun setRightIcon(@DrawableRes iconResId: Int?) {
        // This removes any icon or char counter already in the right container.
        if (findViewById<FrameLayout>(R.id.formItemRightDecorationContainer).childCount > 0) {
            findViewById<FrameLayout>(R.id.formItemRightDecorationContainer).removeAllViews()
        }

        if (iconResId == null) {
            findViewById<FrameLayout>(R.id.formItemRightDecorationContainer).isGone = true
        } else {
            findViewById<FrameLayout>(R.id.formItemRightDecorationContainer).isVisible = true
            setupRightIcon(ContextCompat.getDrawable(context, iconResId))
        }
    }

    fun setText(text: String?) {
        when {
            // Only one field is ever non-null, so the first matching branch is the only one.
            editText != null -> editText?.setText(text ?: "")
            textView != null -> textView?.text = text ?: ""
            passwordField != null -> passwordField?.setRevealedText(text ?: "")
            autoCompleteField != null -> autoCompleteField?.setText(text ?: "")
        }
    }

    fun getString(): String {
        return when {
            // Only edit-field text is trimmed here. The other field types return their text as is.
            editText != null -> editText?.text?.trim()?.toString() ?: ""
            textView != null -> textView?.text?.toString() ?: ""
            passwordField != null -> passwordField?.getText() ?: ""
            autoCompleteField != null -> autoCompleteField?.text?.toString() ?: ""
            else -> ""
        }
    }

    private fun addIconView(
        drawable: Drawable,
        container: FrameLayout,
    ): ImageView {
        val iconView = ImageView(context)
        iconView.setImageDrawable(drawable)
        val lp = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
        iconView.layoutParams = lp
        container.addView(iconView)

        return iconView
    }

    /**
     * Note: you need to toggle the error state yourself. This is just a visual feedback
     */
    fun clearErrorState() {
        inErrorState = false

        editText?.isActivated = false
        textView?.isActivated = false
        autoCompleteField?.isActivated = false
        passwordField?.isActivated = false

        // Without an original icon, setErrorState added the error icon as a new child, so the
        // container is emptied instead.
        val originalLeftIcon = leftIcon
        val iconView = leftIconView
        if (originalLeftIcon != null && iconView != null) {
            iconView.setImageDrawable(originalLeftIcon)
        } else {
            findViewById<FrameLayout>(R.id.formItemLeftDecorationContainer).removeAllViews()
        }
    }

    /**
     * Note: you need to toggle the error state yourself. This is just a visual feedback
     */
    fun setErrorState() {
        inErrorState = true

        editText?.isActivated = true
        textView?.isActivated = true
        passwordField?.isActivated = true
        autoCompleteField?.isActivated = true

        val iconView = leftIconView

        // The existing left icon view is reused to show the error icon. Without one, a new icon
        // view is added.
        if (iconView != null) {
            iconView.setImageDrawable(errorIconDrawable)
        } else {
            errorIconDrawable?.let { addIconView(it, findViewById(R.id.formItemLeftDecorationContainer)) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDetachedFromWindow disposed the edit field's subscription, so a reattached field
        // subscribes again and its counter and error state follow the text once more. The current
        // text, which the binding emits at once, is skipped, so reattaching clears no error.
        if (editText != null && contentSubscription.isDisposed) {
            contentSubscription = _observableContentChanged.skip(1).subscribe(
                { event -> updateCharCounter(event.editable()?.toString().orEmpty()) },
                { exception -> Timber.w(exception, "An error has occurred subscribing addTextWatcherCharCounter") },
            )
        }
    }

    override fun onDetachedFromWindow() {
        // The field subscription is disposed before the view detaches.
        contentSubscription.dispose()
        super.onDetachedFromWindow()
    }

    private fun updateFocusState(hasFocus: Boolean) {
        // Show the focused divider only while focused
        findViewById<View>(R.id.formItemDividerFocused).isInvisible = hasFocus.not()

        // Show the static divider while not focused
        findViewById<View>(R.id.formItemDivider).isGone = hasFocus

        // While in the error state the error icon stays and is not tinted.
        if (inErrorState.not()) {
            // Tint the left icon while focused
            if (hasFocus) {
                leftIcon?.setTint(focusedColor)
            } else {
                leftIcon?.setTintList(null)
            }

            // The drawable is set again so that the view redraws with the changed tint.
            leftIconView?.setImageDrawable(leftIcon)
        }

        if (hasFocus) {
            // Gaining focus opens the autocomplete dropdown.
            autoCompleteField?.showDropDown()
        }
    }

    /**
     * Expects a list of items to render as an autocomplete input (requires formItemFieldType Auto_complete)
     * Note: previous values will always be overwritten if auto complete is set
     */
    fun setAutoCompleteItems(items: List<IdentifiedItem>) {
        // Does nothing unless the field type is auto-complete.
        autoCompleteField?.let { autoCompleteTextView ->
            val adapter = DisplayableSpinnerAdapter(autoCompleteTextView.context, items)

            autoCompleteTextView.setAdapter(adapter)

            // Tapping the field opens the dropdown even while it already has focus.
            autoCompleteTextView.setOnClickListener { autoCompleteTextView.showDropDown() }

            // Heavy-lifting filter
            autoCompleteTextView.addPrefixMatchWatcher(items.map { it.name })
        }
    }

    /**
     * The enabled state is passed to whichever field exists. The left icon gets the disabled tint,
     * or has its tint cleared when enabled.
     */
    override fun setEnabled(enabled: Boolean) {
        editText?.isEnabled = enabled
        textView?.isEnabled = enabled
        passwordField?.isEnabled = enabled
        autoCompleteField?.isEnabled = enabled

        if (enabled) {
            leftIcon?.setTintList(null)
        } else {
            leftIcon?.setTint(disabledColor)
        }
        leftIconView?.setImageDrawable(leftIcon)

        super.setEnabled(enabled)
    }

    companion object {
        // Values of the formItemFieldType attribute
        private const val FIELD_TYPE_NUMBER = 0
        /**
         * These values must match the enum values of the formItemFieldType attribute.
         */
        private const val FIELD_TYPE_TEXT = 1
        private const val FIELD_TYPE_LABEL = 2
        private const val FIELD_TYPE_PASSWORD = 3
        private const val FIELD_TYPE_AUTO_COMPLETE = 4

        // Values of the left decoration attribute
        private const val LEFT_DECORATION_ICON = 0
        /**
         * These values must match the enum values of formItemLeftDecoration.
         */
        private const val LEFT_DECORATION_DIVIDER = 1

        // Values of the right decoration attribute
        private const val RIGHT_DECORATION_ICON = 0
        /**
         * These values must match the enum values of formItemRightDecoration.
         */
        private const val RIGHT_DECORATION_CHAR_COUNT_BOTTOM = 1
    }
}
