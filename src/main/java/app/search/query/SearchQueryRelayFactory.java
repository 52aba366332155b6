/*
 * Supplies SearchQueryRelay objects, which need no dependencies. One shared factory lives in a
 * lazily initialized holder class, while get() still builds a new relay every time.
 */
package app.search.query;

import dagger.internal.Factory;

public final class SearchQueryRelayFactory implements Factory<SearchQueryRelay> {
  public static SearchQueryRelayFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchQueryRelay newInstance() {
    return new SearchQueryRelay();
  }

  @Override
  public SearchQueryRelay get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SearchQueryRelayFactory INSTANCE = new SearchQueryRelayFactory();
  }
}
