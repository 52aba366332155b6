/*
 * Node of the filter tree; interpret renders the node as filter text.
 */
package com.sylebex.data.search.base.datasource.interpreter

interface Expression {
    fun interpret(): String
}
