/*
 * Supplies PubNubMessageListToChatMessageListMapper objects to Dagger by combining three
 * collaborators: a PubNubMessageMapper, a PubNubMessageConverter and a PubNubTimeTokenMapper. The
 * constructor stores providers for all three. The get method resolves them in that order and
 * passes them to newInstance, which builds the mapper.
 */
package com.sylebex.data.chat.pubnub.mapper;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.converter.PubNubMessageConverter;

import javax.inject.Provider;

public final class PubNubMessageListToChatMessageListMapper_Factory implements Factory<PubNubMessageListToChatMessageListMapper> {
  private final Provider<PubNubMessageMapper> mapperProvider;

  private final Provider<PubNubMessageConverter> converterProvider;

  private final Provider<PubNubTimeTokenMapper> pubNubTimeTokenMapperProvider;

  public PubNubMessageListToChatMessageListMapper_Factory(Provider<PubNubMessageMapper> mapperProvider,
      Provider<PubNubMessageConverter> converterProvider,
      Provider<PubNubTimeTokenMapper> pubNubTimeTokenMapperProvider) {
    this.mapperProvider = mapperProvider;
    this.converterProvider = converterProvider;
    this.pubNubTimeTokenMapperProvider = pubNubTimeTokenMapperProvider;
  }

  public static PubNubMessageListToChatMessageListMapper_Factory create(
      Provider<PubNubMessageMapper> mapperProvider,
      Provider<PubNubMessageConverter> converterProvider,
      Provider<PubNubTimeTokenMapper> pubNubTimeTokenMapperProvider) {
    return new PubNubMessageListToChatMessageListMapper_Factory(mapperProvider, converterProvider, pubNubTimeTokenMapperProvider);
  }

  /**
   * The argument order matches the mapper's constructor: mapper, converter, then time-token
   * mapper. The three types differ, so passing them out of order would not compile.
   */
  public static PubNubMessageListToChatMessageListMapper newInstance(PubNubMessageMapper mapper,
      PubNubMessageConverter converter, PubNubTimeTokenMapper pubNubTimeTokenMapper) {
    return new PubNubMessageListToChatMessageListMapper(mapper, converter, pubNubTimeTokenMapper);
  }

  @Override
  public PubNubMessageListToChatMessageListMapper get() {
    // Each get makes a new mapper, but whether the collaborators are shared depends on their
    // providers.
    return newInstance(mapperProvider.get(), converterProvider.get(), pubNubTimeTokenMapperProvider.get());
  }
}
