/*
 * Supplies a NetworkStateMonitor built from a Context provider. get asks the provider for a
 * Context on every call and hands it to newInstance, so each get yields a new monitor.
 */
package app.di.context2;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements Factory<NetworkStateMonitor> {
  private final Provider<Context> context;

  public ContextFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public NetworkStateMonitor get() {
    return newInstance(context.get());
  }

  public static ContextFactory create(Provider<Context> context) {
    return new ContextFactory(context);
  }

  public static NetworkStateMonitor newInstance(Context context) {
    return new NetworkStateMonitor(context);
  }
}
