/*
 * Supplies ConferenceInfoDataMapper objects, which need no dependencies. One shared factory object
 * serves every caller of create(), yet each get() still returns a newly built mapper.
 */
package com.sylebex.data.conferenceinfo;

import dagger.internal.Factory;

public final class ConferenceInfoDataMapper_Factory implements Factory<ConferenceInfoDataMapper> {
  @Override
  public ConferenceInfoDataMapper get() {
    return newInstance();
  }

  public static ConferenceInfoDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConferenceInfoDataMapper newInstance() {
    return new ConferenceInfoDataMapper();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE. JVM
   * class initialization runs that creation only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ConferenceInfoDataMapper_Factory INSTANCE = new ConferenceInfoDataMapper_Factory();
  }
}
