/*
 * Stores a path string with a RealmList of contacts as one Realm object. Reads go through I1 and k
 * and writes go through U0 and j, and the open accessors below call those same overrides.
 */
package contacts

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.u3_2

@io.realm.annotations.RealmClass
open class ContactList(
    path: String = "",
    items: RealmList<Contact> = RealmList()
) : RealmObject(), u3_2 {

    private var pathValue: String = path
    private var itemsValue: RealmList<Contact> = items

    /**
     * Returns the stored list itself, so edits to it change this object's items.
     */
    val items: RealmList<Contact> get() = I1()

    override fun U0(value: RealmList<Contact>) {
        itemsValue = value
    }

    override fun j(value: String) {
        pathValue = value
    }

    val path: String get(): String {
        return k()
    }

    override fun I1(): RealmList<Contact> {
        return itemsValue
    }

    override fun k(): String {
        return pathValue
    }


    // Realm accessors: the names under which the proxy reads and writes each column
    open fun getItems2(): RealmList<Contact> = items
    open fun setItems(itemsList: RealmList<Contact>) { U0(itemsList) }
    open fun getPath10(): String = path
    open fun setPath(value: String) { j(value) }
    companion object
}
