/*
 * Creates RoomMapper with its no-argument constructor; create always returns one shared factory,
 * while each get() still yields a new mapper.
 */
package com.sylebex.data.rooms.mapper;

import dagger.internal.Factory;

public final class RoomMapper_Factory implements Factory<RoomMapper> {
  @Override
  public RoomMapper get() {
    return newInstance();
  }

  public static RoomMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomMapper newInstance() {
    return new RoomMapper();
  }

  /**
   * The JVM initializes this holder on first access from create, so the single factory is created
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final RoomMapper_Factory INSTANCE = new RoomMapper_Factory();
  }
}
