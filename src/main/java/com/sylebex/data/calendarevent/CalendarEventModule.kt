/*
 * Dagger wiring for calendar events: the nested Declarations interface binds the post and put
 * mappers, the data source factory and the provider to the interfaces other classes ask for, and
 * the provides method builds the Retrofit API. The bound classes must be injectable for these
 * bindings to resolve.
 */
package com.sylebex.data.calendarevent

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.calendarevent.datasource.CalendarEventDiskDataSource
import com.sylebex.data.calendarevent.datasource.CalendarEventNetworkDataSource
import com.sylebex.data.calendarevent.mapper.CalendarEventPostDataMapper
import com.sylebex.data.calendarevent.mapper.CalendarEventPutDataMapper
import com.sylebex.data.calendarevent.network.CalendarEventApi
import app.calendar2.CalendarEventData
import app.calendar2.CalendarEventPostRequest
import app.calendar2.CalendarEventPutRequest
import app.calendar3.CalendarEventStore
import dagger.Binds
import dagger.Module
import dagger.Provides
import models.Transformer
import retrofit2.Retrofit

@Module
class CalendarEventModule {

    /**
     * Binds methods must be abstract, so they sit in a nested interface, which is its own module
     * and must be included to take effect.
     */
    @Module
    interface Declarations {

        @Binds
        fun provideCalendarEventPostDataMapper(
                mapper: CalendarEventPostDataMapper
        ): Transformer<CalendarEventData, CalendarEventPostRequest>

        @Binds
        fun provideCalendarEventPutDataMapper(
                mapper: CalendarEventPutDataMapper
        ): Transformer<CalendarEventData, CalendarEventPutRequest>

        @Binds
        fun provideCalendarEventDataSourceFactory(
                factory: CalendarEventDataSourceFactory
        ): DataSourceFactory<CalendarEventNetworkDataSource, CalendarEventDiskDataSource>

        @Binds
        fun provideCalendarEventProviderContract(
                provider: CalendarEventDataSourceProvider
        ): CalendarEventStore
    }

    /**
     * Retrofit generates the implementation from the annotated interface.
     */
    @Provides
    internal fun provideCalendarEventApi(
            retrofit: Retrofit
    ): CalendarEventApi {
        return retrofit.create(CalendarEventApi::class.java)
    }
}
