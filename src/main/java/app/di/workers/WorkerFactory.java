/*
 * Dagger factory producing an androidx.work.WorkerFactory by asking
 * WorkerFactoryModule.createWorkerFactory to combine a map of worker classes to RxWorkerCreator
 * providers with a Context. The module, map provider and context provider are stored at creation,
 * and both providers are resolved afresh on each get().
 */
package app.di.workers;

import dagger.internal.Preconditions;

import android.content.Context;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;


import work.RxWorkerCreator;

public final class WorkerFactory implements dagger.internal.Factory<androidx.work.WorkerFactory> {
  private final WorkerFactoryModule module;

  /**
   * Keys are ListenableWorker subclasses; each value is a Provider of the RxWorkerCreator for that
   * class.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<RxWorkerCreator>>> workerFactories;

  private final Provider<Context> context;

  public WorkerFactory(WorkerFactoryModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<RxWorkerCreator>>> workerFactories,
      Provider<Context> context) {
    this.module = module;
    this.workerFactories = workerFactories;
    this.context = context;
  }

  @Override
  public androidx.work.WorkerFactory get() {
    // Resolves the map before the Context, then delegates to newInstance with the stored module.
    return newInstance(module, workerFactories.get(), context.get());
  }

  public static WorkerFactory create(WorkerFactoryModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<RxWorkerCreator>>> workerFactories,
      Provider<Context> context) {
    return new WorkerFactory(module, workerFactories, context);
  }

  public static androidx.work.WorkerFactory newInstance(WorkerFactoryModule instance,
      Map<Class<? extends ListenableWorker>, Provider<RxWorkerCreator>> workerFactories,
      Context context) {
    // checkNotNull throws if createWorkerFactory returns null, so no null reaches WorkManager
    // through this binding.
    return Preconditions.checkNotNull(instance.createWorkerFactory(workerFactories, context));
  }
}
