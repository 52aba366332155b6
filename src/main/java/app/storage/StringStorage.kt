/*
 * Declares storage for one string value, read with get and written with save.
 */
package app.storage

interface StringStorage {
    fun get(): String
    fun save(value: String)
}
