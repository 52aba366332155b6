/*
 * Shows a note text field with a remaining-characters counter whose limit comes from a resource
 * integer. While the view is attached, each after-text-change event of the field updates the
 * counter text and colour, and that subscription is disposed on detach. Other code reads the
 * trimmed text through text or listens to observableContentChanged, which maps the same events to
 * trimmed strings.
 */
package com.sylebex.ui.feature.notes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding2.NoteViewBinding
import com.cilabs.conf.ces.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import timber.log.Timber

class NoteView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NoteViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val counter: TextView by lazy { binding.counter }

    val noteContent: EditText by lazy { binding.noteContent }

    private var maxContentLength = 0

    /**
     * Starts already disposed, so detaching before any attach has nothing live to stop.
     */
    private var contentSubscription: Disposable = io.reactivex.disposables.Disposables.disposed()

    init {
        maxContentLength = resources.getInteger(R.integer.max_content_length)
    }

    private val contentChanges: Observable<TextViewAfterTextChangeEvent> = com.jakewharton.rxbinding2.widget.RxTextView.afterTextChangeEvents(noteContent)

    val observableContentChanged: Observable<String> by lazy {
        contentChanges
                .map { "${it.editable()?.trim()}" }
                .hide()
    }

    val text: String
        get() = noteContent.text.trim().toString()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        contentSubscription = contentChanges
                .subscribe({ charSequence: TextViewAfterTextChangeEvent ->
                    val charSequenceLength = charSequence.editable()?.length ?: return@subscribe
                    val charactersLeft = maxContentLength - charSequenceLength
                    counter.text = "$charactersLeft"
                    updateCounterColor(charactersLeft)
                }, { Timber.w(it, "An error has occurred subscribing addTextWatcherCharCounter") })
    }

    override fun onDetachedFromWindow() {
        contentSubscription.dispose()
        super.onDetachedFromWindow()
    }

    // Colours the counter by how many characters are still left.
    private fun updateCounterColor(charactersLeft: Int) {
        // The branches are tried in order, so exactly 150 left picks success and 12 left picks
        // warning. A negative count matches no branch, which leaves the colour as it was.
        when (charactersLeft) {
            in maxContentLength downTo 150 -> counter.setTextColor(ContextCompat.getColor(context, R.color.success))
            in 150 downTo 10 -> counter.setTextColor(ContextCompat.getColor(context, R.color.warning))
            in 9 downTo 0 -> counter.setTextColor(ContextCompat.getColor(context, R.color.failure))
        }
    }
}
