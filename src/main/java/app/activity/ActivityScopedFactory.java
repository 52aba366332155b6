/*
 * Builds an ActivityProfileNavigator from four injected dependencies: the activity, a profile
 * intent factory, a system intent factory and a profile repository. get resolves each Provider
 * when it is called and hands the values to the static provide, which calls the navigator's
 * constructor. Nothing is cached, so every get yields a new navigator.
 */
package app.activity;

import dagger.internal.Factory;

import android.app.Activity;

import app.di.session.ProfileRepository;
import app.injection.chat.SystemIntentFactory;

import javax.inject.Provider;

public final class ActivityScopedFactory implements Factory<ActivityProfileNavigator> {
  /**
   * Providers, not values, are held so that each dependency is looked up only when get runs, not
   * when the factory is built.
   */
  private final Provider<Activity> activity;

  private final Provider<ProfileIntentFactory> profileIntentFactory;

  private final Provider<SystemIntentFactory> systemIntentFactory;

  private final Provider<ProfileRepository> userProviderContract;

  public ActivityScopedFactory(Provider<Activity> activity,
      Provider<ProfileIntentFactory> profileIntentFactory,
      Provider<SystemIntentFactory> systemIntentFactory,
      Provider<ProfileRepository> userProviderContract) {
    this.activity = activity;
    this.profileIntentFactory = profileIntentFactory;
    this.systemIntentFactory = systemIntentFactory;
    this.userProviderContract = userProviderContract;
  }

  public static ActivityScopedFactory create(Provider<Activity> activity,
      Provider<ProfileIntentFactory> profileIntentFactory,
      Provider<SystemIntentFactory> systemIntentFactory,
      Provider<ProfileRepository> userProviderContract) {
    return new ActivityScopedFactory(activity, profileIntentFactory, systemIntentFactory, userProviderContract);
  }

  /**
   * Static so callers that already hold resolved values can build the navigator without Providers;
   * the argument order matches the constructor call.
   */
  public static ActivityProfileNavigator provide(Activity activity,
      ProfileIntentFactory profileIntentFactory, SystemIntentFactory systemIntentFactory,
      ProfileRepository userProviderContract) {
    return new ActivityProfileNavigator(activity, profileIntentFactory, systemIntentFactory, userProviderContract);
  }

  @Override
  public ActivityProfileNavigator get() {
    return provide(activity.get(), profileIntentFactory.get(), systemIntentFactory.get(), userProviderContract.get());
  }
}
