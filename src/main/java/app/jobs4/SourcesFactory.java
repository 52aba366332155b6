/*
 * Dagger factory assembling a RefreshAllJob from three dependencies: a
 * FetchAndSyncContactRequestsUseCase, an AppearanceRequestSyncer and a ContactsScanUseCase. Each
 * is held as a Provider and resolved on every get(), so each job gets whatever the providers
 * return at that time.
 */
package app.jobs4;

import contacts.request.sync.FetchAndSyncContactRequestsUseCase;

import javax.inject.Provider;

public final class SourcesFactory implements dagger.internal.Factory<RefreshAllJob> {
  /**
   * Holds the FetchAndSyncContactRequestsUseCase provider, the first constructor argument.
   */
  private final Provider<FetchAndSyncContactRequestsUseCase> sourceProvider;

  /**
   * Holds the AppearanceRequestSyncer provider, passed second.
   */
  private final Provider<app.appearance.sync.AppearanceRequestSyncer> repositoryProvider;

  /**
   * Holds the ContactsScanUseCase provider, passed third.
   */
  private final Provider<app.contacts.scan.ContactsScanUseCase> mapperProvider;

  public SourcesFactory(Provider<FetchAndSyncContactRequestsUseCase> sourceProvider,
      Provider<app.appearance.sync.AppearanceRequestSyncer> repositoryProvider,
      Provider<app.contacts.scan.ContactsScanUseCase> mapperProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RefreshAllJob get() {
    // Providers are resolved in constructor-argument order, matching newInstance's parameters.
    return newInstance(sourceProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static SourcesFactory create(
      Provider<FetchAndSyncContactRequestsUseCase> sourceProvider,
      Provider<app.appearance.sync.AppearanceRequestSyncer> repositoryProvider,
      Provider<app.contacts.scan.ContactsScanUseCase> mapperProvider) {
    return new SourcesFactory(sourceProvider, repositoryProvider, mapperProvider);
  }

  public static RefreshAllJob newInstance(FetchAndSyncContactRequestsUseCase source,
      app.appearance.sync.AppearanceRequestSyncer repository,
      app.contacts.scan.ContactsScanUseCase mapper) {
    // Argument order must match the RefreshAllJob constructor: contacts request sync, appearance
    // syncer, then contacts scan.
    return new RefreshAllJob(source, repository, mapper);
  }
}
