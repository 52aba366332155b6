/*
 * Leaf expression whose interpret returns the text its creator already formatted.
 */
package com.sylebex.data.search.base.datasource.interpreter

class ValueExpression(private val value: String) : Expression {
    override fun interpret(): String = value
}
