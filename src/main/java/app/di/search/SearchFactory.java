package app.di.search;

import a60.d_2;
import analytics.Analytics;
import n70.a_2;

/**
 * Supplies a VideoAnalytics that wraps an Analytics tracker, resolving it only when asked.
 */
public final class SearchFactory implements d_2<VideoAnalytics> {
  private final a_2<Analytics> tracker;

  public SearchFactory(a_2<Analytics> tracker) {
    this.tracker = tracker;
  }

  public static SearchFactory create(a_2<Analytics> tracker) {
    return new SearchFactory(tracker);
  }

  public static VideoAnalytics newInstance(Analytics tracker) {
    return new VideoAnalytics(tracker);
  }

  @Override
  public VideoAnalytics get() {
    // The tracker is read here on every call, so each get() builds a separate VideoAnalytics.
    return newInstance(tracker.get());
  }
}
