/*
 * Builds a SearchLauncherImpl from an Activity and a SearchIntentFactory, both drawn from
 * providers when get() runs. The Activity is read first and the intent factory second, matching
 * the launcher constructor. Every get() call produces a new launcher.
 */
package app.ui.binding;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class ActivityFactory implements Factory<SearchLauncherImpl> {
    /**
     * Read on each get(), so the launcher receives whatever Activity the provider returns at that
     * moment.
     */
    private final Provider<Activity> activityProvider;

    private final Provider<SearchIntentFactory> provider;

    public ActivityFactory(Provider<Activity> activityProvider, Provider<SearchIntentFactory> provider) {
        this.activityProvider = activityProvider;
        this.provider = provider;
    }

    public static ActivityFactory create(Provider<Activity> activityProvider, Provider<SearchIntentFactory> provider) {
        return new ActivityFactory(activityProvider, provider);
    }

    public static SearchLauncherImpl newInstance(Activity activity, SearchIntentFactory searchIntentFactory) {
        return new SearchLauncherImpl(activity, searchIntentFactory);
    }

    @Override public SearchLauncherImpl get() {
        return newInstance(activityProvider.get(), provider.get());
    }
}
