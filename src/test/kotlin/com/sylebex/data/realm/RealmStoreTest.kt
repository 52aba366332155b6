package com.sylebex.data.realm

import android.content.Context
import app.di.graph.AppGraph
import app.task.TaskStatus
import com.sylebex.application.CilabsApplication
import com.sylebex.data.base.network.Config
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.internal.OsSharedRealm
import jobinfo.JobRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The app's database from its start: RealmModule's configuration, the migration step, and a Realm data source. */
@RunWith(RobolectricTestRunner::class)
class RealmStoreTest {

    private val app get() = RuntimeEnvironment.getApplication() as CilabsApplication
    private val graph get() = app.applicationComponent as AppGraph

    @Test
    fun theJobInfoStoreWritesAndReadsBackThroughTheDatabase() {
        // The start's migration step opened the database and marked it as this conference's.
        val preferences = app.getSharedPreferences("user_preference", Context.MODE_PRIVATE)
        assertEquals(Config.CONFERENCE_SLUG, preferences.getString("database_conference_slug", null))

        val store = graph.realm.jobInfoDataSourceFactoryProvider.get().createDiskDataSource()
        store.clear()
        val seen = mutableListOf<List<JobRecord>>()
        val subscription = store.getAll(listOf("sync", "upload")).subscribe { seen += it.toList() }
        ShadowLooper.idleMainLooper()

        store.save(JobRecord("sync", TaskStatus.PENDING))
        store.save(JobRecord("other", TaskStatus.PENDING))
        // The same id again updates its row (the primary key) rather than adding one.
        store.save(JobRecord("sync", TaskStatus.IN_PROGRESS))
        ShadowLooper.idleMainLooper()

        assertEquals(JobRecord("sync", TaskStatus.IN_PROGRESS), store.getLatest("sync"))
        assertNull(store.getLatest("upload"))
        // The observed query (oneOf the two ids) was run again after each commit and holds only the matching job.
        assertEquals(listOf(JobRecord("sync", TaskStatus.IN_PROGRESS)), seen.last())
        assertTrue(seen.size > 1)
        subscription.dispose()

        store.clear()
        assertNull(store.getLatest("sync"))
    }

    @Test
    fun aStoreOfAnotherConferenceIsDeletedAtTheStart() {
        val configuration: RealmConfiguration = graph.realm.realmConfigurationProvider.get()
        val store = graph.realm.jobInfoDataSourceFactoryProvider.get().createDiskDataSource()
        store.save(JobRecord("sync", TaskStatus.COMPLETED))
        val preferences = app.getSharedPreferences("user_preference", Context.MODE_PRIVATE)
        preferences.edit().putString("database_conference_slug", "another-event").putString("auth_token", "token").commit()

        graph.realm.migrationInitializerProvider.get().initialize(app)

        assertNull(store.getLatest("sync"))
        assertEquals(null, preferences.getString("auth_token", null))
        assertEquals(Config.CONFERENCE_SLUG, preferences.getString("database_conference_slug", null))
        assertEquals(configuration.schemaVersion, OsSharedRealm.getInstance(configuration.path).schemaVersion)
        Realm.getInstance(configuration).close()
    }

    @Test
    fun aStoreAtSchema135IsMigratedTo136AtTheStart() {
        val configuration: RealmConfiguration = graph.realm.realmConfigurationProvider.get()
        val preferences = app.getSharedPreferences("user_preference", Context.MODE_PRIVATE)
        // The store as the previous release left it: schema 135, before LocationRealm had a venue.
        Realm.deleteRealm(configuration)
        Realm.getInstance(configuration).close()
        OsSharedRealm.getInstance(configuration.path).apply {
            schemaVersion = 135
            // Built from today's schema, its companies' table already has the venue that the migration adds: drop it (a class the store lacks is skipped).
            (javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(this) as MutableMap<*, *>).remove("class_AppearanceRealm")
        }
        assertFalse(DynamicRealm.getInstance(configuration).use { it.schema.get("LocationRealm")!!.hasField("venue") })

        graph.realm.migrationInitializerProvider.get().initialize(app)

        // Kept (same conference, a version the migration upgrades from), given the venue column, and a manual
        // refresh is asked for the rows that have no venue yet.
        DynamicRealm.getInstance(configuration).use { realm ->
            assertEquals(136L, realm.version)
            assertTrue(realm.schema.get("LocationRealm")!!.hasField("venue"))
        }
        assertTrue(preferences.getBoolean("should_do_a_manual_refresh", false))
    }
}
