/*
 * Joins its children with " OR " inside parentheses, e.g. "(a OR b)", so they stay grouped within
 * an AND.
 */
package com.sylebex.data.search.base.datasource.interpreter

class OrExpression(private val values: List<Expression>) : Expression {
    override fun interpret(): String = values.joinToString(separator = " OR ", prefix = "(", postfix = ")") {
        it.interpret()
    }
}
