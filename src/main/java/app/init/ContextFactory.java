package app.init;

import a60.d_2;

import n70.a_2;

import z4.p_2;

/**
 * Builds a WorkManagerInitializer; every get() call reads the provider again and returns a new
 * initializer.
 */
public final class ContextFactory implements d_2<WorkManagerInitializer> {
    private final a_2<p_2> provider;

    public ContextFactory(a_2<p_2> workManagerProvider) {
        this.provider = workManagerProvider;
    }

    public static ContextFactory create(a_2<p_2> workManagerProvider) {
        return new ContextFactory(workManagerProvider);
    }

    public static WorkManagerInitializer newInstance(p_2 workManager) {
        return new WorkManagerInitializer(workManager);
    }

    @Override // a60.d_2, n70.a_2
    public WorkManagerInitializer get() {
        return newInstance(this.provider.get());
    }
}
