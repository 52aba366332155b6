/*
 * Supplies a list of items of one type, such as menu tabs.
 */
package navigation

interface ItemsProvider<T> {

    fun getItems(): List<T>
}
