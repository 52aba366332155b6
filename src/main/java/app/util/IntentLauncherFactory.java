/*
 * Dagger factory for IntentLauncher. On every call, get() fetches the Activity from its provider
 * and passes it to newPresenter, which constructs a new launcher, so nothing is shared between
 * calls.
 */
package app.util;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class IntentLauncherFactory implements Factory<IntentLauncher> {

    private final Provider<Activity> activityProvider;

    public IntentLauncherFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }



    public static IntentLauncherFactory create(Provider<Activity> activityProvider) {
        return new IntentLauncherFactory(activityProvider);
    }



    @Override
    public IntentLauncher get() {
        return newPresenter(activityProvider.get());
    }

    public static IntentLauncher newPresenter(Activity activity) {
        return new IntentLauncher(activity);
    }
}
