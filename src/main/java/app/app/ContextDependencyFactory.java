package app.app;

import android.content.Context;

import a60.d_2;

import n70.a_2;

/**
 * Builds a LogoutNavigatorImpl from a Context and a LogoutIntentFactory, each taken from its own
 * provider.
 */
public final class ContextDependencyFactory implements d_2<LogoutNavigatorImpl> {
  private final a_2<Context> contextProvider;

  private final a_2<LogoutIntentFactory> dependencyProvider;

  public ContextDependencyFactory(a_2<Context> contextProvider,
      a_2<LogoutIntentFactory> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LogoutNavigatorImpl get() {
    // The context is fetched before the dependency, and each get() returns a new navigator.
    return newInstance(contextProvider.get(), dependencyProvider.get());
  }

  public static ContextDependencyFactory create(a_2<Context> contextProvider,
      a_2<LogoutIntentFactory> dependencyProvider) {
    return new ContextDependencyFactory(contextProvider, dependencyProvider);
  }

  public static LogoutNavigatorImpl newInstance(Context context,
      LogoutIntentFactory dependency) {
    return new LogoutNavigatorImpl(context, dependency);
  }
}
