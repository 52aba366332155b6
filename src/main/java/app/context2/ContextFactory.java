package app.context2;

import android.content.Context;

import a60.d_2;

import n70.a_2;

/**
 * Builds a DebugScreenIntentFactoryImpl from a Context that the injected provider supplies.
 */
public final class ContextFactory implements d_2<DebugScreenIntentFactoryImpl> {
  private final a_2<Context> contextProvider;

  public ContextFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugScreenIntentFactoryImpl get() {
    // The Context is fetched on every get(), so each call returns a new factory.
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(a_2<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static DebugScreenIntentFactoryImpl newInstance(Context context) {
    return new DebugScreenIntentFactoryImpl(context);
  }
}
