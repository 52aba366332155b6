package app.activity;

import a60.d_2;

import android.app.Activity;

import app.di.session.ProfileRepository;
import app.injection.chat.SystemIntentFactory;

import n70.a_2;

/**
 * Produces a new ActivityProfileNavigator on each get(); the Activity is fetched at call time, so
 * each navigator gets whatever the handle yields then.
 */
public final class ActivityScopedFactory implements d_2<ActivityProfileNavigator> {
  private final a_2<Activity> activity;

  private final a_2<ProfileIntentFactory> profileIntentFactory;

  private final a_2<SystemIntentFactory> systemIntentFactory;

  /**
   * Holds a ProfileRepository under the name userProviderContract; that name is kept through
   * create, provide and the constructor.
   */
  private final a_2<ProfileRepository> userProviderContract;

  public ActivityScopedFactory(a_2<Activity> activity,
      a_2<ProfileIntentFactory> profileIntentFactory,
      a_2<SystemIntentFactory> systemIntentFactory,
      a_2<ProfileRepository> userProviderContract) {
    this.activity = activity;
    this.profileIntentFactory = profileIntentFactory;
    this.systemIntentFactory = systemIntentFactory;
    this.userProviderContract = userProviderContract;
  }

  public static ActivityScopedFactory create(a_2<Activity> activity,
      a_2<ProfileIntentFactory> profileIntentFactory,
      a_2<SystemIntentFactory> systemIntentFactory,
      a_2<ProfileRepository> userProviderContract) {
    return new ActivityScopedFactory(activity, profileIntentFactory, systemIntentFactory, userProviderContract);
  }

  public static ActivityProfileNavigator provide(Activity activity,
      ProfileIntentFactory profileIntentFactory, SystemIntentFactory systemIntentFactory,
      ProfileRepository userProviderContract) {
    // Argument order mirrors the ActivityProfileNavigator constructor.
    return new ActivityProfileNavigator(activity, profileIntentFactory, systemIntentFactory, userProviderContract);
  }

  @Override
  public ActivityProfileNavigator get() {
    return provide(activity.get(), profileIntentFactory.get(), systemIntentFactory.get(), userProviderContract.get());
  }
}
