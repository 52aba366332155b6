/*
 * Dagger factory that builds a WorkManagerInitializer from an androidx WorkerFactory. The get
 * method resolves the WorkerFactory provider on each call and passes the result to newInstance,
 * which constructs the initializer.
 */
package app.init;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.work.WorkerFactory;

public final class ContextFactory implements Factory<WorkManagerInitializer> {
    private final Provider<WorkerFactory> provider;

    public ContextFactory(Provider<WorkerFactory> workManagerProvider) {
        this.provider = workManagerProvider;
    }

    public static ContextFactory create(Provider<WorkerFactory> workManagerProvider) {
        return new ContextFactory(workManagerProvider);
    }

    public static WorkManagerInitializer newInstance(WorkerFactory workManager) {
        return new WorkManagerInitializer(workManager);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public WorkManagerInitializer get() {
        return newInstance(this.provider.get());
    }
}
