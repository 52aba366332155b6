/*
 * Builds the calendar event data sources: a Realm-backed disk source from the Realm configuration,
 * date helper, invitation solver and profile repository, and a Retrofit-backed network source from
 * the API. Each call creates a new instance, and the provider keeps both in lazy properties so
 * each is made once per provider.
 */
package com.sylebex.data.calendarevent

import com.sylebex.data.DateUtils
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.calendarevent.datasource.CalendarEventDiskDataSource
import com.sylebex.data.calendarevent.datasource.CalendarEventNetworkDataSource
import com.sylebex.data.calendarevent.datasource.CalendarEventRealmDataSource
import com.sylebex.data.calendarevent.datasource.CalendarEventRetrofitDataSource
import com.sylebex.data.calendarevent.invitation.solver.InvitationSolver
import com.sylebex.data.calendarevent.network.CalendarEventApi
import app.di.session.ProfileRepository
import io.realm.RealmConfiguration

class CalendarEventDataSourceFactory(
        private val calendarEventApi: CalendarEventApi,
        private val realmConfiguration: RealmConfiguration,
        private val dateUtils: DateUtils,
        private val invitationSolver: InvitationSolver,
        private val userProviderContract: ProfileRepository
) : DataSourceFactory<CalendarEventNetworkDataSource, CalendarEventDiskDataSource>() {

    /**
     * Returns the concrete Realm type, a subtype of the disk interface the base declares.
     */
    override fun createDiskDataSource(): CalendarEventRealmDataSource {
        return CalendarEventRealmDataSource(
                realmConfiguration,
                dateUtils,
                invitationSolver,
                userProviderContract
        )
    }

    /**
     * Needs only the API and holds no local state.
     */
    override fun createNetworkDataSource(): CalendarEventRetrofitDataSource {
        return CalendarEventRetrofitDataSource(calendarEventApi)
    }
}
