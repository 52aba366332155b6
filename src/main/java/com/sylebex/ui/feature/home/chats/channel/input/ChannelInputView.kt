/*
 * Message composer view that reports when typing starts and stops, gates the send button, and
 * shows a horizontal list of attachment options. Text edits flow into onTextChanged, which stores
 * the text, enables send for non-blank input, signals typing started once and reschedules
 * hideAttachmentsTask, a runnable that signals typing stopped. The send button asks the
 * InputListener through canSend before clearing the field, and each unblocked tap reschedules the
 * stop signal. Attachment clicks and text events are exposed as Rx streams, and watchCharLimit
 * returns a Disposable that the caller must dispose.
 */
package com.sylebex.ui.feature.home.chats.channel.input

import adapter.DelegateAdapter
import app.addon.AddOnAdapter
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.attachment.AttachmentOption
import com.cilabs.conf.ces.R
import com.jakewharton.rxbinding2.InitialValueObservable
import com.jakewharton.rxbinding2.widget.RxTextView.afterTextChangeEvents
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.channel_input_view.view.*
import timber.log.Timber
import app.ui.util.ViewVisibilityHelper.toggleVisibility

open class ChannelInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    styleAttr: Int = 0
) : ConstraintLayout(context, attrs, styleAttr), View.OnClickListener, TextWatcher,
    View.OnFocusChangeListener {

    private var inputListener: InputListener? = null
    /**
     * Keeps the previous focus state so that onTypingStopped fires on a loss of focus and not on
     * every focus callback.
     */
    private var hadFocus = false
    private var clearInputOnSend = true
    private var blockSendingMessages = false
    private val attachmentAdapter =
        DelegateAdapter<AttachmentOption>(AddOnAdapter())
    /**
     * Set on the first non-empty edit and cleared by notifyTypingStopped, so each typing burst
     * gives one start and one stop callback.
     */
    private var typingActive = false
    private var typingListener: TypingListener? = null
    private var typingDelayMillis: Long = 0
    /**
     * Holds the last text seen in onTextChanged; canSendMessage dereferences it with !!, relying
     * on the setText call in initViews to fill it first.
     */
    private var currentText: CharSequence? = null

    init {
        initViews(context, attrs)
    }

    fun setHint(hint: String) {
        messageInput.hint = hint
    }

    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    fun setInputListener(inputListener: InputListener) {
        this.inputListener = inputListener
    }

    fun setTypingListener(typingListener: TypingListener) {
        this.typingListener = typingListener
    }

    fun textChangeEvents(): InitialValueObservable<TextViewAfterTextChangeEvent> {
        return afterTextChangeEvents(messageInput)
    }

    fun attachmentClicks(): Observable<out AttachmentOption> {
        return attachmentAdapter.getItemClickEvents()
    }

    fun setAddOns(addOns: List<AttachmentOption>) {
        attachmentAdapter.clear()
        this.attachmentAdapter.appendItems(addOns)
        this.attachmentAdapter.notifyDataSetChanged()
    }

    /**
     * Empty text skips the delayed stop in onTextChanged, so any pending task is cancelled here
     * and reposted to run on the next message-loop pass.
     */
    fun clearInput() {
        messageInput.setText("")
        removeCallbacks(hideAttachmentsTask)
        post(hideAttachmentsTask)
    }

    private fun canSendMessage(): Boolean {
        return inputListener != null && inputListener!!.canSend(
            currentText!!
        )
    }

    private val hideAttachmentsTask = Runnable {
        notifyTypingStopped()
    }

    private fun notifyTypingStopped() {
        if (typingActive) {
            typingActive = false
            typingListener?.onTypingStopped()
        }
    }

    fun setBlockSendingMessages(blockSendingMessages: Boolean) {
        this.blockSendingMessages = blockSendingMessages
    }

    fun setUpInputMaxCharacters(maxCharacters: Int) {
        messageInput.filters = arrayOf(InputFilter.LengthFilter(maxCharacters))
    }

    fun watchCharLimit(maxCharacters: Int): Disposable {
        // Integer math gives the warning point: 500 gives 450, and 15 gives 13 because 1350 / 100
        // truncates.
        val maxCharactersThreshold = maxCharacters * 90 / 100

        return afterTextChangeEvents(messageInput)
            .doOnNext {
                val length = it.editable()?.length ?: return@doOnNext

                if (length >= maxCharactersThreshold) {
                    warningCharCounter.text =
                        context.getString(
                            R.string.chat_char_counter_message_input,
                            length,
                            maxCharacters
                        )
                }
            }
            .map {
                it.editable()?.length?.let { length -> length >= maxCharactersThreshold }
            }
            .distinctUntilChanged()
            // skip the event emitted immediately after subscribing
            .skip(1)
            .subscribe({
                // Runs only when the over-threshold state flips, so each crossing in either
                // direction toggles the counter's visibility once.
                toggleVisibility(warningCharCounter)
            }, {
                Timber.w(it, "An error has occurred subscribing addTextWatcherCharCounter")
            })
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.channel_input_view, this)
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.ChannelInputView)

        // Index 0 of the ChannelInputView styleable sets clearInputOnSend, and it defaults to true
        // when the attribute is absent.
        clearInputOnSend = a.getBoolean(0, true)

        a.recycle()

        sendButton.setOnClickListener(this)
        messageInput.addTextChangedListener(this)
        // Setting empty text after the watcher is attached runs onTextChanged once, which fills
        // currentText and disables the send button.
        messageInput.setText("")
        messageInput.onFocusChangeListener = this
        attachmentToggle.setOnClickListener {
            // Toggles the list, keeps the toggle's selected state equal to whether the list is now
            // open, and tells the listener only when opening.
            val attachmentsVisible = attachmentList.visibility == VISIBLE
            attachmentList.visibility = if (attachmentsVisible) View.GONE else View.VISIBLE
            attachmentToggle.isSelected = !attachmentsVisible
            if (!attachmentsVisible) {
                inputListener?.onAttachmentsOpened()
            }
        }

        hideAttachments()

        attachmentList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        attachmentList.adapter = attachmentAdapter
        applyElevation()
    }

    private fun applyElevation() {
        // The input layout sits above the attachment list in z order, so it draws over the list
        // where they overlap.
        attachmentList.z = 1f
        inputLayout.z = 2f
    }

    override fun onClick(v: View) {
        // When sending is blocked the tap is ignored entirely, including the typing-stop
        // reschedule.
        if (v.id == R.id.sendButton && !blockSendingMessages) {
            if (canSendMessage()) {
                if (clearInputOnSend) {
                    messageInput.setText("")
                }
                hideAttachments()
            }

            // Whether or not canSend allowed the send, any delayed stop is replaced by one posted
            // for the next loop pass, which ends the typing burst.
            removeCallbacks(hideAttachmentsTask)
            post(hideAttachmentsTask)
        }
    }

    fun hideAttachments() {
        attachmentList.visibility = View.GONE
        attachmentToggle.isSelected = false
    }

    fun onOutsideTouch(event: MotionEvent) {
        if (attachmentList.visibility != VISIBLE) return

        // The check is posted to the input row's queue; the touch's raw screen coordinates are
        // tested against the row's global visible rectangle.
        inputRow.post { hideAttachmentsIfTouchOutside(event) }
    }

    private fun hideAttachmentsIfTouchOutside(event: MotionEvent) {
        val rect = Rect()
        inputRow.getGlobalVisibleRect(rect)
        if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            hideAttachments()
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only a change from focused to unfocused reports typing stopped, while gaining focus
        // closes the attachment list.
        if (hadFocus && !hasFocus) {
            typingListener?.onTypingStopped()
        }
        hadFocus = hasFocus
        if (hasFocus) {
            hideAttachments()
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        currentText = s

        sendButton.isEnabled = (currentText!!.isNotEmpty())

        if (s.isNotEmpty()) {
            if (!typingActive) {
                typingActive = true
                typingListener?.onTypingStarted()
            }

            // Each non-empty edit cancels the pending stop and reschedules it typingDelayMillis
            // later, so stop fires only once edits pause for that long.
            removeCallbacks(hideAttachmentsTask)
            postDelayed(hideAttachmentsTask, typingDelayMillis)
        }

        // This trimmed check overrides the assignment above, so text made only of whitespace
        // leaves send disabled.
        sendButton.isEnabled = (s.trim().isNotEmpty())

        // Inserted characters (count > 0) close the attachment list, while pure deletions leave it
        // as it is.
        if (count > 0) {
            hideAttachments()
        }
    }

    fun setTextAndSelection(text: String?) {
        messageInput.setText(text)
        messageInput.setSelection(text?.length ?: 0)
    }

    interface TypingListener {
        fun onTypingStarted()
        fun onTypingStopped()
    }

    interface InputListener {
        fun canSend(input: CharSequence): Boolean
        fun onAttachmentsOpened()
    }

}
