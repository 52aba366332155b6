package app.ui.binding;

import a60.d_2;

import android.app.Activity;

import n70.a_2;

/**
 * Builds a new SearchLauncherImpl per get(), taking the intent factory through its interface type.
 */
public final class ActivityFactory implements d_2<SearchLauncherImpl> {
    private final a_2<Activity> activityProvider;

    private final a_2<SearchIntentFactory> provider;

    public ActivityFactory(a_2<Activity> activityProvider, a_2<SearchIntentFactory> provider) {
        this.activityProvider = activityProvider;
        this.provider = provider;
    }

    public static ActivityFactory create(a_2<Activity> activityProvider, a_2<SearchIntentFactory> provider) {
        return new ActivityFactory(activityProvider, provider);
    }

    public static SearchLauncherImpl newInstance(Activity activity, SearchIntentFactory searchIntentFactory) {
        return new SearchLauncherImpl(activity, searchIntentFactory);
    }

    @Override public SearchLauncherImpl get() {
        // The Activity is fetched before the intent factory, and both are fetched again on each
        // call.
        return newInstance(activityProvider.get(), provider.get());
    }
}
