/*
 * Produces DebugNavigatorImpl objects for Dagger from an Activity and a DebugScreenIntentFactory,
 * and fetches both from their Providers when get is called.
 */
package app.context2;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityScopedFactory implements Factory<DebugNavigatorImpl> {
  /**
   * Needs an Activity rather than a plain Context, so this factory can only be resolved where an
   * Activity is bound.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<DebugScreenIntentFactory> dependencyProvider;

  public ActivityScopedFactory(Provider<Activity> activityProvider,
      Provider<DebugScreenIntentFactory> dependencyProvider) {
    this.activityProvider = activityProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DebugNavigatorImpl get() {
    // The Activity is fetched before the intent factory, and every call returns a new navigator.
    return newInstance(activityProvider.get(), dependencyProvider.get());
  }

  public static ActivityScopedFactory create(Provider<Activity> activityProvider,
      Provider<DebugScreenIntentFactory> dependencyProvider) {
    return new ActivityScopedFactory(activityProvider, dependencyProvider);
  }

  public static DebugNavigatorImpl newInstance(Activity activity,
      DebugScreenIntentFactory dependency) {
    return new DebugNavigatorImpl(activity, dependency);
  }
}
