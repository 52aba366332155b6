package models

/**
 * Anything that gives a string key of its own.
 */
interface KeyProvider {
    fun getKey(): String
}
