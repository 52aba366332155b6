package util

/** The one value as a list of one item (the offer redeem response keeps its first code so). */
fun <T> wrapInList(value: T): List<T> = listOf(value)
