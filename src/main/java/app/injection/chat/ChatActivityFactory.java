package app.injection.chat;

import a60.d_2;

import android.app.Activity;

import n70.a_2;

public final class ChatActivityFactory implements d_2<ActivityIntentLauncher> {

    private final a_2<Activity> activityProvider;
    private final a_2<SystemIntentFactory> helperProvider;

    public ChatActivityFactory(a_2<Activity> activityProvider, a_2<SystemIntentFactory> helperProvider) {
        this.activityProvider = activityProvider;
        this.helperProvider = helperProvider;
    }

    public static ChatActivityFactory create(a_2<Activity> activityProvider, a_2<SystemIntentFactory> helperProvider) {
        return new ChatActivityFactory(activityProvider, helperProvider);
    }

    /**
     * The arguments match the constructor order, with the Activity first and the
     * SystemIntentFactory second.
     */
    public static ActivityIntentLauncher newInstance(Activity activity, SystemIntentFactory router) {
        return new ActivityIntentLauncher(activity, router);
    }

    @Override
    public ActivityIntentLauncher get() {
        // Each launcher is tied to the Activity returned at this call. The providers are read left
        // to right, and if the first throws, the second is skipped.
        return newInstance(activityProvider.get(), helperProvider.get());
    }

}
