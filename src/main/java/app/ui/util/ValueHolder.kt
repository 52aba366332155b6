package app.ui.util

// The second constructor argument is accepted but not stored
class ValueHolder(val value: Int, extra: Int)
