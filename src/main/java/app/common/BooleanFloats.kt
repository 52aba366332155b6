package app.common

/**
 * Converts value to a Float
 *
 * @return 0.0f  (true)
 * @return 1.0f  (false)
 */
fun Boolean.toFloat(): Float = if (this) 0.0f else 1.0f
