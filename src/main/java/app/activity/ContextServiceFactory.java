/*
 * Creates a ContextProfileIntentFactory from a Context; get reads the Context provider on each
 * call and passes it to provide, which builds a new instance every time.
 */
package app.activity;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<ContextProfileIntentFactory> {
  private final Provider<Context> context;

  public ContextServiceFactory(Provider<Context> context) {
    this.context = context;
  }

  public static ContextServiceFactory create(Provider<Context> context) {
    return new ContextServiceFactory(context);
  }

  /**
   * Static so an already resolved Context can be used without a Provider.
   */
  public static ContextProfileIntentFactory provide(Context context) {
    return new ContextProfileIntentFactory(context);
  }

  @Override
  public ContextProfileIntentFactory get() {
    return provide(context.get());
  }
}
