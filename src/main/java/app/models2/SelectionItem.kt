package app.models2

import io.realm.RealmObject
import io.realm.y1_2

open class SelectionItem(
    var sortOrder: Int = 0,
    var label: String? = null,
    var description: String? = null
) : RealmObject(), y1_2 {

    /**
     * The y1_2 overrides only read or write these fields, with no checks.
     */
    override fun J0(sortOrder: Int) {
        this.sortOrder = sortOrder
    }

    override fun X0(): Int = sortOrder

    override fun q(description: String?) {
        this.description = description
    }

    override fun r(): String? = description

    override fun s(label: String?) {
        this.label = label
    }

    override fun t(): String? = label
}
