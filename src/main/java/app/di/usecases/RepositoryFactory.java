/*
 * Dagger factory returning a new TimeZoneProvider per get(), constructed around an
 * AppSettingsRepository obtained from the Provider each time; newInstance() lets callers build one
 * without a Provider.
 */
package app.di.usecases;

import javax.inject.Provider;

public final class RepositoryFactory implements dagger.internal.Factory<TimeZoneProvider> {
  private final Provider<app.settings2.AppSettingsRepository> provider;

  public RepositoryFactory(Provider<app.settings2.AppSettingsRepository> provider) {
    this.provider = provider;
  }

  @Override
  public TimeZoneProvider get() {
    return newInstance(provider.get());
  }

  public static RepositoryFactory create(Provider<app.settings2.AppSettingsRepository> provider) {
    return new RepositoryFactory(provider);
  }

  public static TimeZoneProvider newInstance(app.settings2.AppSettingsRepository repository) {
    return new TimeZoneProvider(repository);
  }
}
