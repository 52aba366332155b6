/*
 * Carries whether a message opens its group and whether it closes it.
 */
package app.chat.decorator

class GroupPosition(val first: Boolean, val last: Boolean)
