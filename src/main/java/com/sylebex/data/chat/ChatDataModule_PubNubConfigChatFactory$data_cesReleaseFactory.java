/*
 * Supplies a PubNubConfigFactory to Dagger by passing a PublisherIdFormatter to
 * ChatDataModule.pubNubConfigChatFactory$data_cesRelease. The formatter is fetched from its
 * provider on each get(). The result is checked with checkNotNullFromProvides, which throws a
 * NullPointerException on null.
 */
package com.sylebex.data.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.chat.pubnub.PubNubConfigFactory;
import com.sylebex.data.chat.pubnub.formatter.PublisherIdFormatter;

import javax.inject.Provider;

public final class ChatDataModule_PubNubConfigChatFactory$data_cesReleaseFactory implements Factory<PubNubConfigFactory> {
  /**
   * Fixed at construction and reused for every call.
   */
  private final ChatDataModule module;

  /**
   * Read only inside get(), so the formatter is not resolved until a PubNubConfigFactory is first
   * requested.
   */
  private final Provider<PublisherIdFormatter> formatterProvider;

  public ChatDataModule_PubNubConfigChatFactory$data_cesReleaseFactory(ChatDataModule module,
      Provider<PublisherIdFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public PubNubConfigFactory get() {
    return pubNubConfigChatFactory$data_cesRelease(module, formatterProvider.get());
  }

  public static ChatDataModule_PubNubConfigChatFactory$data_cesReleaseFactory create(
      ChatDataModule module, Provider<PublisherIdFormatter> formatterProvider) {
    return new ChatDataModule_PubNubConfigChatFactory$data_cesReleaseFactory(module, formatterProvider);
  }

  /**
   * Usable without a factory instance when a module and a formatter are already at hand.
   */
  public static PubNubConfigFactory pubNubConfigChatFactory$data_cesRelease(ChatDataModule instance,
      PublisherIdFormatter formatter) {
    // The formatter is passed to the module unchanged, and the module's result goes through Preconditions.e
    // before being returned.
    return Preconditions.checkNotNullFromProvides(instance.pubNubConfigChatFactory$data_cesRelease(formatter));
  }
}
