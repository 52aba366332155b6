/*
 * Takes a nullable string; because it is a fun interface, it can be written as a Kotlin lambda.
 */
package app.notification2

fun interface StringCallback {
    fun accept(value: String?)
}
