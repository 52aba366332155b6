package app.models2

import io.realm.RealmObject
import io.realm.y1_2
import com.sylebex.core.models.base.RecordWriter

@io.realm.annotations.RealmClass
open class SelectionItem(
    var sortOrder: Int = 0,
    var label: String? = null,
    var description: String? = null
) : RealmObject(), y1_2, RecordWriter {

    // The stored validators: ifNoneMatch is description (q, r), ifModifiedSince is label (s, t).
    override var ifNoneMatch: String?
        get() = description
        set(value) { description = value }
    override var ifModifiedSince: String?
        get() = label
        set(value) { label = value }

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

    // Realm accessors: the names under which the proxy reads and writes each column
    private var storedPageNum: Int = 0
    open fun getPageNum(): Int = storedPageNum
    open fun setPageNum(value: Int) { this.storedPageNum = value }
}
