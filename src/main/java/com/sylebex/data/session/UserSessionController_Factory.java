/*
 * Supplies UserSessionController instances built from five dependencies: the Session, a
 * SessionDisposer, an ObservableProvider of HttpError.Unauthorized, a LogoutNavigator and a
 * LogoutUseCase. get() resolves each provider and passes the values in that order to newInstance,
 * which calls the constructor. create wraps the providers for the graph.
 */
package com.sylebex.data.session;

import dagger.internal.Factory;

import com.sylebex.data.network.error.HttpError;

import app.app.LogoutNavigator;

import app.logout.LogoutUseCase;

import app.observe.ObservableProvider;

import javax.inject.Provider;

public final class UserSessionController_Factory implements Factory<UserSessionController> {
  private final Provider<Session> sessionProvider;

  private final Provider<SessionDisposer> sessionDisposerProvider;

  /**
   * The nested generic type is part of what the graph matches, so a provider for an
   * ObservableProvider with a different type argument cannot satisfy this field.
   */
  private final Provider<ObservableProvider<HttpError.Unauthorized>> unauthorizedObserverProvider;

  private final Provider<LogoutNavigator> sessionRouterProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public UserSessionController_Factory(
      Provider<Session> sessionProvider,
      Provider<SessionDisposer> sessionDisposerProvider,
      Provider<ObservableProvider<HttpError.Unauthorized>> unauthorizedObserverProvider,
      Provider<LogoutNavigator> sessionRouterProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.sessionDisposerProvider = sessionDisposerProvider;
    this.unauthorizedObserverProvider = unauthorizedObserverProvider;
    this.sessionRouterProvider = sessionRouterProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public UserSessionController get() {
    // Every get() resolves all five providers anew and builds a new controller. Nothing here keeps
    // one instance alive, so sharing depends on the binding's scope.
    return newInstance(sessionProvider.get(), sessionDisposerProvider.get(), unauthorizedObserverProvider.get(), sessionRouterProvider.get(), logoutUseCaseProvider.get());
  }

  public static UserSessionController_Factory create(
      Provider<Session> sessionProvider,
      Provider<SessionDisposer> sessionDisposerProvider,
      Provider<ObservableProvider<HttpError.Unauthorized>> unauthorizedObserverProvider,
      Provider<LogoutNavigator> sessionRouterProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new UserSessionController_Factory(sessionProvider, sessionDisposerProvider, unauthorizedObserverProvider, sessionRouterProvider, logoutUseCaseProvider);
  }

  public static UserSessionController newInstance(
      Session session,
      SessionDisposer sessionDisposer,
      ObservableProvider<HttpError.Unauthorized> unauthorizedObserver,
      LogoutNavigator sessionRouter,
      LogoutUseCase logoutUseCase) {
    // Unchecked pass-through: whatever each provider returned, including null, reaches the
    // constructor as is.
    return new UserSessionController(session, sessionDisposer, unauthorizedObserver, sessionRouter, logoutUseCase);
  }
}
