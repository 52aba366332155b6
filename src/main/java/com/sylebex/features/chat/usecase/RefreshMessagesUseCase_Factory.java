/*
 * Produces RefreshMessagesUseCase instances for Dagger from three providers: the chat provider
 * contract, ProfileRepository and AppSettingsRepository. create wraps the providers, and get
 * resolves all three and passes them to newInstance. newInstance then calls the use case
 * constructor with them in the same order.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import app.di.session.ProfileRepository;

import app.settings2.AppSettingsRepository;

import javax.inject.Provider;

public final class RefreshMessagesUseCase_Factory implements Factory<RefreshMessagesUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  /**
   * Provider of ProfileRepository; its value becomes the second constructor argument, which
   * newInstance calls profileRepository.
   */
  private final Provider<ProfileRepository> userProviderContractProvider;

  /**
   * Provider of AppSettingsRepository, resolved last and passed as the third argument, which
   * newInstance calls settingsRepository.
   */
  private final Provider<AppSettingsRepository> settingsProviderContractProvider;

  public RefreshMessagesUseCase_Factory(Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<ProfileRepository> userProviderContractProvider,
      Provider<AppSettingsRepository> settingsProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.userProviderContractProvider = userProviderContractProvider;
    this.settingsProviderContractProvider = settingsProviderContractProvider;
  }

  @Override
  public RefreshMessagesUseCase get() {
    // Providers are resolved left to right on every call, and no instance is kept, so each get
    // builds a new use case.
    return newInstance(chatProviderContractProvider.get(), userProviderContractProvider.get(), settingsProviderContractProvider.get());
  }

  public static RefreshMessagesUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<ProfileRepository> userProviderContractProvider,
      Provider<AppSettingsRepository> settingsProviderContractProvider) {
    return new RefreshMessagesUseCase_Factory(chatProviderContractProvider, userProviderContractProvider, settingsProviderContractProvider);
  }

  public static RefreshMessagesUseCase newInstance(ChatProviderContract chatProviderContract,
      ProfileRepository profileRepository, AppSettingsRepository settingsRepository) {
    return new RefreshMessagesUseCase(chatProviderContract, profileRepository, settingsRepository);
  }
}
