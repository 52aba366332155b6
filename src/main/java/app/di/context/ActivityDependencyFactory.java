package app.di.context;

import android.app.Activity;

import a60.d_2;

import n70.a_2;

/**
 * Combines the supplied Activity and a WebIntentFactory into an ActivityNavigator.
 */
public final class ActivityDependencyFactory implements d_2<ActivityNavigator> {
    private final a_2<Activity> activityProvider;
    private final a_2<WebIntentFactory> dependencyProvider;

    public ActivityDependencyFactory(a_2<Activity> activityProvider,
            a_2<WebIntentFactory> dependencyProvider) {
        this.activityProvider = activityProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ActivityDependencyFactory create(a_2<Activity> activityProvider,
            a_2<WebIntentFactory> dependencyProvider) {
        return new ActivityDependencyFactory(activityProvider, dependencyProvider);
    }

    public static ActivityNavigator newInstance(Activity activity, WebIntentFactory dependency) {
        return new ActivityNavigator(activity, dependency);
    }

    /**
     * Each call fetches both dependencies again, Activity first, and returns a separate
     * ActivityNavigator.
     */
    @Override
    public ActivityNavigator get() {
        return newInstance(activityProvider.get(), dependencyProvider.get());
    }
}
