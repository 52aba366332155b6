/*
 * Builds an analytics Tracker through MatomoModule.provideMatomoTracker from a Matomo instance, a
 * TrackerBuilder and a CurrentUserUseCase. get() resolves all three providers in that order and
 * passes them to the static proxyTracker. Callers that already hold the three objects can call
 * proxyTracker directly.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.userflow.CurrentUserUseCase;
import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import javax.inject.Provider;

/**
 * Factory for Tracker, built by provideMatomoTracker from three dependencies. Nothing is cached, so
 * each get() calls the module again.
 */
public final class SessionProvider implements Factory<Tracker> {
  private final MatomoModule module;

  /**
   * The types, not the field names, decide the wiring: sessionConfigProvider yields the Matomo
   * instance, clientProvider the TrackerBuilder and cacheProvider the CurrentUserUseCase.
   */
  private final Provider<Matomo> sessionConfigProvider;

  private final Provider<TrackerBuilder> clientProvider;

  private final Provider<CurrentUserUseCase> cacheProvider;

  public SessionProvider(
      MatomoModule module,
      Provider<Matomo> sessionConfigProvider,
      Provider<TrackerBuilder> clientProvider,
      Provider<CurrentUserUseCase> cacheProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Tracker get() {
    return proxyTracker(module, sessionConfigProvider.get(), clientProvider.get(), cacheProvider.get());
  }

  public static SessionProvider create(MatomoModule module,
      Provider<Matomo> sessionConfigProvider, Provider<TrackerBuilder> clientProvider,
      Provider<CurrentUserUseCase> cacheProvider) {
    return new SessionProvider(module, sessionConfigProvider, clientProvider, cacheProvider);
  }

  public static Tracker proxyTracker(MatomoModule instance, Matomo sessionConfig,
      TrackerBuilder client, CurrentUserUseCase cache) {
    // The module's result is null-checked, so a null Tracker throws NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMatomoTracker(sessionConfig, client, cache));
  }
}
