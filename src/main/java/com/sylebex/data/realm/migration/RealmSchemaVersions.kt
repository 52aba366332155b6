/*
 * Names schema versions as objects grouped by app release, and exposes 136 as the current database
 * version and 135 as minVersionForDeletingDatabase.
 */
package com.sylebex.data.realm.migration

// region Versions
class RealmSchemaVersions {

    sealed class Version_22_0_0(
            val version: Long
    ) {
        object DatabaseVersion135 : Version_22_0_0(135)
    }

    sealed class Version_22_0_1(
            val version: Long
    ) {
        object DatabaseVersion136 : Version_22_0_1(136)
    }

    // endregion

    companion object {

        val currentDatabaseVersion: Long
            get() = Version_22_0_1.DatabaseVersion136.version

        val minVersionForDeletingDatabase: Long
            get() = Version_22_0_0.DatabaseVersion135.version
    }
}
