package schedule2

/**
 * Anything exposing a second string id, id2. TimedEvent extends it.
 */
interface Identifiable {
    val id2: String
}
