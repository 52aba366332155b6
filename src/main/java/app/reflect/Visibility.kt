/*
 * The four visibility levels a callable can report, from PUBLIC to PRIVATE.
 */
package app.reflect

public enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE,
}
