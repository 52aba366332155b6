/*
 * Dagger factory for RefreshAllCalendarEventsJob. get() pulls a CalendarEventDataSource from the
 * stored provider and hands it to the job's one-argument constructor through newInstance.
 */
package app.calendar.jobs;

import app.calendar3.CalendarEventDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<RefreshAllCalendarEventsJob> {
  private final Provider<CalendarEventDataSource> provider;

  public ProviderFactory(Provider<CalendarEventDataSource> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(Provider<CalendarEventDataSource> provider) {
    return new ProviderFactory(provider);
  }

  public static RefreshAllCalendarEventsJob newInstance(CalendarEventDataSource calendarEventDataSource) {
    return new RefreshAllCalendarEventsJob(calendarEventDataSource);
  }

  @Override
  public RefreshAllCalendarEventsJob get() {
    // The provider is not read until get runs, and each call constructs a new job.
    return newInstance(provider.get());
  }
}
