/*
 * Supplies the device-info Interceptor to Dagger by passing a DeviceInfo to the matching module
 * method. It has the same module and DeviceInfo dependency as the Apollo client-awareness factory,
 * but it delegates to a different module method.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.deviceinfo.DeviceInfo;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvideDeviceInfoInterceptor$data_cesReleaseFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public InterceptorsModule_ProvideDeviceInfoInterceptor$data_cesReleaseFactory(
      InterceptorsModule module, Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Interceptor get() {
    // DeviceInfo is resolved again on every call, and no result is kept between calls.
    return provideDeviceInfoInterceptor$data_cesRelease(module, deviceInfoProvider.get());
  }

  public static InterceptorsModule_ProvideDeviceInfoInterceptor$data_cesReleaseFactory create(
      InterceptorsModule module, Provider<DeviceInfo> deviceInfoProvider) {
    return new InterceptorsModule_ProvideDeviceInfoInterceptor$data_cesReleaseFactory(module, deviceInfoProvider);
  }

  public static Interceptor provideDeviceInfoInterceptor$data_cesRelease(
      InterceptorsModule instance, DeviceInfo deviceInfo) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoInterceptor$data_cesRelease(deviceInfo));
  }
}
