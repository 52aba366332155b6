/*
 * Contravariant check: a Validator of a supertype serves any subtype.
 */
package app.validation

interface Validator<in T> {
    fun isValid(t: T): Boolean
}
