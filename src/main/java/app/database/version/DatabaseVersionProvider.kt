/*
 * Contract for reporting the database version, returned as a String.
 */
package app.database.version

interface DatabaseVersionProvider {
    fun getDatabaseVersion(): String
}
