/*
 * Supplies the ordered list of session disposables and declares which concrete classes back
 * SessionDisposer and SessionController. The order of the returned list matters because
 * UserSessionDisposer concatenates the disposals, so each one starts only after the previous one
 * completes.
 */
package com.sylebex.data.session

import analytics.TopicLoader
import app.attendance.monitor.MissingAttendanceObserver
import app.job.JobSessionDisposable

internal class SessionModule {

    fun provideDisposablesIterable(
        databaseDisposable: SessionDisposable,
        preferencesDisposable: SessionDisposable,
        pushNotificationDisposable: SessionDisposable,
        chatClientDisposable: SessionDisposable,
        missingAttendancesController: MissingAttendanceObserver,
        userAnalytics: TopicLoader,
        disposableJobExecutors: JobSessionDisposable
    ): Iterable<SessionDisposable> {

        // Because the return type is Iterable<SessionDisposable>, every argument, including the
        // attendance observer, topic loader and job executors, must be a SessionDisposable
        // subtype.
        return listOf(
            preferencesDisposable, //Delete our session data first
            pushNotificationDisposable, //Disable notifications
            databaseDisposable, //Clear our database to don't have any data available
            chatClientDisposable,
            missingAttendancesController,
            userAnalytics,
            disposableJobExecutors
        )
    }

    /**
     * These are body-less bindings that only state which implementation stands behind each
     * interface.
     */
    interface Declarations {
        fun bindSessionDisposer(userSessionDisposer: UserSessionDisposer): SessionDisposer
        fun bindSessionController(authSessionController: UserSessionController): SessionController
    }

    /**
     * There is one key for each of the four SessionDisposable-typed parameters above, which share
     * a type and so cannot be told apart by type alone.
     */
    companion object {
        const val DATABASE_DISPOSABLE_KEY = "disposable:realm_db"
        const val PREFERENCES_DISPOSABLE_KEY = "disposable:preferences"
        const val PUSH_NOTIFICATIONS_DISPOSABLE_KEY = "disposable:push_notifications"
        const val CHAT_CLIENT_DISPOSABLE_KEY = "disposable:chat_client"
    }
}
