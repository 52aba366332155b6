package app.ui.context;

import a60.d_2;

import android.app.Activity;

import n70.a_2;

/**
 * Builds a new NotificationLauncherImpl per get(), taking the intent factory through its interface
 * type.
 */
public final class ActivityFactory implements d_2<NotificationLauncherImpl> {
    private final a_2<Activity> activityProvider;

    private final a_2<NotificationIntentFactory> provider;

    public ActivityFactory(a_2<Activity> activityProvider, a_2<NotificationIntentFactory> provider) {
        this.activityProvider = activityProvider;
        this.provider = provider;
    }

    public static ActivityFactory create(a_2<Activity> activityProvider, a_2<NotificationIntentFactory> provider) {
        return new ActivityFactory(activityProvider, provider);
    }

    public static NotificationLauncherImpl newInstance(Activity activity, NotificationIntentFactory notificationIntentFactory) {
        return new NotificationLauncherImpl(activity, notificationIntentFactory);
    }

    @Override public NotificationLauncherImpl get() {
        // The Activity is fetched before the intent factory, and both are fetched again on each
        // call.
        return newInstance(activityProvider.get(), provider.get());
    }
}
