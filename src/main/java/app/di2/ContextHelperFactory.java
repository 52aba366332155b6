/*
 * Supplies a ContextHelper built by UtilsModule.provideContextHelper from a Context fetched on
 * each get().
 */
package app.di2;

import android.content.Context;
import helpers.ContextHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<ContextHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public ContextHelperFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHelper get() {
    // Despite the proxy's name, it returns the ContextHelper made by provideContextHelper.
    return proxyProvideChatTheme(module, contextProvider.get());
  }

  public static ContextHelperFactory create(
      UtilsModule module, Provider<Context> contextProvider) {
    return new ContextHelperFactory(module, contextProvider);
  }

  public static ContextHelper proxyProvideChatTheme(UtilsModule instance, Context context) {
    // A null ContextHelper from the module throws NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideContextHelper(context));
  }
}
