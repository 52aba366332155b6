/*
 * Supplies a Retrofit GsonConverterFactory by passing a Gson from its provider to
 * GsonModule.provideGsonConverter.
 */
package app.di2;

import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonWrapperFactory implements Factory<GsonConverterFactory> {
  private final GsonModule module;

  /**
   * The Gson is resolved on each get(), so each converter wraps whatever Gson the provider returns
   * at that moment.
   */
  private final Provider<Gson> gsonProvider;

  public GsonWrapperFactory(GsonModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return proxyProvideGsonWrapper(module, gsonProvider.get());
  }

  public static GsonWrapperFactory create(GsonModule module, Provider<Gson> gsonProvider) {
    return new GsonWrapperFactory(module, gsonProvider);
  }

  public static GsonConverterFactory proxyProvideGsonWrapper(GsonModule instance, Gson gson) {
    // A null converter factory from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverter(gson));
  }
}
