/*
 * Builds the authorization Interceptor for Dagger from three dependencies: a RequestAuthorization,
 * a publisher of HttpError.Unauthorized events and a StringStorage. Each dependency sits behind
 * its own Provider and is resolved only when get() runs. The three values are then passed by
 * position to the module method through the static helper. The static create() and helper let
 * wiring code build either the factory or the interceptor without calling the constructor.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.network.error.HttpError;
import com.sylebex.data.network.header.RequestAuthorization;

import app.storage.StringStorage;

import javax.inject.Provider;

import okhttp3.Interceptor;

import app.observe.EventPublisher;

public final class InterceptorsModule_ProvideAuthorizationInterceptor$data_cesReleaseFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<RequestAuthorization> requestAuthorizationProvider;

  /**
   * The generic type limits this publisher to Unauthorized errors, so a publisher of any other
   * HttpError kind needs this field and the module signature changed together.
   */
  private final Provider<EventPublisher<HttpError.Unauthorized>> publisherHttpErrorProvider;

  private final Provider<StringStorage> authTokenProviderContractProvider;

  public InterceptorsModule_ProvideAuthorizationInterceptor$data_cesReleaseFactory(
      InterceptorsModule module, Provider<RequestAuthorization> requestAuthorizationProvider,
      Provider<EventPublisher<HttpError.Unauthorized>> publisherHttpErrorProvider,
      Provider<StringStorage> authTokenProviderContractProvider) {
    this.module = module;
    this.requestAuthorizationProvider = requestAuthorizationProvider;
    this.publisherHttpErrorProvider = publisherHttpErrorProvider;
    this.authTokenProviderContractProvider = authTokenProviderContractProvider;
  }

  @Override
  public Interceptor get() {
    // The three providers are called left to right in Java's argument order, each on every get().
    // An exception from any one of them stops the call before the module method runs.
    return provideAuthorizationInterceptor$data_cesRelease(module, requestAuthorizationProvider.get(), publisherHttpErrorProvider.get(), authTokenProviderContractProvider.get());
  }

  public static InterceptorsModule_ProvideAuthorizationInterceptor$data_cesReleaseFactory create(
      InterceptorsModule module, Provider<RequestAuthorization> requestAuthorizationProvider,
      Provider<EventPublisher<HttpError.Unauthorized>> publisherHttpErrorProvider,
      Provider<StringStorage> authTokenProviderContractProvider) {
    return new InterceptorsModule_ProvideAuthorizationInterceptor$data_cesReleaseFactory(module, requestAuthorizationProvider, publisherHttpErrorProvider, authTokenProviderContractProvider);
  }

  public static Interceptor provideAuthorizationInterceptor$data_cesRelease(
      InterceptorsModule instance, RequestAuthorization requestAuthorization,
      EventPublisher<HttpError.Unauthorized> publisherHttpError,
      StringStorage authTokenProviderContract) {
    // Argument order must match the module method's parameters, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationInterceptor$data_cesRelease(requestAuthorization, publisherHttpError, authTokenProviderContract));
  }
}
