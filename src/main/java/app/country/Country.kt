/*
 * A Realm-stored country record that implements Named; its id property reads and writes the _id
 * field, so both names share one stored value.
 */
package app.country

import com.sylebex.core.models.base.Named

@io.realm.annotations.RealmClass
open class Country(
    var _id: String = "",
    override var name: String = "",
    var alpha2Code: String = "",
    var position: Int = 0,
    var callingCode: String = ""
) : io.realm.RealmObject(), Named {
    override var id: String
        get() = _id
        set(value) { _id = value }
}
