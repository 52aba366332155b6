/*
 * Dagger factory that creates a new InvitationRealmSolver with its no-argument constructor on
 * every get(), with no dependencies to fetch.
 */
package com.sylebex.data.calendarevent.invitation.solver;

import dagger.internal.Factory;

public final class InvitationRealmSolver_Factory implements Factory<InvitationRealmSolver> {
  @Override
  public InvitationRealmSolver get() {
    return newInstance();
  }

  public static InvitationRealmSolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvitationRealmSolver newInstance() {
    return new InvitationRealmSolver();
  }

  /**
   * The JVM initializes this holder on first access, so create() shares one factory instance.
   */
  private static final class InstanceHolder {
    private static final InvitationRealmSolver_Factory INSTANCE = new InvitationRealmSolver_Factory();
  }
}
