/*
 * Static setters that each write one dependency straight into a BaseComposeFragment field: an
 * error mapper, two analytics trackers and a ViewModelProvider.Factory. The fields are reached
 * directly from this package, so they cannot be private. Any one setter can be called without the
 * others.
 */
package app.ui.base;

import app.analytics.FirebaseAnalyticTracker;
import app.analytics2.AnalyticsLogger;
import app.error.ErrorMapper;

public final class ComponentFieldSetters {
  public static void setApiErrorController(BaseComposeFragment fragment, ErrorMapper apiErrorController) {
    fragment.apiErrorController = apiErrorController;
  }

  public static void setCrashlyticsAnalyticTracker(BaseComposeFragment fragment,
      AnalyticsLogger crashlyticsAnalyticTracker) {
    fragment.crashlyticsAnalyticTracker = crashlyticsAnalyticTracker;
  }

  public static void setFirebaseAnalyticTracker(BaseComposeFragment fragment,
      FirebaseAnalyticTracker firebaseAnalyticTracker) {
    fragment.firebaseAnalyticTracker = firebaseAnalyticTracker;
  }

  public static void setViewModelFactory(BaseComposeFragment fragment,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
