package app.offerings.jobs;

import app.offerings.OfferingsSync;

import dagger.internal.Factory;

import n70.a_2;

/**
 * Dagger factory for RefreshPerkOfferingsJob. It only stores the provider until get is called.
 */
public final class NetworkClientFactory implements Factory<RefreshPerkOfferingsJob> {
  private final a_2<OfferingsSync> provider;

  public NetworkClientFactory(a_2<OfferingsSync> provider) {
    this.provider = provider;
  }

  public static NetworkClientFactory create(a_2<OfferingsSync> provider) {
    return new NetworkClientFactory(provider);
  }

  public static RefreshPerkOfferingsJob newInstance(OfferingsSync offeringsSync) {
    return new RefreshPerkOfferingsJob(offeringsSync);
  }

  @Override
  public RefreshPerkOfferingsJob get() {
    // Each call builds a separate job from a fresh provider lookup.
    return newInstance(provider.get());
  }
}
