/*
 * Reaction kinds, parcelled by name in the enabled list of RoomReactions.
 */
package app.chat4

public enum class Reaction {
    OK,
    NOT_OK,
    CLAP,
    FIRE,
    HEART,
    LAUGH,
    TOMATO,
    CANADA,
    PORTUGAL,
    UNKNOWN
}
