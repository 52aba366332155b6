/*
 * Supplies a ContextWrapper built by UtilsModule.provideContextWrapper from a Context resolved
 * from its provider.
 */
package app.di2;

import android.content.Context;
import helpers.ContextWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextWrapperFactory implements Factory<ContextWrapper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public ContextWrapperFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextWrapper get() {
    // Despite the proxy's name, the value is a ContextWrapper, and the Context is fetched again on
    // every call.
    return proxyProvideChatNotification(module, contextProvider.get());
  }

  public static ContextWrapperFactory create(
      UtilsModule module, Provider<Context> contextProvider) {
    return new ContextWrapperFactory(module, contextProvider);
  }

  public static ContextWrapper proxyProvideChatNotification(
      UtilsModule instance, Context context) {
    // A null ContextWrapper from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContextWrapper(context));
  }
}
