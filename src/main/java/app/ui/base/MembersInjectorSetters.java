/*
 * Static setters that write six dependencies straight into a BaseActivity: an error mapper, two
 * analytics trackers, a sync job use case, a network state controller and a SplashRouter. Each
 * method assigns one field and returns. None checks for null or depends on the others having run.
 */
package app.ui.base;

import app.analytics.FirebaseAnalyticTracker;
import app.analytics2.AnalyticsLogger;
import app.error.ErrorMapper;
import network.NetworkStateController;
import app.splash.SplashRouter;
import app.sync2.ExecuteSyncableJobsUseCase;

import nucleus5.presenter.Presenter;

public final class MembersInjectorSetters<T extends Presenter<?>> {
  public static <T extends Presenter<?>> void setApiErrorController(BaseActivity activity,
      ErrorMapper apiErrorController) {
    activity.apiErrorController = apiErrorController;
  }

  public static <T extends Presenter<?>> void setCrashlyticsAnalyticTracker(BaseActivity activity,
      AnalyticsLogger crashlyticsAnalyticTracker) {
    activity.crashlyticsAnalyticTracker = crashlyticsAnalyticTracker;
  }

  public static <T extends Presenter<?>> void setExecuteSyncableJobsUseCase(BaseActivity activity,
      ExecuteSyncableJobsUseCase executeSyncableJobsUseCase) {
    activity.executeSyncableJobsUseCase = executeSyncableJobsUseCase;
  }

  public static <T extends Presenter<?>> void setFirebaseAnalyticTracker(BaseActivity activity,
      FirebaseAnalyticTracker firebaseAnalyticTracker) {
    activity.firebaseAnalyticTracker = firebaseAnalyticTracker;
  }

  public static <T extends Presenter<?>> void setNetworkStateController(BaseActivity activity,
      NetworkStateController networkStateController) {
    activity.networkStateController = networkStateController;
  }

  /**
   * Compared with the BaseActivity2 setters in this package, this set includes a SplashRouter and
   * no ViewModelProvider.Factory.
   */
  public static <T extends Presenter<?>> void setSplashRouter(BaseActivity activity,
      SplashRouter splashRouter) {
    activity.splashRouter = splashRouter;
  }
}
