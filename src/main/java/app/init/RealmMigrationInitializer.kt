package app.init

import android.app.Application
import android.content.SharedPreferences
import app.value.ValueHolder
import com.sylebex.data.base.network.Config
import com.sylebex.data.realm.migration.RealmSchemaVersions
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Opens the database once at the start, so that a stored schema is migrated (CiLabsRealmMigration) before any
 * data source reads it. A database that belongs to another conference, or whose schema is older than the oldest
 * version the migration upgrades from, is deleted first, with the session's preferences that describe its data.
 */
class RealmMigrationInitializer(
    private val realmConfiguration: RealmConfiguration,
    private val databaseConferenceSlugPreference: ValueHolder<String>,
    private val sharedPreferences: SharedPreferences
) : Initializer {

    override fun initialize(application: Application) {
        val storedVersion = DynamicRealm.getInstance(realmConfiguration).use { it.version }
        val otherConference = databaseConferenceSlugPreference.value != Config.CONFERENCE_SLUG
        if (storedVersion != -1L && (otherConference || storedVersion < RealmSchemaVersions.minVersionForDeletingDatabase)) {
            Realm.deleteRealm(realmConfiguration)
            sharedPreferences.edit().clear().apply()
        }
        Realm.getInstance(realmConfiguration).close()
        databaseConferenceSlugPreference.value = Config.CONFERENCE_SLUG
    }
}
