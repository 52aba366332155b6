/*
 * Supplies IsCesBuildUseCase objects, which take no dependencies, the type InitViewModelFactory's
 * navigatorProvider delivers. The one factory instance sits in a holder class that is initialized
 * on the first getInstance call.
 */
package app.features.init;

import dagger.internal.Factory;

public final class NoArgsProvider implements Factory<IsCesBuildUseCase> {

    private static final class InstanceHolder {
        private static final NoArgsProvider INSTANCE = new NoArgsProvider();
    }

    public static NoArgsProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static IsCesBuildUseCase newInstance() {
        return new IsCesBuildUseCase();
    }

    @Override
    public IsCesBuildUseCase get() {
        return newInstance();
    }
}
