package entities

import externalurls.Identifiable
import io.realm.RealmObject
import l40.c_2

/**
 * Every parameter has a default, which gives the no-argument constructor that Realm requires.
 */
open class UserProfile(_id: String = "",
                       industry: Industry? = null
):
        RealmObject(),
        Identifiable {

    @c_2("id")
    var _id: String = _id

    @c_2("industry")
    var industry: Industry? = industry

    override val id: String
        get() = _id

    companion object
}
