/*
 * Writes the two analytics trackers, an AnalyticsLogger and a FirebaseAnalyticTracker, directly
 * into a BaseViewHolder's fields; each setter assigns one field and can run on its own.
 */
package app.ui.base;

import app.analytics.FirebaseAnalyticTracker;
import app.analytics2.AnalyticsLogger;

public final class HolderFieldSetters {
  public static void setCrashlyticsAnalyticTracker(BaseViewHolder holder,
      AnalyticsLogger crashlyticsAnalyticTracker) {
    holder.crashlyticsAnalyticTracker = crashlyticsAnalyticTracker;
  }

  public static void setFirebaseAnalyticTracker(BaseViewHolder holder,
      FirebaseAnalyticTracker firebaseAnalyticTracker) {
    holder.firebaseAnalyticTracker = firebaseAnalyticTracker;
  }
}
