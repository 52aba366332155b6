package common

/** A scroll position of an observable scroll view. */
data class ScrollChange(val scrollX: Int, val scrollY: Int)

/** The name the calendar event screen reads scroll changes under. */
typealias ScrollEvent = ScrollChange
