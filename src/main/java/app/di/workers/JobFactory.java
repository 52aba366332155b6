/*
 * Dagger factory that produces app.job.factory.JobFactory, a different type from this class, by
 * delegating to WorkerFactoryModule.createJobFactory with a map from job class to job Provider.
 */
package app.di.workers;

import dagger.internal.Preconditions;

import com.sylebex.domain.background.job.BackgroundJob;

import java.util.Map;

import javax.inject.Provider;

public final class JobFactory implements dagger.internal.Factory<app.job.factory.JobFactory> {
  private final WorkerFactoryModule module;

  /**
   * The map itself is behind a Provider and is resolved only when get() runs.
   */
  private final Provider<Map<Class<? extends BackgroundJob>, Provider<BackgroundJob>>> jobFactories;

  public JobFactory(WorkerFactoryModule module,
      Provider<Map<Class<? extends BackgroundJob>, Provider<BackgroundJob>>> jobFactories) {
    this.module = module;
    this.jobFactories = jobFactories;
  }

  @Override
  public app.job.factory.JobFactory get() {
    return newInstance(module, jobFactories.get());
  }

  public static JobFactory create(WorkerFactoryModule module,
      Provider<Map<Class<? extends BackgroundJob>, Provider<BackgroundJob>>> jobFactories) {
    return new JobFactory(module, jobFactories);
  }

  public static app.job.factory.JobFactory newInstance(WorkerFactoryModule instance,
      Map<Class<? extends BackgroundJob>, Provider<BackgroundJob>> jobFactories) {
    // checkNotNull throws if the module returns null, so the binding never yields a null
    // JobFactory.
    return Preconditions.checkNotNull(instance.createJobFactory(jobFactories));
  }
}
