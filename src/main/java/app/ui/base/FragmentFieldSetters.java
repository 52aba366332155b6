/*
 * Static setters, one per field, that write dependencies directly into a BaseActivity2: an error
 * mapper, two analytics trackers, a sync job use case, a network state controller and a
 * ViewModelProvider.Factory. Each setter only assigns, with no null check and no check of call
 * order, so a field stays unset until its setter runs. The target is an activity, not a fragment.
 */
package app.ui.base;

import app.analytics.FirebaseAnalyticTracker;
import app.analytics2.AnalyticsLogger;
import app.error.ErrorMapper;
import network.NetworkStateController;
import app.sync2.ExecuteSyncableJobsUseCase;

public final class FragmentFieldSetters {
  public static void setApiErrorController(BaseActivity2 activity, ErrorMapper apiErrorController) {
    activity.apiErrorController = apiErrorController;
  }

  public static void setCrashlyticsAnalyticTracker(BaseActivity2 activity, AnalyticsLogger crashlyticsAnalyticTracker) {
    activity.crashlyticsAnalyticTracker = crashlyticsAnalyticTracker;
  }

  /**
   * Unlike the fragment setters in this package, the BaseActivity2 and BaseActivity setters also
   * supply the sync job use case and the network state controller.
   */
  public static void setExecuteSyncableJobsUseCase(BaseActivity2 activity,
      ExecuteSyncableJobsUseCase executeSyncableJobsUseCase) {
    activity.executeSyncableJobsUseCase = executeSyncableJobsUseCase;
  }

  public static void setFirebaseAnalyticTracker(BaseActivity2 activity,
      FirebaseAnalyticTracker firebaseAnalyticTracker) {
    activity.firebaseAnalyticTracker = firebaseAnalyticTracker;
  }

  public static void setNetworkStateController(BaseActivity2 activity,
      NetworkStateController networkStateController) {
    activity.networkStateController = networkStateController;
  }

  public static void setViewModelFactory(BaseActivity2 activity,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    activity.viewModelFactory = viewModelFactory;
  }
}
