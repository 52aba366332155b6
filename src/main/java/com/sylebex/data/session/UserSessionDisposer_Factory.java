/*
 * Supplies UserSessionDisposer objects built around an Iterable<SessionDisposable>, the same type
 * SessionModule_ProvideDisposablesIterableFactory produces, resolved when get() runs.
 */
package com.sylebex.data.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionDisposer_Factory implements Factory<UserSessionDisposer> {
  private final Provider<Iterable<SessionDisposable>> sessionDisposablesProvider;

  public UserSessionDisposer_Factory(Provider<Iterable<SessionDisposable>> sessionDisposablesProvider) {
    this.sessionDisposablesProvider = sessionDisposablesProvider;
  }

  @Override
  public UserSessionDisposer get() {
    // The iterable is fetched on each call, so each new disposer gets whatever the binding yields
    // at that moment.
    return newInstance(sessionDisposablesProvider.get());
  }

  public static UserSessionDisposer_Factory create(
      Provider<Iterable<SessionDisposable>> sessionDisposablesProvider) {
    return new UserSessionDisposer_Factory(sessionDisposablesProvider);
  }

  public static UserSessionDisposer newInstance(Iterable<SessionDisposable> sessionDisposables) {
    return new UserSessionDisposer(sessionDisposables);
  }
}
