package chat.channels;

import a60.d_2;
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
import n70.a_2;

/**
 * Builds ChannelListViewModel from eleven holders, none of which is read before get() is called.
 */
public final class ChannelsViewModelFactory implements d_2<ChannelListViewModel> {
  private final a_2<ObserveAllChatChannelsUseCase> observeChannelsUseCase;

  private final a_2<RemoteConfig> remoteConfig;

  /**
   * Holds an ObservableProvider<Event>, which is handed to the view model as is rather than
   * unwrapped further.
   */
  private final a_2<ObservableProvider<Event>> observableEvent;

  private final a_2<ChannelAddedUseCase> channelAddedUseCase;

  private final a_2<RefreshChannelsUseCase> refreshChannelsUseCase;

  private final a_2<IsChatInitialisedUseCase> isChatInitialisedUseCase;

  private final a_2<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCase;

  private final a_2<ObserveMessageActionUseCase> observeMessageActionUseCase;

  private final a_2<NetworkStateController> networkStateController;

  private final a_2<ValueHolder<Boolean>> unreadMessageHolder;

  private final a_2<ToggleArchivedChannelUseCase> toggleArchivedChannelUseCase;

  public ChannelsViewModelFactory(
      a_2<ObserveAllChatChannelsUseCase> observeChannelsUseCase,
      a_2<RemoteConfig> remoteConfig,
      a_2<ObservableProvider<Event>> observableEvent,
      a_2<ChannelAddedUseCase> channelAddedUseCase,
      a_2<RefreshChannelsUseCase> refreshChannelsUseCase,
      a_2<IsChatInitialisedUseCase> isChatInitialisedUseCase,
      a_2<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCase,
      a_2<ObserveMessageActionUseCase> observeMessageActionUseCase,
      a_2<NetworkStateController> networkStateController,
      a_2<ValueHolder<Boolean>> unreadMessageHolder,
      a_2<ToggleArchivedChannelUseCase> toggleArchivedChannelUseCase) {
    // The constructor only stores holders and fetches nothing, so creating the factory does not
    // touch any dependency.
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

  public static ChannelsViewModelFactory create(
      a_2<ObserveAllChatChannelsUseCase> observeChannelsUseCase,
      a_2<RemoteConfig> remoteConfig,
      a_2<ObservableProvider<Event>> observableEvent,
      a_2<ChannelAddedUseCase> channelAddedUseCase,
      a_2<RefreshChannelsUseCase> refreshChannelsUseCase,
      a_2<IsChatInitialisedUseCase> isChatInitialisedUseCase,
      a_2<UpdateLastMessageStatusUseCase> updateLastMessageStatusUseCase,
      a_2<ObserveMessageActionUseCase> observeMessageActionUseCase,
      a_2<NetworkStateController> networkStateController,
      a_2<ValueHolder<Boolean>> unreadMessageHolder,
      a_2<ToggleArchivedChannelUseCase> toggleArchivedChannelUseCase) {
    return new ChannelsViewModelFactory(observeChannelsUseCase, remoteConfig, observableEvent, channelAddedUseCase, refreshChannelsUseCase, isChatInitialisedUseCase, updateLastMessageStatusUseCase, observeMessageActionUseCase, networkStateController, unreadMessageHolder, toggleArchivedChannelUseCase);
  }

  /**
   * Parameter order here must match create(), the constructor and get(); adding a dependency means
   * editing all four lists plus the ChannelListViewModel call.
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
    // Holders are read left to right in field order on every call, so each get() returns a new
    // view model built from the dependencies fetched at that moment.
    return newInstance(observeChannelsUseCase.get(), remoteConfig.get(), observableEvent.get(), channelAddedUseCase.get(), refreshChannelsUseCase.get(), isChatInitialisedUseCase.get(), updateLastMessageStatusUseCase.get(), observeMessageActionUseCase.get(), networkStateController.get(), unreadMessageHolder.get(), toggleArchivedChannelUseCase.get());
  }
}
