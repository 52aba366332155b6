/*
 * Dagger factory building app.database.DatabaseVersionProvider, which wraps a different class of
 * the same simple name from app.database.version. Each get() pulls an inner instance from the held
 * Provider and passes it to newInstance, which skips the provider entirely.
 */
package app.database;

import javax.inject.Provider;

public final class ProviderFactory implements dagger.internal.Factory<DatabaseVersionProvider> {
  private final Provider<app.database.version.DatabaseVersionProvider> provider;

  public ProviderFactory(Provider<app.database.version.DatabaseVersionProvider> provider) {
    this.provider = provider;
  }

  @Override
  public DatabaseVersionProvider get() {
    return newInstance(provider.get());
  }

  public static ProviderFactory create(
      Provider<app.database.version.DatabaseVersionProvider> provider) {
    return new ProviderFactory(provider);
  }

  public static DatabaseVersionProvider newInstance(
      app.database.version.DatabaseVersionProvider provider) {
    return new DatabaseVersionProvider(provider);
  }
}
