package com.sylebex.data.chat;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.chat.pubnub.PubNubConfigFactory;
import com.sylebex.data.chat.pubnub.formatter.PublisherIdFormatter;

import n70.a_2;

/**
 * Supplies PubNubConfigFactory from ChatDataModule, using a PublisherIdFormatter that is fetched
 * anew on every get().
 */
public final class ChatDataModule_PubNubConfigChatFactory$data_cesReleaseFactory implements d_2<PubNubConfigFactory> {
  private final ChatDataModule module;

  private final a_2<PublisherIdFormatter> formatterProvider;

  public ChatDataModule_PubNubConfigChatFactory$data_cesReleaseFactory(ChatDataModule module,
      a_2<PublisherIdFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public PubNubConfigFactory get() {
    return pubNubConfigChatFactory$data_cesRelease(module, formatterProvider.get());
  }

  public static ChatDataModule_PubNubConfigChatFactory$data_cesReleaseFactory create(
      ChatDataModule module, a_2<PublisherIdFormatter> formatterProvider) {
    return new ChatDataModule_PubNubConfigChatFactory$data_cesReleaseFactory(module, formatterProvider);
  }

  public static PubNubConfigFactory pubNubConfigChatFactory$data_cesRelease(ChatDataModule instance,
      PublisherIdFormatter formatter) {
    // The formatter is passed to the module unchanged, and the module's result goes through h_2.e
    // before being returned.
    return h_2.e(instance.pubNubConfigChatFactory$data_cesRelease(formatter));
  }
}
