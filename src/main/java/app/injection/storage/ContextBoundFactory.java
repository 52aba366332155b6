/*
 * Builds a JobServiceController around the Context from one provider. create stores the provider
 * without calling it. Each get fetches the context and constructs a new controller through
 * newInstance.
 */
package app.injection.storage;

import dagger.internal.Factory;

import android.content.Context;

public final class ContextBoundFactory implements Factory<JobServiceController> {

    private final javax.inject.Provider<Context> provider;

    public ContextBoundFactory(javax.inject.Provider<Context> provider) {
        this.provider = provider;
    }

    public static ContextBoundFactory create(javax.inject.Provider<Context> provider) {
        return new ContextBoundFactory(provider);
    }

    public static JobServiceController newInstance(Context context) {
        return new JobServiceController(context);
    }

    @Override
    public JobServiceController get() {
        return newInstance(provider.get());
    }

}
