/*
 * Builds a ContactsScanUseCase for Dagger from a ContactsScanProviderContract provider. get pulls
 * a contract from the provider on each call and passes it to newInstance, which only invokes the
 * use case's constructor. create is a static route to the constructor.
 */
package app.contacts.scan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturningFactory implements Factory<ContactsScanUseCase> {
  private final Provider<ContactsScanProviderContract> provider;

  public ReturningFactory(Provider<ContactsScanProviderContract> provider) {
    this.provider = provider;
  }

  @Override
  public ContactsScanUseCase get() {
    return newInstance(provider.get());
  }

  public static ReturningFactory create(
      Provider<ContactsScanProviderContract> provider) {
    return new ReturningFactory(provider);
  }

  public static ContactsScanUseCase newInstance(
      ContactsScanProviderContract contactsScanProviderContract) {
    return new ContactsScanUseCase(contactsScanProviderContract);
  }
}
