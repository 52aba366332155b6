package app.calendar.jobs;

import app.calendar3.CalendarEventDataSource;

import dagger.internal.Factory;

import n70.a_2;

/**
 * Dagger factory for RefreshAllCalendarEventsJob. The constructor only stores the provider and
 * resolves nothing yet.
 */
public final class ProviderFactory implements Factory<RefreshAllCalendarEventsJob> {
  private final a_2<CalendarEventDataSource> provider;

  public ProviderFactory(a_2<CalendarEventDataSource> provider) {
    this.provider = provider;
  }

  public static ProviderFactory create(a_2<CalendarEventDataSource> provider) {
    return new ProviderFactory(provider);
  }

  public static RefreshAllCalendarEventsJob newInstance(CalendarEventDataSource calendarEventDataSource) {
    return new RefreshAllCalendarEventsJob(calendarEventDataSource);
  }

  @Override
  public RefreshAllCalendarEventsJob get() {
    // Each call resolves the provider again and builds a new job. This class keeps no instance
    // between calls.
    return newInstance(provider.get());
  }
}
