/*
 * Supplies UserSession objects, each built from an AuthTokenDataSourceProvider resolved from its
 * provider at get() time.
 */
package com.sylebex.data.session;

import dagger.internal.Factory;

import com.sylebex.data.token.auth.AuthTokenDataSourceProvider;

import javax.inject.Provider;

public final class UserSession_Factory implements Factory<UserSession> {
  /**
   * Although named like the injected type, this field is the Provider wrapper. get() unwraps it
   * before the UserSession constructor sees the value.
   */
  private final Provider<AuthTokenDataSourceProvider> authTokenDataSourceProvider;

  public UserSession_Factory(Provider<AuthTokenDataSourceProvider> authTokenDataSourceProvider) {
    this.authTokenDataSourceProvider = authTokenDataSourceProvider;
  }

  @Override
  public UserSession get() {
    return newInstance(authTokenDataSourceProvider.get());
  }

  public static UserSession_Factory create(
      Provider<AuthTokenDataSourceProvider> authTokenDataSourceProvider) {
    return new UserSession_Factory(authTokenDataSourceProvider);
  }

  public static UserSession newInstance(AuthTokenDataSourceProvider authTokenDataSourceProvider) {
    return new UserSession(authTokenDataSourceProvider);
  }
}
