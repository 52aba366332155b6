/*
 * Builds a NotificationLauncherImpl from an Activity and a NotificationIntentFactory, each taken
 * from its own provider inside get(). Creating the factory triggers no lookups. Every get() asks
 * both providers again and constructs a new launcher.
 */
package app.ui.context;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class ActivityFactory implements Factory<NotificationLauncherImpl> {
    private final Provider<Activity> activityProvider;

    private final Provider<NotificationIntentFactory> provider;

    public ActivityFactory(Provider<Activity> activityProvider, Provider<NotificationIntentFactory> provider) {
        this.activityProvider = activityProvider;
        this.provider = provider;
    }

    public static ActivityFactory create(Provider<Activity> activityProvider, Provider<NotificationIntentFactory> provider) {
        return new ActivityFactory(activityProvider, provider);
    }

    public static NotificationLauncherImpl newInstance(Activity activity, NotificationIntentFactory notificationIntentFactory) {
        return new NotificationLauncherImpl(activity, notificationIntentFactory);
    }

    @Override public NotificationLauncherImpl get() {
        // Passes the Activity first and the intent factory second, the order the launcher
        // constructor takes.
        return newInstance(activityProvider.get(), provider.get());
    }
}
