package com.sylebex.features.chat.usecase.memberactivity.activenow;

import a60.d_2;

import com.sylebex.features.chat.entity.ChannelFormatter;
import com.sylebex.features.chat.usecase.GetChannelUseCase;

import n70.a_2;

/**
 * Builds GetActiveNowUpdatesUseCase from a ChannelFormatter provider and a GetChannelUseCase
 * provider.
 */
public final class GetActiveNowUpdatesUseCase_Factory implements d_2<GetActiveNowUpdatesUseCase> {
  private final a_2<ChannelFormatter> channelFormatterProvider;

  private final a_2<GetChannelUseCase> getChannelUseCaseProvider;

  public GetActiveNowUpdatesUseCase_Factory(
      a_2<ChannelFormatter> channelFormatterProvider,
      a_2<GetChannelUseCase> getChannelUseCaseProvider) {
    this.channelFormatterProvider = channelFormatterProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
  }

  @Override
  public GetActiveNowUpdatesUseCase get() {
    // Each call asks both providers again and constructs a fresh use case. Nothing is kept between
    // calls in this factory.
    return newInstance(channelFormatterProvider.get(), getChannelUseCaseProvider.get());
  }

  public static GetActiveNowUpdatesUseCase_Factory create(
      a_2<ChannelFormatter> channelFormatterProvider,
      a_2<GetChannelUseCase> getChannelUseCaseProvider) {
    return new GetActiveNowUpdatesUseCase_Factory(channelFormatterProvider, getChannelUseCaseProvider);
  }

  public static GetActiveNowUpdatesUseCase newInstance(ChannelFormatter channelFormatter,
      GetChannelUseCase getChannelUseCase) {
    return new GetActiveNowUpdatesUseCase(channelFormatter, getChannelUseCase);
  }
}
