/*
 * Supplies DebugScreenIntentFactoryImpl objects through Dagger's Factory interface, and takes the
 * Context from its Provider only at get time.
 */
package app.context2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<DebugScreenIntentFactoryImpl> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugScreenIntentFactoryImpl get() {
    // Builds a new object on each call; callers that already hold a Context can use newInstance
    // directly.
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static DebugScreenIntentFactoryImpl newInstance(Context context) {
    return new DebugScreenIntentFactoryImpl(context);
  }
}
