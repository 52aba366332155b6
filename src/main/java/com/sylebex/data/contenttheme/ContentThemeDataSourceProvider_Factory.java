/*
 * Assembles a ContentThemeDataSourceProvider from three content theme sources: disk, network and
 * fallback. Each source is held as its own Provider. get() resolves all three in that order before
 * calling the constructor, so an exception from an earlier provider means the later ones are never
 * asked. create() builds the factory from Providers, while newInstance() constructs the result
 * from ready instances.
 */
package com.sylebex.data.contenttheme;

import dagger.internal.Factory;

import com.sylebex.data.contenttheme.datasource.ContentThemeDiskDataSource;
import com.sylebex.data.contenttheme.datasource.ContentThemeFallbackDataSource;
import com.sylebex.data.contenttheme.datasource.ContentThemeNetworkDataSource;

import javax.inject.Provider;

public final class ContentThemeDataSourceProvider_Factory implements Factory<ContentThemeDataSourceProvider> {
  private final Provider<ContentThemeDiskDataSource> diskDataSourceProvider;

  private final Provider<ContentThemeNetworkDataSource> networkDataSourceProvider;

  private final Provider<ContentThemeFallbackDataSource> fallbackDataSourceProvider;

  public ContentThemeDataSourceProvider_Factory(
      Provider<ContentThemeDiskDataSource> diskDataSourceProvider,
      Provider<ContentThemeNetworkDataSource> networkDataSourceProvider,
      Provider<ContentThemeFallbackDataSource> fallbackDataSourceProvider) {
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.fallbackDataSourceProvider = fallbackDataSourceProvider;
  }

  @Override
  public ContentThemeDataSourceProvider get() {
    // Argument order must match the ContentThemeDataSourceProvider constructor: disk, network,
    // fallback. The three Providers have distinct types, so passing two of them in swapped
    // positions would not compile.
    return newInstance(diskDataSourceProvider.get(), networkDataSourceProvider.get(), fallbackDataSourceProvider.get());
  }

  public static ContentThemeDataSourceProvider_Factory create(
      Provider<ContentThemeDiskDataSource> diskDataSourceProvider,
      Provider<ContentThemeNetworkDataSource> networkDataSourceProvider,
      Provider<ContentThemeFallbackDataSource> fallbackDataSourceProvider) {
    return new ContentThemeDataSourceProvider_Factory(diskDataSourceProvider, networkDataSourceProvider, fallbackDataSourceProvider);
  }

  public static ContentThemeDataSourceProvider newInstance(
      ContentThemeDiskDataSource diskDataSource,
      ContentThemeNetworkDataSource networkDataSource,
      ContentThemeFallbackDataSource fallbackDataSource) {
    return new ContentThemeDataSourceProvider(diskDataSource, networkDataSource, fallbackDataSource);
  }
}
