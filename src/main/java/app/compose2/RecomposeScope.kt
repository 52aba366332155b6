/*
 * Contract whose one method replaces a scope's block, which takes a Composer and an Int.
 */
package app.compose2

interface RecomposeScope {
    fun updateScope(block: Function2<Composer, Int, Unit>)
}
