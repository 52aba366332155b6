package app.injection.storage;

import a60.d_2;

import android.content.Context;

import background.jobs.JobDependenciesProvider;

public final class ContextAndSettingsFactory implements d_2<WorkManagerScheduler> {

    private final n70.a_2<Context> provider;
    private final n70.a_2<JobDependenciesProvider> settingsProvider;

    public ContextAndSettingsFactory(n70.a_2<Context> provider, n70.a_2<JobDependenciesProvider> settingsProvider) {
        this.provider = provider;
        this.settingsProvider = settingsProvider;
    }

    public static ContextAndSettingsFactory create(n70.a_2<Context> provider, n70.a_2<JobDependenciesProvider> settingsProvider) {
        return new ContextAndSettingsFactory(provider, settingsProvider);
    }

    /**
     * The argument order is the constructor's order, Context first and then
     * JobDependenciesProvider.
     */
    public static WorkManagerScheduler newInstance(Context context, JobDependenciesProvider settingsBehavior) {
        return new WorkManagerScheduler(context, settingsBehavior);
    }

    @Override
    public WorkManagerScheduler get() {
        // The two providers are read left to right on every call. If the first one throws, the
        // second is never read.
        return newInstance(provider.get(), settingsProvider.get());
    }

}
