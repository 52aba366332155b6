/*
 * Supplies ChannelListViewModel objects built from eleven chat, config and network dependencies.
 * The constructor and create store one Provider per dependency without resolving any of them. Each
 * get() then resolves all eleven and hands them to newInstance, which builds a new view model.
 * Whether a dependency such as the unread-message holder is shared between view models depends on
 * how its provider is bound, not on this class.
 */
package chat.channels;

import dagger.internal.Factory;
import app.observe.ObservableProvider;
import app.value.ValueHolder;
import com.sylebex.chat.pubnub.domain.usecase.ObserveMessageActionUseCase;
import com.sylebex.data.rx.subject.event.Event;
import com.sylebex.domain.chat.usecase.ObserveAllChatChannelsUseCase;
import com.sylebex.domain.chat.usecase.ToggleArchivedChannelUseCase;
import com.sylebex.features.chat.usecase.ChannelAddedUseCase;
import com.sylebex.features.chat.usecase.IsChatInitialisedUseCase;
import com.sylebex.features.chat.usecase.RefreshChannelsUseCase;
import com.sylebex.features.chat.usecase.UpdateLastMessageStatusUseCase;
import config.RemoteConfig;
import network.NetworkStateController;
import javax.inject.Provider;

public final class ChannelsViewModelFactory implements Factory<ChannelListViewModel> {
  /**
   * Each field keeps the Provider, not its value, so every binding is looked up again for each
   * view model rather than once when the factory is made.
   */
  private final Provider<ObserveAllChatChannelsUseCase> observeChannelsUseCase;

  private final Provider<RemoteConfig> remoteConfig;

  /**
   * Resolving this field yields the ObservableProvider of Event object itself, and that object is
   * what the view model receives.
   */
  private final Provider<ObservableProvider<Event>> observableEvent;

  private final Provider<ChannelAddedUseCase> channelAddedUseCase;

  private final Provider<RefreshChannelsUseCase> refreshChannelsUseCase;

  private final Provider<IsChatInitialisedUseCase> isChatInitialisedUseCase;

  private final Provider<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCase;

  private final Provider<ObserveMessageActionUseCase> observeMessageActionUseCase;

  private final Provider<NetworkStateController> networkStateController;

  /**
   * The view model receives the holder object, not a Boolean value read from it.
   */
  private final Provider<ValueHolder<Boolean>> unreadMessageHolder;

  private final Provider<ToggleArchivedChannelUseCase> toggleArchivedChannelUseCase;

  /**
   * The parameter order here, in create, in newInstance and in get() must stay aligned. All eleven
   * types differ, so a misplaced argument fails to compile instead of wiring the wrong object.
   */
  public ChannelsViewModelFactory(
      Provider<ObserveAllChatChannelsUseCase> observeChannelsUseCase,
      Provider<RemoteConfig> remoteConfig,
      Provider<ObservableProvider<Event>> observableEvent,
      Provider<ChannelAddedUseCase> channelAddedUseCase,
      Provider<RefreshChannelsUseCase> refreshChannelsUseCase,
      Provider<IsChatInitialisedUseCase> isChatInitialisedUseCase,
      Provider<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCase,
      Provider<ObserveMessageActionUseCase> observeMessageActionUseCase,
      Provider<NetworkStateController> networkStateController,
      Provider<ValueHolder<Boolean>> unreadMessageHolder,
      Provider<ToggleArchivedChannelUseCase> toggleArchivedChannelUseCase) {
    this.observeChannelsUseCase = observeChannelsUseCase;
    this.remoteConfig = remoteConfig;
    this.observableEvent = observableEvent;
    this.channelAddedUseCase = channelAddedUseCase;
    this.refreshChannelsUseCase = refreshChannelsUseCase;
    this.isChatInitialisedUseCase = isChatInitialisedUseCase;
    this.updateLastMessageStatusUseCase = updateLastMessageStatusUseCase;
    this.observeMessageActionUseCase = observeMessageActionUseCase;
    this.networkStateController = networkStateController;
    this.unreadMessageHolder = unreadMessageHolder;
    this.toggleArchivedChannelUseCase = toggleArchivedChannelUseCase;
  }

  /**
   * This static entry point only forwards to the constructor and resolves no provider.
   */
  public static ChannelsViewModelFactory create(
      Provider<ObserveAllChatChannelsUseCase> observeChannelsUseCase,
      Provider<RemoteConfig> remoteConfig,
      Provider<ObservableProvider<Event>> observableEvent,
      Provider<ChannelAddedUseCase> channelAddedUseCase,
      Provider<RefreshChannelsUseCase> refreshChannelsUseCase,
      Provider<IsChatInitialisedUseCase> isChatInitialisedUseCase,
      Provider<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCase,
      Provider<ObserveMessageActionUseCase> observeMessageActionUseCase,
      Provider<NetworkStateController> networkStateController,
      Provider<ValueHolder<Boolean>> unreadMessageHolder,
      Provider<ToggleArchivedChannelUseCase> toggleArchivedChannelUseCase) {
    return new ChannelsViewModelFactory(observeChannelsUseCase, remoteConfig, observableEvent, channelAddedUseCase, refreshChannelsUseCase, isChatInitialisedUseCase, updateLastMessageStatusUseCase, observeMessageActionUseCase, networkStateController, unreadMessageHolder, toggleArchivedChannelUseCase);
  }

  /**
   * Callers that already hold the eleven values can use this directly to build the view model
   * without providers.
   */
  public static ChannelListViewModel newInstance(ObserveAllChatChannelsUseCase observeChannelsUseCase,
      RemoteConfig remoteConfig, ObservableProvider<Event> observableEvent,
      ChannelAddedUseCase channelAddedUseCase, RefreshChannelsUseCase refreshChannelsUseCase,
      IsChatInitialisedUseCase isChatInitialisedUseCase,
      UpdateLastMessageStatusUseCase updateLastMessageStatusUseCase,
      ObserveMessageActionUseCase observeMessageActionUseCase,
      NetworkStateController networkStateController, ValueHolder<Boolean> unreadMessageHolder,
      ToggleArchivedChannelUseCase toggleArchivedChannelUseCase) {
    return new ChannelListViewModel(observeChannelsUseCase, remoteConfig, observableEvent, channelAddedUseCase, refreshChannelsUseCase, isChatInitialisedUseCase, updateLastMessageStatusUseCase, observeMessageActionUseCase, networkStateController, unreadMessageHolder, toggleArchivedChannelUseCase);
  }

  @Override
  public ChannelListViewModel get() {
    // The providers resolve left to right, from observeChannelsUseCase to
    // toggleArchivedChannelUseCase. If one throws, the later ones are skipped and no view model is
    // returned.
    return newInstance(observeChannelsUseCase.get(), remoteConfig.get(), observableEvent.get(), channelAddedUseCase.get(), refreshChannelsUseCase.get(), isChatInitialisedUseCase.get(), updateLastMessageStatusUseCase.get(), observeMessageActionUseCase.get(), networkStateController.get(), unreadMessageHolder.get(), toggleArchivedChannelUseCase.get());
  }
}
