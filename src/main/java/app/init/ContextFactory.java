package app.init;

import dagger.internal.Factory;

import javax.inject.Provider;

import z4.p_2;

/**
 * Builds a WorkManagerInitializer; every get() call reads the provider again and returns a new
 * initializer.
 */
public final class ContextFactory implements Factory<WorkManagerInitializer> {
    private final Provider<p_2> provider;

    public ContextFactory(Provider<p_2> workManagerProvider) {
        this.provider = workManagerProvider;
    }

    public static ContextFactory create(Provider<p_2> workManagerProvider) {
        return new ContextFactory(workManagerProvider);
    }

    public static WorkManagerInitializer newInstance(p_2 workManager) {
        return new WorkManagerInitializer(workManager);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public WorkManagerInitializer get() {
        return newInstance(this.provider.get());
    }
}
