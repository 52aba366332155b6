/*
 * Builds ChatChannelFormatter objects from three injected providers: a ProfileRepository, an
 * Android Context and a DateUtils. The providers are stored at construction and read only inside
 * get(), so the dependencies are resolved each time a formatter is requested rather than once up
 * front.
 */
package com.sylebex.features.chat.entity;

import dagger.internal.Factory;

import android.content.Context;

import com.sylebex.data.DateUtils;

import app.di.session.ProfileRepository;

import javax.inject.Provider;

public final class ChatChannelFormatter_Factory implements Factory<ChatChannelFormatter> {
  private final Provider<ProfileRepository> userProviderContractProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public ChatChannelFormatter_Factory(Provider<ProfileRepository> userProviderContractProvider,
      Provider<Context> contextProvider, Provider<DateUtils> dateUtilsProvider) {
    this.userProviderContractProvider = userProviderContractProvider;
    this.contextProvider = contextProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static ChatChannelFormatter_Factory create(
      Provider<ProfileRepository> userProviderContractProvider, Provider<Context> contextProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new ChatChannelFormatter_Factory(userProviderContractProvider, contextProvider, dateUtilsProvider);
  }

  public static ChatChannelFormatter newInstance(ProfileRepository userProviderContract,
      Context context, DateUtils dateUtils) {
    return new ChatChannelFormatter(userProviderContract, context, dateUtils);
  }

  @Override
  public ChatChannelFormatter get() {
    // Each call asks every provider for a value in parameter order and returns a new formatter; a
    // null provider shows up here as a NullPointerException, not in the constructor.
    return newInstance(userProviderContractProvider.get(), contextProvider.get(), dateUtilsProvider.get());
  }
}
