/*
 * Base for migration steps that change the given schema when run.
 */
package com.sylebex.data.realm.migration.strategy

import io.realm.RealmSchema

abstract class MigrationStrategy(
        protected val schema: RealmSchema
) {
    abstract fun run()
}
