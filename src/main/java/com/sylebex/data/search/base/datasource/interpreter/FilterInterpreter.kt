/*
 * Turns a FilterComponent's items into a single filter string. Each item becomes a
 * ValueExpression, or an OrExpression when several multi-selection values are chosen. Unchecked or
 * unselected items are skipped, and the rest are joined by an AndExpression. No items, or nothing
 * selected, gives "". A date range or an unknown item type throws IllegalArgumentException.
 */
package com.sylebex.data.search.base.datasource.interpreter

import com.sylebex.data.filter.FilterComponent
import com.sylebex.data.filter.item.BooleanFilterItem
import com.sylebex.data.filter.item.BooleanValueFilterItem
import com.sylebex.data.filter.item.DateRangeFilterItem
import com.sylebex.data.filter.item.MultiSelectionFilterItem
import com.sylebex.data.filter.item.SingleSelectionFilterItem

class FilterInterpreter {

    private fun toExpression(item: BooleanFilterItem): Expression? {
        return if (item.checked) {
            // checked is true on this branch, so the text is always key:true, e.g. "vip:true".
            ValueExpression("${item.key}:${item.checked}")
        } else {
            null
        }
    }

    fun interpret(filter: FilterComponent): String {
        if (filter.items.isEmpty()) return ""

        val filters = mutableListOf<Expression>()

        filter.items.forEach { item ->
            when (item) {
                is BooleanFilterItem -> {
                    // The elvis return@forEach skips an item whose toExpression gave null without
                    // adding anything.
                    filters.add(toExpression(item) ?: return@forEach)
                }
                is BooleanValueFilterItem -> {
                    filters.add(toExpression(item) ?: return@forEach)
                }
                is DateRangeFilterItem -> {
                    // This throws even when the range is unset, so any component holding a date
                    // range fails as a whole.
                    throw IllegalArgumentException("Date range filter not supported yet")
                }
                is SingleSelectionFilterItem -> {
                    filters.add(toExpression(item) ?: return@forEach)
                }
                is MultiSelectionFilterItem -> {
                    filters.add(toExpression(item) ?: return@forEach)
                }
                else -> {
                    throw IllegalArgumentException("Unknown filter: $item")
                }
            }
        }

        // If every item was skipped, "" is returned rather than an empty AND.
        if (filters.isEmpty()) return ""

        // Example: checked boolean "vip" plus multi-selection "tag" with a and b gives vip:true
        // AND (tag:"a" OR tag:"b").
        return AndExpression(filters).interpret()
    }

    private fun toExpression(item: BooleanValueFilterItem): Expression? {
        return if (item.checked) {
            // The value is wrapped in quotes, e.g. key type with value talk gives type:"talk".
            ValueExpression("${item.key}:\"${item.value}\"")
        } else {
            null
        }
    }

    private fun toExpression(item: SingleSelectionFilterItem): Expression? {
        return item.selectedItem?.let {
            // Only the selected item's key is used, quoted, e.g. room:"r1".
            ValueExpression("${item.key}:\"${item.selectedItem?.key}\"")
        }
    }

    private fun toExpression(item: MultiSelectionFilterItem): Expression? {
        val expressions = item.selectedValues.map {
            ValueExpression("${item.key}:\"${it.key}\"")
        }

        return when {
            expressions.isEmpty() -> {
                null
            }
            // A single chosen value is returned bare, without the parentheses OrExpression adds.
            expressions.size == 1 -> {
                expressions.first()
            }
            else -> {
                OrExpression(expressions)
            }
        }
    }
}
