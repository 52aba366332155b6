/*
 * Dagger factory for GetTwitterAccessTokenUseCase. get obtains a TwitterAuthRepository from the
 * provider on each call and passes it to newInstance, which constructs the use case. create is the
 * static equivalent of the constructor, and no instance is cached.
 */
package app.di.twitter;

import dagger.internal.Factory;

import auth.twitter.TwitterAuthRepository;

import javax.inject.Provider;

public final class GetTwitterAccessTokenUseCaseFactory implements Factory<GetTwitterAccessTokenUseCase> {
  private final Provider<TwitterAuthRepository> provider;

  public GetTwitterAccessTokenUseCaseFactory(Provider<TwitterAuthRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetTwitterAccessTokenUseCase get() {
    return newInstance(provider.get());
  }

  public static GetTwitterAccessTokenUseCaseFactory create(Provider<TwitterAuthRepository> provider) {
    return new GetTwitterAccessTokenUseCaseFactory(provider);
  }

  public static GetTwitterAccessTokenUseCase newInstance(
      TwitterAuthRepository twitterAuthRepository) {
    return new GetTwitterAccessTokenUseCase(twitterAuthRepository);
  }
}
