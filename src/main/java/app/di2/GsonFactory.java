/*
 * Supplies Gson from GsonModule.provideGson, throwing NullPointerException if the module returns
 * null.
 */
package app.di2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // No instance is kept here, and each get() goes back to the module.
    return proxyProvideGson(module);
  }

  public static GsonFactory create(GsonModule module) {
    return new GsonFactory(module);
  }

  public static Gson proxyProvideGson(GsonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
