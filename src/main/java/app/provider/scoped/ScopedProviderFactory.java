package app.provider.scoped;

import a60.d_2;

import app.di.profile2.ResponseStatusesRepository;

import n70.a_2;

public final class ScopedProviderFactory implements d_2<RefreshAllResponseStatusesJob> {
  private final a_2<ResponseStatusesRepository> provider;

  public ScopedProviderFactory(a_2<ResponseStatusesRepository> provider) {
    this.provider = provider;
  }

  @Override
  public RefreshAllResponseStatusesJob get() {
    // The repository is fetched on every get(), so each call builds a new job. Whether instances
    // repeat depends on the scoping of the provider.
    return newInstance(provider.get());
  }

  public static ScopedProviderFactory create(a_2<ResponseStatusesRepository> provider) {
    return new ScopedProviderFactory(provider);
  }

  public static RefreshAllResponseStatusesJob newInstance(ResponseStatusesRepository repository) {
    return new RefreshAllResponseStatusesJob(repository);
  }
}
