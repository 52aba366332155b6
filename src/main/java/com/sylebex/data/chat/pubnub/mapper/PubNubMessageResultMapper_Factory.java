/*
 * Supplies PubNubMessageResultMapper objects to Dagger from three collaborators: a
 * PubNubMessageResultConverter, a PubNubMessageMapper and a PubNubTimeTokenMapper. The factory
 * keeps one provider for each and resolves them only when get runs. It resolves the converter
 * first, then the message mapper, then the time-token mapper, and builds a new mapper from them.
 * It takes the same message mapper and time-token mapper types as the chat message list mapper
 * factory, but uses the result converter instead of the message converter.
 */
package com.sylebex.data.chat.pubnub.mapper;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.converter.PubNubMessageResultConverter;

import javax.inject.Provider;

public final class PubNubMessageResultMapper_Factory implements Factory<PubNubMessageResultMapper> {
  private final Provider<PubNubMessageResultConverter> pubNubMessageResultConverterProvider;

  private final Provider<PubNubMessageMapper> pubNubMessageMapperProvider;

  private final Provider<PubNubTimeTokenMapper> pubNubTimeTokenMapperProvider;

  public PubNubMessageResultMapper_Factory(
      Provider<PubNubMessageResultConverter> pubNubMessageResultConverterProvider,
      Provider<PubNubMessageMapper> pubNubMessageMapperProvider,
      Provider<PubNubTimeTokenMapper> pubNubTimeTokenMapperProvider) {
    this.pubNubMessageResultConverterProvider = pubNubMessageResultConverterProvider;
    this.pubNubMessageMapperProvider = pubNubMessageMapperProvider;
    this.pubNubTimeTokenMapperProvider = pubNubTimeTokenMapperProvider;
  }

  public static PubNubMessageResultMapper_Factory create(
      Provider<PubNubMessageResultConverter> pubNubMessageResultConverterProvider,
      Provider<PubNubMessageMapper> pubNubMessageMapperProvider,
      Provider<PubNubTimeTokenMapper> pubNubTimeTokenMapperProvider) {
    return new PubNubMessageResultMapper_Factory(pubNubMessageResultConverterProvider, pubNubMessageMapperProvider, pubNubTimeTokenMapperProvider);
  }

  /**
   * The parameter order mirrors the mapper's constructor. Callers that hold all three objects can
   * build a mapper directly, without providers.
   */
  public static PubNubMessageResultMapper newInstance(
      PubNubMessageResultConverter pubNubMessageResultConverter,
      PubNubMessageMapper pubNubMessageMapper, PubNubTimeTokenMapper pubNubTimeTokenMapper) {
    return new PubNubMessageResultMapper(pubNubMessageResultConverter, pubNubMessageMapper, pubNubTimeTokenMapper);
  }

  @Override
  public PubNubMessageResultMapper get() {
    return newInstance(pubNubMessageResultConverterProvider.get(), pubNubMessageMapperProvider.get(), pubNubTimeTokenMapperProvider.get());
  }
}
