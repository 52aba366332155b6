package com.sylebex.data.realm.migration;

import a60.d_2;

import app.value.ValueHolder;

import n70.a_2;

/**
 * Builds a new CiLabsRealmMigration on every get(). The preference holder is fetched from its
 * source at that moment, not when this factory is made.
 */
public final class CiLabsRealmMigration_Factory implements d_2<CiLabsRealmMigration> {
  private final a_2<ValueHolder<Boolean>> shouldPerformManualRefreshPreferenceProvider;

  public CiLabsRealmMigration_Factory(
      a_2<ValueHolder<Boolean>> shouldPerformManualRefreshPreferenceProvider) {
    this.shouldPerformManualRefreshPreferenceProvider = shouldPerformManualRefreshPreferenceProvider;
  }

  @Override
  public CiLabsRealmMigration get() {
    return newInstance(shouldPerformManualRefreshPreferenceProvider.get());
  }

  public static CiLabsRealmMigration_Factory create(
      a_2<ValueHolder<Boolean>> shouldPerformManualRefreshPreferenceProvider) {
    return new CiLabsRealmMigration_Factory(shouldPerformManualRefreshPreferenceProvider);
  }

  /**
   * Takes the holder directly and skips the stored source.
   */
  public static CiLabsRealmMigration newInstance(
      ValueHolder<Boolean> shouldPerformManualRefreshPreference) {
    return new CiLabsRealmMigration(shouldPerformManualRefreshPreference);
  }
}
