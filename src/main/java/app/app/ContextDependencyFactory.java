/*
 * Produces LogoutNavigatorImpl objects for Dagger from a Context and a LogoutIntentFactory, and
 * fetches both from their Providers only when get is called.
 */
package app.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextDependencyFactory implements Factory<LogoutNavigatorImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Typed to the LogoutIntentFactory interface rather than an implementation, so the navigator
   * receives whatever binding the graph supplies for it.
   */
  private final Provider<LogoutIntentFactory> dependencyProvider;

  public ContextDependencyFactory(Provider<Context> contextProvider,
      Provider<LogoutIntentFactory> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LogoutNavigatorImpl get() {
    // Java evaluates arguments left to right, so the Context is fetched before the
    // LogoutIntentFactory; each call builds a new navigator from what the two Providers return at
    // that moment.
    return newInstance(contextProvider.get(), dependencyProvider.get());
  }

  public static ContextDependencyFactory create(Provider<Context> contextProvider,
      Provider<LogoutIntentFactory> dependencyProvider) {
    return new ContextDependencyFactory(contextProvider, dependencyProvider);
  }

  public static LogoutNavigatorImpl newInstance(Context context,
      LogoutIntentFactory dependency) {
    return new LogoutNavigatorImpl(context, dependency);
  }
}
