package app.config;

import a60.d_2;
import app.repository2.LinkRepository;
import jobs.JobManager;
import n70.a_2;

public final class ConfigFactory implements d_2<JobInfoFetcher> {
  private final a_2<JobManager> sessionProvider;

  private final a_2<LinkRepository> serviceProvider;

  public ConfigFactory(a_2<JobManager> sessionProvider,
      a_2<LinkRepository> serviceProvider) {
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ConfigFactory create(a_2<JobManager> sessionProvider,
      a_2<LinkRepository> serviceProvider) {
    return new ConfigFactory(sessionProvider, serviceProvider);
  }

  /**
   * Always builds a new fetcher; nothing is cached here.
   */
  public static JobInfoFetcher newInstance(JobManager jobManager, LinkRepository service) {
    return new JobInfoFetcher(jobManager, service);
  }

  @Override
  public JobInfoFetcher get() {
    // Both providers are read anew per call, so a provider that yields fresh objects gives each
    // fetcher its own.
    return newInstance(sessionProvider.get(), serviceProvider.get());
  }
}
