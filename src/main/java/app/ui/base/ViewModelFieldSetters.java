/*
 * Writes an error mapper, two analytics trackers and a ViewModelProvider.Factory straight into a
 * BaseViewFragment's fields. The set matches the BaseComposeFragment setters field for field. Each
 * setter assigns one field with no null check, and a later call replaces the earlier value.
 */
package app.ui.base;

import app.analytics.FirebaseAnalyticTracker;
import app.analytics2.AnalyticsLogger;
import app.error.ErrorMapper;

public final class ViewModelFieldSetters {
  public static void setApiErrorController(BaseViewFragment fragment, ErrorMapper apiErrorController) {
    fragment.apiErrorController = apiErrorController;
  }

  public static void setCrashlyticsAnalyticTracker(BaseViewFragment fragment,
      AnalyticsLogger crashlyticsAnalyticTracker) {
    fragment.crashlyticsAnalyticTracker = crashlyticsAnalyticTracker;
  }

  public static void setFirebaseAnalyticTracker(BaseViewFragment fragment,
      FirebaseAnalyticTracker firebaseAnalyticTracker) {
    fragment.firebaseAnalyticTracker = firebaseAnalyticTracker;
  }

  public static void setViewModelFactory(BaseViewFragment fragment,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
