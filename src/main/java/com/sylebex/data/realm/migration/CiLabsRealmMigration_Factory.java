/*
 * Builds CiLabsRealmMigration objects for Dagger, handing each one a ValueHolder<Boolean> taken
 * from the injected provider. get() reads the dependency at call time and delegates to
 * newInstance, so callers can either wrap a provider through create or build the migration
 * directly.
 */
package com.sylebex.data.realm.migration;

import dagger.internal.Factory;

import app.value.ValueHolder;

import javax.inject.Provider;

public final class CiLabsRealmMigration_Factory implements Factory<CiLabsRealmMigration> {
  private final Provider<ValueHolder<Boolean>> shouldPerformManualRefreshPreferenceProvider;

  public CiLabsRealmMigration_Factory(
      Provider<ValueHolder<Boolean>> shouldPerformManualRefreshPreferenceProvider) {
    this.shouldPerformManualRefreshPreferenceProvider = shouldPerformManualRefreshPreferenceProvider;
  }

  @Override
  public CiLabsRealmMigration get() {
    // The provider is read on every call, so each result is a new migration; whether they share
    // one holder depends on how that provider is scoped.
    return newInstance(shouldPerformManualRefreshPreferenceProvider.get());
  }

  public static CiLabsRealmMigration_Factory create(
      Provider<ValueHolder<Boolean>> shouldPerformManualRefreshPreferenceProvider) {
    return new CiLabsRealmMigration_Factory(shouldPerformManualRefreshPreferenceProvider);
  }

  public static CiLabsRealmMigration newInstance(
      ValueHolder<Boolean> shouldPerformManualRefreshPreference) {
    return new CiLabsRealmMigration(shouldPerformManualRefreshPreference);
  }
}
