/*
 * Declares a conversion from From to To that may return null.
 */
package models

interface Transformer<From, To> {
    fun transformTo(from: From): To?
}
