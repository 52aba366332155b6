/*
 * Supplies LogoutIntentFactoryImpl objects through Dagger's Factory interface, and takes the
 * Context from its Provider only when get is called, not at construction.
 */
package app.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppContextFactory implements Factory<LogoutIntentFactoryImpl> {
  private final Provider<Context> contextProvider;

  public AppContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogoutIntentFactoryImpl get() {
    // Builds a new LogoutIntentFactoryImpl on each call; newInstance lets callers that already
    // hold a Context skip the Provider.
    return newInstance(contextProvider.get());
  }

  public static AppContextFactory create(Provider<Context> contextProvider) {
    return new AppContextFactory(contextProvider);
  }

  public static LogoutIntentFactoryImpl newInstance(Context context) {
    return new LogoutIntentFactoryImpl(context);
  }
}
