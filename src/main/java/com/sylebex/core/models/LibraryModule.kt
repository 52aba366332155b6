/*
 * Registers this library's Realm model classes as one Realm library module, covering all of them.
 */
package com.sylebex.core.models

import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
class LibraryModule {

}
