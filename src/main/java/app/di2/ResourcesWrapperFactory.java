/*
 * Supplies a QrCodeGenerator from UtilsModule.provideResourceWrapper, given Android Resources from
 * its provider.
 */
package app.di2;

import android.content.res.Resources;
import app.util.QrCodeGenerator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesWrapperFactory implements Factory<QrCodeGenerator> {
  private final UtilsModule module;

  private final Provider<Resources> resourcesProvider;

  public ResourcesWrapperFactory(UtilsModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public QrCodeGenerator get() {
    // Despite the proxy and class names, the value returned is a QrCodeGenerator, and Resources
    // are resolved on every call.
    return proxyProvideResourcesWrapper(module, resourcesProvider.get());
  }

  public static ResourcesWrapperFactory create(
      UtilsModule module, Provider<Resources> resourcesProvider) {
    return new ResourcesWrapperFactory(module, resourcesProvider);
  }

  public static QrCodeGenerator proxyProvideResourcesWrapper(
      UtilsModule instance, Resources resources) {
    // NullPointerException is thrown here if the module returns a null generator.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceWrapper(resources));
  }
}
