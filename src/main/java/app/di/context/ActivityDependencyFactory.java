/*
 * Builds ActivityNavigator instances for Dagger from an Activity provider and a WebIntentFactory
 * provider. The constructor or create only stores both providers. Each get reads the two providers
 * and passes the values to newInstance, which constructs a new navigator.
 */
package app.di.context;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDependencyFactory implements Factory<ActivityNavigator> {
    private final Provider<Activity> activityProvider;
    private final Provider<WebIntentFactory> dependencyProvider;

    public ActivityDependencyFactory(Provider<Activity> activityProvider,
            Provider<WebIntentFactory> dependencyProvider) {
        this.activityProvider = activityProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ActivityDependencyFactory create(Provider<Activity> activityProvider,
            Provider<WebIntentFactory> dependencyProvider) {
        return new ActivityDependencyFactory(activityProvider, dependencyProvider);
    }

    /**
     * Passes the activity first and the WebIntentFactory second to ActivityNavigator's
     * constructor.
     */
    public static ActivityNavigator newInstance(Activity activity, WebIntentFactory dependency) {
        return new ActivityNavigator(activity, dependency);
    }

    @Override
    public ActivityNavigator get() {
        // Reads activityProvider before dependencyProvider on every call, so each get yields a
        // separate navigator.
        return newInstance(activityProvider.get(), dependencyProvider.get());
    }
}
