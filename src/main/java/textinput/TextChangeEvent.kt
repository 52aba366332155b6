package textinput

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

/** A change of the message input's text, as the input view reports it. */
typealias TextChangeEvent = TextViewAfterTextChangeEvent
