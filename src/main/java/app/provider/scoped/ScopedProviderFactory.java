/*
 * Builds RefreshAllResponseStatusesJob objects for Dagger, taking the ResponseStatusesRepository
 * from its Provider only when get is called.
 */
package app.provider.scoped;

import dagger.internal.Factory;

import app.di.profile2.ResponseStatusesRepository;

import javax.inject.Provider;

public final class ScopedProviderFactory implements Factory<RefreshAllResponseStatusesJob> {
  private final Provider<ResponseStatusesRepository> provider;

  public ScopedProviderFactory(Provider<ResponseStatusesRepository> provider) {
    this.provider = provider;
  }

  @Override
  public RefreshAllResponseStatusesJob get() {
    // Each call builds a new job around whatever repository the Provider returns then; newInstance
    // skips the Provider for callers that already hold one.
    return newInstance(provider.get());
  }

  public static ScopedProviderFactory create(Provider<ResponseStatusesRepository> provider) {
    return new ScopedProviderFactory(provider);
  }

  public static RefreshAllResponseStatusesJob newInstance(ResponseStatusesRepository repository) {
    return new RefreshAllResponseStatusesJob(repository);
  }
}
