/*
 * Builds a GetTwitterLoginUrlUseCase for Dagger. get obtains a TwitterAuthRepository from the held
 * provider on each call and hands it to newInstance, which only calls the constructor, so each get
 * returns a new use case.
 */
package app.di.twitter;

import dagger.internal.Factory;

import auth.twitter.TwitterAuthRepository;

import javax.inject.Provider;

public final class GetTwitterLoginUrlUseCaseFactory implements Factory<GetTwitterLoginUrlUseCase> {
  private final Provider<TwitterAuthRepository> provider;

  public GetTwitterLoginUrlUseCaseFactory(Provider<TwitterAuthRepository> provider) {
    this.provider = provider;
  }

  @Override
  public GetTwitterLoginUrlUseCase get() {
    return newInstance(provider.get());
  }

  public static GetTwitterLoginUrlUseCaseFactory create(Provider<TwitterAuthRepository> provider) {
    return new GetTwitterLoginUrlUseCaseFactory(provider);
  }

  public static GetTwitterLoginUrlUseCase newInstance(
      TwitterAuthRepository twitterAuthRepository) {
    return new GetTwitterLoginUrlUseCase(twitterAuthRepository);
  }
}
