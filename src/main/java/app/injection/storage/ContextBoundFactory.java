package app.injection.storage;

import a60.d_2;

import android.content.Context;

public final class ContextBoundFactory implements d_2<JobServiceController> {

    private final n70.a_2<Context> provider;

    public ContextBoundFactory(n70.a_2<Context> provider) {
        this.provider = provider;
    }

    public static ContextBoundFactory create(n70.a_2<Context> provider) {
        return new ContextBoundFactory(provider);
    }

    public static JobServiceController newInstance(Context context) {
        return new JobServiceController(context);
    }

    @Override
    public JobServiceController get() {
        // Each call builds a new JobServiceController from the provider's current Context.
        // Instances are never reused here.
        return newInstance(provider.get());
    }

}
