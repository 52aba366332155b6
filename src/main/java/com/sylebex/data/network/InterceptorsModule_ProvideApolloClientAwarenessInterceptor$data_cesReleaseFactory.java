/*
 * Supplies an OkHttp Interceptor to Dagger by handing a DeviceInfo to the module's Apollo
 * client-awareness method. The constructor only stores the module and the DeviceInfo provider, and
 * nothing is resolved until get() runs. get() pulls a DeviceInfo and hands it to the static
 * helper, which wiring code can also call directly.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.deviceinfo.DeviceInfo;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvideApolloClientAwarenessInterceptor$data_cesReleaseFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public InterceptorsModule_ProvideApolloClientAwarenessInterceptor$data_cesReleaseFactory(
      InterceptorsModule module, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached here: each get() fetches DeviceInfo from its provider again and calls the
    // module again.
    return provideApolloClientAwarenessInterceptor$data_cesRelease(module, deviceInfoProvider.get());
  }

  public static InterceptorsModule_ProvideApolloClientAwarenessInterceptor$data_cesReleaseFactory create(
      InterceptorsModule module, Provider<DeviceInfo> deviceInfoProvider) {
    return new InterceptorsModule_ProvideApolloClientAwarenessInterceptor$data_cesReleaseFactory(module, deviceInfoProvider);
  }

  public static Interceptor provideApolloClientAwarenessInterceptor$data_cesRelease(
      InterceptorsModule instance, DeviceInfo deviceInfo) {
    // A null return from the module method throws NullPointerException here, so it never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClientAwarenessInterceptor$data_cesRelease(deviceInfo));
  }
}
