/*
 * User roles in a room, parcelled by name within Room.
 */
package app.chat4

public enum class Role {
    SPECTATOR,
    PARTICIPANT,
    MODERATOR,
    UNKNOWN
}
