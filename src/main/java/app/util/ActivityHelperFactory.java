/*
 * Dagger factory for DialogHelper. On each call, get() takes the current Activity from its
 * provider and wraps it in a new helper via newHelper, keeping no instance between calls.
 */
package app.util;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class ActivityHelperFactory implements Factory<DialogHelper>{

    private final Provider<Activity> activityProvider;

    public ActivityHelperFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ActivityHelperFactory create(Provider<Activity> activityProvider) {
        return new ActivityHelperFactory(activityProvider);
    }

    @Override
    public DialogHelper get() {
        return newHelper(activityProvider.get());
    }

    public static DialogHelper newHelper(Activity currentActivity) {
        return new DialogHelper(currentActivity);
    }

}
