/*
 * Joins its children with " AND " and no parentheses, so a single child comes out unchanged.
 */
package com.sylebex.data.search.base.datasource.interpreter

class AndExpression(private val values: List<Expression>) : Expression {
    override fun interpret(): String = values.joinToString(separator = " AND ") {
        it.interpret()
    }
}
