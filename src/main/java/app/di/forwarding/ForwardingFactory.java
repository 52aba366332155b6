/*
 * Dagger factory for RefreshDrawerDataJob: get fetches a Bridge from the held provider and passes
 * it to newInstance, which calls the job's constructor, so every get builds a new job.
 */
package app.di.forwarding;

import dagger.internal.Factory;

import app.bridge.Bridge;

import javax.inject.Provider;

public final class ForwardingFactory implements Factory<RefreshDrawerDataJob> {
  private final Provider<Bridge> provider;

  public ForwardingFactory(Provider<Bridge> provider) {
    this.provider = provider;
  }

  @Override
  public RefreshDrawerDataJob get() {
    return newInstance(provider.get());
  }

  public static ForwardingFactory create(Provider<Bridge> provider) {
    return new ForwardingFactory(provider);
  }

  public static RefreshDrawerDataJob newInstance(Bridge bridge) {
    return new RefreshDrawerDataJob(bridge);
  }
}
