/*
 * Dagger factory creating a new SettingsCache on each get(), built from an AppSettingsRepository
 * taken from the Provider at that moment; create() wraps the provider, while newInstance() takes
 * the repository directly.
 */
package app.di.usecases;

import javax.inject.Provider;

public final class MapperFactory implements dagger.internal.Factory<SettingsCache> {
  private final Provider<app.settings2.AppSettingsRepository> provider;

  public MapperFactory(Provider<app.settings2.AppSettingsRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SettingsCache get() {
    return newInstance(provider.get());
  }

  public static MapperFactory create(Provider<app.settings2.AppSettingsRepository> provider) {
    return new MapperFactory(provider);
  }

  public static SettingsCache newInstance(app.settings2.AppSettingsRepository repository) {
    return new SettingsCache(repository);
  }
}
