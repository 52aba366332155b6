/*
 * Produces CalendarEventDataSourceProvider objects from three inputs. The first is a
 * DataSourceFactory that pairs the calendar event network and disk data sources. The other two are
 * Transformers that map CalendarEventData into the POST and PUT request types. The constructor or
 * create holds the three Providers, and get queries them and forwards their values, in declared
 * order, to newInstance.
 */
package com.sylebex.data.calendarevent;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.calendarevent.datasource.CalendarEventDiskDataSource;
import com.sylebex.data.calendarevent.datasource.CalendarEventNetworkDataSource;

import models.Transformer;

import javax.inject.Provider;

import app.calendar2.CalendarEventData;
import app.calendar2.CalendarEventPostRequest;
import app.calendar2.CalendarEventPutRequest;

public final class CalendarEventDataSourceProvider_Factory implements Factory<CalendarEventDataSourceProvider> {
  /**
   * The factory's type arguments list the network data source first and the disk data source
   * second, matching the parameter that newInstance expects.
   */
  private final Provider<DataSourceFactory<CalendarEventNetworkDataSource, CalendarEventDiskDataSource>> dataSourceFactoryProvider;

  /**
   * Mapper from CalendarEventData to the POST request type.
   */
  private final Provider<Transformer<CalendarEventData, CalendarEventPostRequest>> calendarEventDataPostMapperProvider;

  /**
   * Mapper to the PUT request type. Both mappers share the source type CalendarEventData, so only
   * their target type tells them apart.
   */
  private final Provider<Transformer<CalendarEventData, CalendarEventPutRequest>> calendarEventDataPutMapperProvider;

  public CalendarEventDataSourceProvider_Factory(Provider<DataSourceFactory<CalendarEventNetworkDataSource, CalendarEventDiskDataSource>> dataSourceFactoryProvider,
      Provider<Transformer<CalendarEventData, CalendarEventPostRequest>> calendarEventDataPostMapperProvider,
      Provider<Transformer<CalendarEventData, CalendarEventPutRequest>> calendarEventDataPutMapperProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.calendarEventDataPostMapperProvider = calendarEventDataPostMapperProvider;
    this.calendarEventDataPutMapperProvider = calendarEventDataPutMapperProvider;
  }

  @Override
  public CalendarEventDataSourceProvider get() {
    // Because the two Transformers differ in their second type argument, passing PUT where POST is
    // expected would not compile. This keeps the order of these arguments checked by the generic
    // types of newInstance.
    return newInstance(dataSourceFactoryProvider.get(), calendarEventDataPostMapperProvider.get(), calendarEventDataPutMapperProvider.get());
  }

  public static CalendarEventDataSourceProvider_Factory create(
      Provider<DataSourceFactory<CalendarEventNetworkDataSource, CalendarEventDiskDataSource>> dataSourceFactoryProvider,
      Provider<Transformer<CalendarEventData, CalendarEventPostRequest>> calendarEventDataPostMapperProvider,
      Provider<Transformer<CalendarEventData, CalendarEventPutRequest>> calendarEventDataPutMapperProvider) {
    return new CalendarEventDataSourceProvider_Factory(dataSourceFactoryProvider, calendarEventDataPostMapperProvider, calendarEventDataPutMapperProvider);
  }

  /**
   * Static helper for callers that already hold the data source factory and both mappers, skipping
   * the Providers.
   */
  public static CalendarEventDataSourceProvider newInstance(
      DataSourceFactory<CalendarEventNetworkDataSource, CalendarEventDiskDataSource> dataSourceFactory,
      Transformer<CalendarEventData, CalendarEventPostRequest> calendarEventDataPostMapper,
      Transformer<CalendarEventData, CalendarEventPutRequest> calendarEventDataPutMapper) {
    return new CalendarEventDataSourceProvider(dataSourceFactory, calendarEventDataPostMapper, calendarEventDataPutMapper);
  }
}
