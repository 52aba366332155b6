package app.activity;

import a60.d_2;

import android.content.Context;

import n70.a_2;

/**
 * Wraps one Context handle; each get() fetches it and builds a new ContextProfileIntentFactory.
 */
public final class ContextServiceFactory implements d_2<ContextProfileIntentFactory> {
  private final a_2<Context> context;

  public ContextServiceFactory(a_2<Context> context) {
    this.context = context;
  }

  public static ContextServiceFactory create(a_2<Context> context) {
    return new ContextServiceFactory(context);
  }

  public static ContextProfileIntentFactory provide(Context context) {
    return new ContextProfileIntentFactory(context);
  }

  @Override
  public ContextProfileIntentFactory get() {
    return provide(context.get());
  }
}
