/*
 * Dagger factory that builds a JobInfoFetcher from a JobManager and a LinkRepository provider.
 * Both the constructor and create take the providers, newInstance takes the plain values, and get
 * joins them.
 */
package app.config;

import dagger.internal.Factory;
import app.repository2.LinkRepository;
import jobs.JobManager;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<JobInfoFetcher> {
  /**
   * The field names do not match the types: sessionProvider supplies the JobManager and
   * serviceProvider supplies the LinkRepository.
   */
  private final Provider<JobManager> sessionProvider;

  private final Provider<LinkRepository> serviceProvider;

  public ConfigFactory(Provider<JobManager> sessionProvider,
      Provider<LinkRepository> serviceProvider) {
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ConfigFactory create(Provider<JobManager> sessionProvider,
      Provider<LinkRepository> serviceProvider) {
    return new ConfigFactory(sessionProvider, serviceProvider);
  }

  public static JobInfoFetcher newInstance(JobManager jobManager, LinkRepository service) {
    return new JobInfoFetcher(jobManager, service);
  }

  @Override
  public JobInfoFetcher get() {
    // Each call fetches both values again and returns a new JobInfoFetcher.
    return newInstance(sessionProvider.get(), serviceProvider.get());
  }
}
