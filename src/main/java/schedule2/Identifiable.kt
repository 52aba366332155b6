package schedule2

/**
 * Anything exposing a string id. TimedEvent extends it.
 */
interface Identifiable {
    val id: String
}
