package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.userflow.CurrentUserUseCase;
import i90.e_2;
import i90.b_2;
import i90.f_2;
import javax.inject.Provider;

/**
 * Factory for e_2, built by provideMatomoTracker from three dependencies. Nothing is cached, so
 * each get() calls the module again.
 */
public final class SessionProvider implements Factory<e_2> {
  private final MatomoModule module;

  private final Provider<b_2> sessionConfigProvider;

  private final Provider<f_2> clientProvider;

  private final Provider<CurrentUserUseCase> cacheProvider;

  public SessionProvider(
      MatomoModule module,
      Provider<b_2> sessionConfigProvider,
      Provider<f_2> clientProvider,
      Provider<CurrentUserUseCase> cacheProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public e_2 get() {
    // The three dependencies are resolved left to right before the module method runs.
    return proxyTracker(module, sessionConfigProvider.get(), clientProvider.get(), cacheProvider.get());
  }

  public static SessionProvider create(MatomoModule module,
      Provider<b_2> sessionConfigProvider, Provider<f_2> clientProvider,
      Provider<CurrentUserUseCase> cacheProvider) {
    return new SessionProvider(module, sessionConfigProvider, clientProvider, cacheProvider);
  }

  public static e_2 proxyTracker(MatomoModule instance, b_2 sessionConfig,
      f_2 client, CurrentUserUseCase cache) {
    // A null from provideMatomoTracker throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMatomoTracker(sessionConfig, client, cache));
  }
}
