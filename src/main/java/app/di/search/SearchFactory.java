/*
 * Supplies VideoAnalytics objects: the provider stored as tracker yields an Analytics instance on
 * each get(), and newInstance wraps it in a new VideoAnalytics.
 */
package app.di.search;

import dagger.internal.Factory;
import analytics.Analytics;
import javax.inject.Provider;

public final class SearchFactory implements Factory<VideoAnalytics> {
  private final Provider<Analytics> tracker;

  public SearchFactory(Provider<Analytics> tracker) {
    this.tracker = tracker;
  }

  public static SearchFactory create(Provider<Analytics> tracker) {
    return new SearchFactory(tracker);
  }

  public static VideoAnalytics newInstance(Analytics tracker) {
    return new VideoAnalytics(tracker);
  }

  @Override
  public VideoAnalytics get() {
    return newInstance(tracker.get());
  }
}
