/*
 * Dagger factory for RemoteConfigRefreshJobs: each get() asks the stored Provider for a SyncJob
 * and hands it to a new RemoteConfigRefreshJobs, caching nothing.
 */
package app.di.mappers;

import javax.inject.Provider;

public final class ModelFactory implements dagger.internal.Factory<RemoteConfigRefreshJobs> {
  private final Provider<jobs.execution.SyncJob> provider;

  public ModelFactory(Provider<jobs.execution.SyncJob> provider) {
    this.provider = provider;
  }

  @Override
  public RemoteConfigRefreshJobs get() {
    return newInstance(provider.get());
  }

  public static ModelFactory create(Provider<jobs.execution.SyncJob> provider) {
    return new ModelFactory(provider);
  }

  public static RemoteConfigRefreshJobs newInstance(jobs.execution.SyncJob item) {
    return new RemoteConfigRefreshJobs(item);
  }
}
