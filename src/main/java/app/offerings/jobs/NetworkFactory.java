/*
 * Builds a new RefreshJobOfferingsJob from the OfferingsSync its provider returns, on every get().
 * create wraps the constructor, and newInstance skips the provider when an OfferingsSync is
 * already at hand.
 */
package app.offerings.jobs;

import app.offerings.OfferingsSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkFactory implements Factory<RefreshJobOfferingsJob> {
  private final Provider<OfferingsSync> provider;

  public NetworkFactory(Provider<OfferingsSync> provider) {
    this.provider = provider;
  }

  public static NetworkFactory create(Provider<OfferingsSync> provider) {
    return new NetworkFactory(provider);
  }

  public static RefreshJobOfferingsJob newInstance(OfferingsSync offeringsSync) {
    return new RefreshJobOfferingsJob(offeringsSync);
  }

  @Override
  public RefreshJobOfferingsJob get() {
    return newInstance(provider.get());
  }
}
