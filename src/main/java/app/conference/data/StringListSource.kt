/*
 * Supplies a list of strings synchronously through a single getAll call.
 */
package app.conference.data

interface StringListSource {
    fun getAll() : List<String>
}
