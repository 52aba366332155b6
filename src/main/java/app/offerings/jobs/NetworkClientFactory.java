/*
 * Dagger factory that turns an OfferingsSync from its provider into a new RefreshPerkOfferingsJob
 * on each get(). newInstance performs the same construction without the provider, for callers that
 * already hold an OfferingsSync.
 */
package app.offerings.jobs;

import app.offerings.OfferingsSync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<RefreshPerkOfferingsJob> {
  private final Provider<OfferingsSync> provider;

  public NetworkClientFactory(Provider<OfferingsSync> provider) {
    this.provider = provider;
  }

  public static NetworkClientFactory create(Provider<OfferingsSync> provider) {
    return new NetworkClientFactory(provider);
  }

  public static RefreshPerkOfferingsJob newInstance(OfferingsSync offeringsSync) {
    return new RefreshPerkOfferingsJob(offeringsSync);
  }

  @Override
  public RefreshPerkOfferingsJob get() {
    return newInstance(provider.get());
  }
}
