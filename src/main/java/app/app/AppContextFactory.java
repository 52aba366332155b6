package app.app;

import android.content.Context;

import a60.d_2;

import n70.a_2;

/**
 * Builds a LogoutIntentFactoryImpl from a Context that the injected provider supplies.
 */
public final class AppContextFactory implements d_2<LogoutIntentFactoryImpl> {
  private final a_2<Context> contextProvider;

  public AppContextFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogoutIntentFactoryImpl get() {
    // The Context is fetched on every get(), so each call returns a new factory.
    return newInstance(contextProvider.get());
  }

  public static AppContextFactory create(a_2<Context> contextProvider) {
    return new AppContextFactory(contextProvider);
  }

  public static LogoutIntentFactoryImpl newInstance(Context context) {
    return new LogoutIntentFactoryImpl(context);
  }
}
