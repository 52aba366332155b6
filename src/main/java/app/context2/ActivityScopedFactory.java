package app.context2;

import android.app.Activity;

import a60.d_2;

import n70.a_2;

/**
 * Builds a DebugNavigatorImpl from an Activity and a DebugScreenIntentFactory, each taken from its
 * own provider.
 */
public final class ActivityScopedFactory implements d_2<DebugNavigatorImpl> {
  private final a_2<Activity> activityProvider;

  private final a_2<DebugScreenIntentFactory> dependencyProvider;

  public ActivityScopedFactory(a_2<Activity> activityProvider,
      a_2<DebugScreenIntentFactory> dependencyProvider) {
    this.activityProvider = activityProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DebugNavigatorImpl get() {
    // The activity is fetched before the dependency, and each get() returns a new navigator
    // holding that Activity.
    return newInstance(activityProvider.get(), dependencyProvider.get());
  }

  public static ActivityScopedFactory create(a_2<Activity> activityProvider,
      a_2<DebugScreenIntentFactory> dependencyProvider) {
    return new ActivityScopedFactory(activityProvider, dependencyProvider);
  }

  public static DebugNavigatorImpl newInstance(Activity activity,
      DebugScreenIntentFactory dependency) {
    return new DebugNavigatorImpl(activity, dependency);
  }
}
