package com.sylebex.features.chat.entity;

import a60.d_2;

import android.content.Context;

import com.sylebex.data.DateUtils;

import app.di.session.ProfileRepository;

import n70.a_2;

/**
 * Builds a ChatChannelFormatter from a ProfileRepository, a Context and a DateUtils. This class
 * keeps no formatter of its own, so every get() returns a new one.
 */
public final class ChatChannelFormatter_Factory implements d_2<ChatChannelFormatter> {
  private final a_2<ProfileRepository> userProviderContractProvider;

  private final a_2<Context> contextProvider;

  private final a_2<DateUtils> dateUtilsProvider;

  public ChatChannelFormatter_Factory(a_2<ProfileRepository> userProviderContractProvider,
      a_2<Context> contextProvider, a_2<DateUtils> dateUtilsProvider) {
    this.userProviderContractProvider = userProviderContractProvider;
    this.contextProvider = contextProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  public static ChatChannelFormatter_Factory create(
      a_2<ProfileRepository> userProviderContractProvider, a_2<Context> contextProvider,
      a_2<DateUtils> dateUtilsProvider) {
    return new ChatChannelFormatter_Factory(userProviderContractProvider, contextProvider, dateUtilsProvider);
  }

  public static ChatChannelFormatter newInstance(ProfileRepository userProviderContract,
      Context context, DateUtils dateUtils) {
    return new ChatChannelFormatter(userProviderContract, context, dateUtils);
  }

  @Override
  public ChatChannelFormatter get() {
    // All three values are fetched when get() is called, not when the factory is created, and in
    // the order the formatter's constructor takes them.
    return newInstance(userProviderContractProvider.get(), contextProvider.get(), dateUtilsProvider.get());
  }
}
