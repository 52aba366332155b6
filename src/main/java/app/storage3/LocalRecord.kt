/*
 * A record stored by Realm that holds an optional label and detail.
 */
package app.storage3

import io.realm.RealmObject

@io.realm.annotations.RealmClass
open class LocalRecord(
  var label: String? = null,
  var detail: String? = null
) : RealmObject()
