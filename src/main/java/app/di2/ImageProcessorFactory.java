/*
 * Supplies an ImageProcessor from UtilsModule.provideStreamRepository, which takes a Context and a
 * StreamUtils, both resolved from providers in get().
 */
package app.di2;

import android.content.Context;
import app.media.ImageProcessor;
import app.media.StreamUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageProcessorFactory implements Factory<ImageProcessor> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this provider yields StreamUtils, the same type StreamUtilsFactory supplies.
   */
  private final Provider<StreamUtils> configProvider;

  public ImageProcessorFactory(
      UtilsModule module,
      Provider<Context> contextProvider,
      Provider<StreamUtils> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ImageProcessor get() {
    // Context is fetched before StreamUtils, and both are fetched again on every call.
    return proxyProvideChatConfig(module, contextProvider.get(), configProvider.get());
  }

  public static ImageProcessorFactory create(
      UtilsModule module,
      Provider<Context> contextProvider,
      Provider<StreamUtils> configProvider) {
    return new ImageProcessorFactory(module, contextProvider, configProvider);
  }

  public static ImageProcessor proxyProvideChatConfig(
      UtilsModule instance, Context context, StreamUtils config) {
    // A null ImageProcessor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStreamRepository(context, config));
  }
}
