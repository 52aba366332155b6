/*
 * Supplies StreamUtils by passing a Context, resolved on each get(), to
 * UtilsModule.provideStreamUtils and rejecting a null result.
 */
package app.di2;

import android.content.Context;
import app.media.StreamUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite the name, this supplies StreamUtils from provideStreamUtils. StreamUtils is also an
 * input of ImageProcessorFactory.
 */
public final class StreamUtilsFactory implements Factory<StreamUtils> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public StreamUtilsFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StreamUtils get() {
    // The proxy named proxyProvideChatRepository is the one that calls provideStreamUtils, and the
    // Context is not cached between calls.
    return proxyProvideChatRepository(module, contextProvider.get());
  }

  public static StreamUtilsFactory create(
      UtilsModule module, Provider<Context> contextProvider) {
    return new StreamUtilsFactory(module, contextProvider);
  }

  public static StreamUtils proxyProvideChatRepository(
      UtilsModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // path never yields a null StreamUtils.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamUtils(context));
  }
}
