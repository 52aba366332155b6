/*
 * Writes an error mapper and two analytics trackers directly into a BaseFragment2's fields. Unlike
 * the other fragment setters in this package, it sets no ViewModelProvider.Factory. Each
 * assignment stands alone, and repeated calls simply overwrite the field.
 */
package app.ui.base;

import app.analytics.FirebaseAnalyticTracker;
import app.analytics2.AnalyticsLogger;
import app.error.ErrorMapper;

public final class ProviderFieldSetters {
  public static void setApiErrorController(BaseFragment2 fragment, ErrorMapper apiErrorController) {
    fragment.apiErrorController = apiErrorController;
  }

  public static void setCrashlyticsAnalyticTracker(BaseFragment2 fragment,
      AnalyticsLogger crashlyticsAnalyticTracker) {
    fragment.crashlyticsAnalyticTracker = crashlyticsAnalyticTracker;
  }

  public static void setFirebaseAnalyticTracker(BaseFragment2 fragment,
      FirebaseAnalyticTracker firebaseAnalyticTracker) {
    fragment.firebaseAnalyticTracker = firebaseAnalyticTracker;
  }
}
