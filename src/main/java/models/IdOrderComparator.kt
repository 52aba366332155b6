/*
 * Orders items by where their id sits in idOrder; ids missing from it get index -1 and sort first.
 */
package models

class IdOrderComparator(private val idOrder: List<String>) : Comparator<Identifiable> {
    override fun compare(o1: Identifiable, o2: Identifiable): Int {
        return idOrder.indexOf(o1.id).compareTo(idOrder.indexOf(o2.id))
    }
}
