/*
 * Builds ActivityIntentLauncher objects from an Activity provider and a SystemIntentFactory
 * provider. get asks both providers each time and passes the results to newInstance, so every call
 * returns a new launcher.
 */
package app.injection.chat;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class ActivityIntentLauncherFactory implements Factory<ActivityIntentLauncher> {

    private final Provider<Activity> activityProvider;
    private final Provider<SystemIntentFactory> helperProvider;

    public ActivityIntentLauncherFactory(Provider<Activity> activityProvider, Provider<SystemIntentFactory> helperProvider) {
        this.activityProvider = activityProvider;
        this.helperProvider = helperProvider;
    }

    public static ActivityIntentLauncherFactory create(Provider<Activity> activityProvider, Provider<SystemIntentFactory> helperProvider) {
        return new ActivityIntentLauncherFactory(activityProvider, helperProvider);
    }

    public static ActivityIntentLauncher newInstance(Activity activity, SystemIntentFactory router) {
        return new ActivityIntentLauncher(activity, router);
    }

    @Override
    public ActivityIntentLauncher get() {
        // The activity is read from its provider on each call, so a launcher receives whatever
        // Activity the provider supplies at that moment. It is not a value fixed when the factory
        // was made.
        return newInstance(activityProvider.get(), helperProvider.get());
    }

}
