/*
 * Creates ContentThemeRealmDataSource objects, which need a ContentThemeResolver and a
 * RealmConfiguration. get() resolves the resolver first and the configuration second, then
 * constructs the data source with them in that order.
 */
package com.sylebex.data.contenttheme.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ContentThemeRealmDataSource_Factory implements Factory<ContentThemeRealmDataSource> {
  /**
   * Holds the Provider for the resolver that becomes the data source's first constructor argument.
   * ContentThemeResolver_Factory builds a new resolver on each get(), so unless the binding is
   * scoped, every data source gets its own resolver.
   */
  private final Provider<ContentThemeResolver> conferenceTopicResolverProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ContentThemeRealmDataSource_Factory(
      Provider<ContentThemeResolver> conferenceTopicResolverProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.conferenceTopicResolverProvider = conferenceTopicResolverProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ContentThemeRealmDataSource get() {
    return newInstance(conferenceTopicResolverProvider.get(), realmConfigurationProvider.get());
  }

  public static ContentThemeRealmDataSource_Factory create(
      Provider<ContentThemeResolver> conferenceTopicResolverProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ContentThemeRealmDataSource_Factory(conferenceTopicResolverProvider, realmConfigurationProvider);
  }

  /**
   * Callers outside the graph can use newInstance to pair a specific resolver with a specific
   * configuration.
   */
  public static ContentThemeRealmDataSource newInstance(ContentThemeResolver conferenceTopicResolver,
      RealmConfiguration realmConfiguration) {
    return new ContentThemeRealmDataSource(conferenceTopicResolver, realmConfiguration);
  }
}
