/*
 * Dagger factory for SettingsUpdatesObserver, which needs both an AppSettingsRepository and an
 * UpdateMessageReadStatusUseCase. The two Providers are kept unresolved until get() and
 * newInstance() takes resolved instances.
 */
package app.di.usecases;

import com.sylebex.domain.chat.usecase.UpdateMessageReadStatusUseCase;

import javax.inject.Provider;

public final class UpdateReadStatusFactory implements dagger.internal.Factory<SettingsUpdatesObserver> {
  private final Provider<app.settings2.AppSettingsRepository> provider;

  private final Provider<UpdateMessageReadStatusUseCase> useCase;

  public UpdateReadStatusFactory(Provider<app.settings2.AppSettingsRepository> provider,
      Provider<UpdateMessageReadStatusUseCase> useCase) {
    this.provider = provider;
    this.useCase = useCase;
  }

  @Override
  public SettingsUpdatesObserver get() {
    // Both providers are queried on every call, repository first, so each new observer receives
    // whatever instances the providers return.
    return newInstance(provider.get(), useCase.get());
  }

  public static UpdateReadStatusFactory create(
      Provider<app.settings2.AppSettingsRepository> provider,
      Provider<UpdateMessageReadStatusUseCase> useCase) {
    return new UpdateReadStatusFactory(provider, useCase);
  }

  public static SettingsUpdatesObserver newInstance(app.settings2.AppSettingsRepository repository,
      UpdateMessageReadStatusUseCase useCase) {
    return new SettingsUpdatesObserver(repository, useCase);
  }
}
