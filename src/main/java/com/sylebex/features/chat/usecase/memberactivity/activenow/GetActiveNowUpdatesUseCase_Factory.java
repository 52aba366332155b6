/*
 * Supplies GetActiveNowUpdatesUseCase to Dagger by combining a ChannelFormatter and a
 * GetChannelUseCase, each drawn from a provider. The factory keeps only the providers. get
 * resolves both and hands them to newInstance, so a fresh use case is built on each request.
 * create and newInstance let other code build the factory, or the use case itself, without going
 * through get.
 */
package com.sylebex.features.chat.usecase.memberactivity.activenow;

import dagger.internal.Factory;

import com.sylebex.features.chat.entity.ChannelFormatter;
import com.sylebex.features.chat.usecase.GetChannelUseCase;

import javax.inject.Provider;

public final class GetActiveNowUpdatesUseCase_Factory implements Factory<GetActiveNowUpdatesUseCase> {
  private final Provider<ChannelFormatter> channelFormatterProvider;

  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  public GetActiveNowUpdatesUseCase_Factory(
      Provider<ChannelFormatter> channelFormatterProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider) {
    this.channelFormatterProvider = channelFormatterProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
  }

  @Override
  public GetActiveNowUpdatesUseCase get() {
    // The formatter provider is resolved first and the channel provider second, in the
    // constructor's parameter order; an exception from either provider propagates out of get.
    return newInstance(channelFormatterProvider.get(), getChannelUseCaseProvider.get());
  }

  public static GetActiveNowUpdatesUseCase_Factory create(
      Provider<ChannelFormatter> channelFormatterProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider) {
    return new GetActiveNowUpdatesUseCase_Factory(channelFormatterProvider, getChannelUseCaseProvider);
  }

  public static GetActiveNowUpdatesUseCase newInstance(ChannelFormatter channelFormatter,
      GetChannelUseCase getChannelUseCase) {
    return new GetActiveNowUpdatesUseCase(channelFormatter, getChannelUseCase);
  }
}
