/*
 * Drives the attendance profile screen on top of the shared detail presenter. When the base detail
 * stream emits an attendance, it also looks up that attendance's chat block and connection status;
 * once the attendance is ready, it shows social network links and mutual connections. Block,
 * unblock and accept run their use cases and then update the chat area or reload the connection
 * status, while the block toggle and connect paths open dialogs or refetch the status instead.
 * View updates go through viewObservable with optionalViewTransformer, cast the view to
 * AttendanceProfileFragment and register their subscription with addDisposable. The connectionType
 * and isBlocked fields carry state between the block and connection results, which arrive
 * independently.
 */
package app.profile

import action.ConnectionRequestAction
import app.analytics3.AttendanceAnalytics
import app.calendar.pins.PinCalendarEventView
import app.connectionlink.ConnectionLinkStatusLoader
import app.connections2.AcceptConnectionRequestUseCase
import app.connections2.ConnectionRequestCreator
import app.chat3.ChatBlock
import app.mvp.ViewPresenter as ViewDelegate
import app.model.user.SocialAuthentication
import app.rx.tapEach
import app.ui2.ErrorReporter
import app.util.OptionalViewUtils.optionalViewTransformer
import app.value.ValueHolder
import attendance.model.Attendance
import attendances.AttendanceRepository
import com.sylebex.core.models.me.social.SocialNetwork
import com.sylebex.core.models.me.social.SocialNetworkUi
import com.sylebex.domain.chat.block.ChatBlockProviderContract
import com.sylebex.features.chat.usecase.block.BlockAttendanceUseCase
import com.sylebex.features.chat.usecase.block.ToggleBlockStatusUseCase
import com.sylebex.features.chat.usecase.block.ToggleBlockStatusUseCase.ToggleBlockStatusResult
import com.sylebex.features.chat.usecase.block.UnblockAttendanceUseCase
import connection2.ConnectionAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import models.Optional
import schedule2.TimedEvent
import timber.log.Timber

class AttendanceProfilePresenter @Inject constructor() : AttendanceDetailPresenter() {

  @Inject
  lateinit var chatBlockProviderContract: ChatBlockProviderContract

  @Inject
  lateinit var attendanceDataSource: AttendanceRepository

  @Inject
  lateinit var chatDelegate: ViewDelegate<List<Attendance>, ErrorReporter>

  @Inject
  lateinit var toggleBlockStatusUseCase: ToggleBlockStatusUseCase

  @Inject
  lateinit var blockAttendanceUseCase: BlockAttendanceUseCase

  @Inject
  lateinit var unblockAttendanceUseCase: UnblockAttendanceUseCase

  @Inject
  lateinit var staticSocialNetworkUiFactory: SocialNetworkUiFactory

  @Inject
  lateinit var pinDelegate: ViewDelegate<TimedEvent, PinCalendarEventView>

  @Inject
  lateinit var unpinDelegate: ViewDelegate<TimedEvent, PinCalendarEventView>

  @Inject
  lateinit var getConnectionLinkStatusUseCase: ConnectionLinkStatusLoader

  @Inject
  lateinit var createConnectionRequestUseCase: ConnectionRequestCreator

  @Inject
  lateinit var acceptConnectionRequestUseCase: AcceptConnectionRequestUseCase

  @Inject
  lateinit var warningConnectShown: ValueHolder<Boolean>

  @Inject
  lateinit var attendanceMatomoAnalytics: AttendanceAnalytics

  /**
   * Null until loadConnectionStatus succeeds. While it is null, toggleConnection does nothing and
   * bindAttendanceView passes a null button type to the fragment.
   */
  private var connectionType: ConnectionAction? = null

  /**
   * Null until bindAttendanceView runs. bindConnectButton treats null the same as false.
   */
  private var isBlocked: Boolean? = null

  /**
   * Runs on the attendance handed over by the base presenter. The block and connection loads start
   * separately, from createDetailsObservable.
   */
  override fun onAttendanceReady(details: Attendance) {
    bindSocialNetworks(details)
    showAttendanceDetails(details)
  }

  val isChatDisabled: Boolean
    get() = remoteConfigController.shouldDisableChat

  fun trackAttendanceViewed() {
    attendanceMatomoAnalytics.trackProfileView(detailId)
  }

  /**
   * On success the chat area is rebound with blocked set to true directly, without asking the
   * block provider again. Failures go to showError.
   */
  fun blockAttendance(attendance: Attendance) {
    val disposable = blockAttendanceUseCase
        .execute(attendance.id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onAttendanceBlocked(attendance) }, { onBlockError(it) })
    addDisposable(disposable)
  }

  /**
   * take(1) keeps only the first emitted attendance, so the chat area is rebound once and the
   * subscription then completes.
   */
  fun unblockChat(chatBlock: ChatBlock) {
    val unblockDisposable = unblockAttendanceUseCase
        .execute(chatBlock)
        .take(1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onAttendanceUnblocked(it) }, { onUnblockError(it) })

    addDisposable(unblockDisposable)
  }

  /**
   * The result only decides which confirmation dialog the fragment opens. Nothing is blocked or
   * unblocked here.
   */
  fun toggleBlockStatus() {
    val blockDisposable = toggleBlockStatusUseCase
        .execute(detailId)
        .subscribe({ onToggleBlockResult(it) }, { onToggleBlockError(it) })

    addDisposable(blockDisposable)
  }

  private fun onToggleBlockResult(result: ToggleBlockStatusResult) {
    val uiUpdater = viewObservable().compose(optionalViewTransformer())
        .subscribe { view ->
          if (result is ToggleBlockStatusResult.ShowBlockDialog) {
            (view as AttendanceProfileFragment).confirmBlock(result.attendee)
          } else if (result is ToggleBlockStatusResult.ShowUnblockDialog) {
            val attendeeView = view as AttendanceProfileFragment
            attendeeView.confirmUnblock(result.attendee, result.chatBlock)
          }
        }

    addDisposable(uiUpdater)
  }

  private fun onToggleBlockError(error: Throwable) {
    showError(error)
  }

  // Blocked attendees are restricted; otherwise availability follows the attendance's chat flag
  private fun getChatAvailability(isBlocked: Boolean, isChatAvailable: Boolean): ChatAvailability =
      when {
        // A block wins over the chat flag: (blocked true, chat true) gives Restricted, (false,
        // false) gives Unavailable and (false, true) gives Available.
        !isBlocked && isChatAvailable -> ChatAvailability.Available
        isBlocked -> ChatAvailability.Restricted
        !isChatAvailable -> ChatAvailability.Unavailable
        else -> ChatAvailability.Available
      }

  val connectionAttendanceWarning: String
    get() = remoteConfigController.connectionAttendanceWarning

  /**
   * The cast requires the attached view to be an AttendanceProfileFragment, or it throws
   * ClassCastException. After the cast, unpinDelegate gets the same smart-cast fragment.
   */
  override fun attachView(view: DetailView<out AttendanceDetailPresenter>) {
    super.attachView(view)
    chatDelegate.setView(view)
    pinDelegate.setView(view as AttendanceProfileFragment)
    unpinDelegate.setView(view)
  }

  /**
   * Only the chat delegate is released here. The pin and unpin delegates keep their view until
   * onDestroy.
   */
  override fun detachView() {
    chatDelegate.detach()
    super.detachView()
  }

  override fun onDestroy() {
    // The pin and unpin delegates let go of the fragment when the presenter ends.
    pinDelegate.detach()
    unpinDelegate.detach()
    super.onDestroy()
  }

  override fun createDetailsObservable(detailId: String): Observable<Attendance> {
    // Hooks onDetailsLoaded onto the base detail stream through tapEach, so every emitted
    // attendance starts a fresh block lookup and connection status load.
    return super.createDetailsObservable(detailId).tapEach { onDetailsLoaded(it) }
  }

  private fun onDetailsLoaded(details: Attendance) {
    // The two loads are not ordered. bindAttendanceView may run before the status arrives and then
    // reads a null connectionType.
    loadBlockForAttendance(details)
    loadConnectionStatus(details.id)
  }

  private fun loadConnectionStatus(attendanceId: String) {
    val subscription = getConnectionLinkStatusUseCase
        .loadStatus(ConnectionLinkStatusLoader.ConnectionLinkParams(
            attendanceId, ConnectionLinkStatusLoader.ConnectionLinkType.ATTENDANCE))
        .subscribe({ setConnectionType(it) }, { onConnectionStatusError(it) })
    addDisposable(subscription)
  }

  /**
   * The failure is only logged and the loader hidden; no error is shown. connectionType keeps
   * whatever value it had before.
   */
  private fun onConnectionStatusError(error: Throwable) {
    val disposable = viewObservable().compose(optionalViewTransformer())
        .subscribe { view -> (view as AttendanceProfileFragment).hideConnectLoader() }
    addDisposable(disposable)

    Timber.w(error, "Error fetching connection requests ")
  }

  val hasConnectionType: Boolean
    get() = connectionType != null

  /**
   * The section is hidden for a null person, a null or empty list, or a list whose entries are all
   * dropped as invalid.
   */
  private fun bindSocialNetworks(attendance: Attendance) {
    val socialNetworks = attendance.person?.socialAuthentications

    if (socialNetworks == null || socialNetworks.isEmpty()) {
      hideSocialNetworks()
      return
    }

    val socialNetworksUi = buildSocialNetworkUiList(socialNetworks)
    if (socialNetworksUi.isEmpty()) {
      hideSocialNetworks()
    } else {
      // Sorts by SocialNetwork ordinal, lowest first. For example, entries with ordinals 3 and 1
      // compare as 1, so the ordinal 1 entry is shown first.
      val sortedSocialNetworksUi =
          socialNetworksUi.sortedWith(Comparator { first, second -> compareBySocialNetwork(first, second) })
      showSocialNetworks(sortedSocialNetworksUi)
    }
  }

  private fun buildSocialNetworkUiList(
      socialNetworks: List<SocialAuthentication>): List<SocialNetworkUi> {

    // Twitter entries are kept only with a non-blank username, and other providers only with a
    // non-blank url. For example, a Twitter entry with username "" or a non-Twitter entry with a
    // null url maps to null and is dropped.
    return socialNetworks.mapNotNull { network ->
      val invalidState = (SocialNetwork.TWITTER.toString() == network.provider &&
                          network.username.isNullOrBlank()) ||
                         (SocialNetwork.TWITTER.toString() != network.provider && network.url.isNullOrBlank())

      if (invalidState) {
        return@mapNotNull null
      }

      toSocialNetworkUi(network)
    }
  }

  private fun toSocialNetworkUi(network: SocialAuthentication): SocialNetworkUi {
    return staticSocialNetworkUiFactory.fromSocialAuthentication(network)
  }

  /**
   * Returns 1 only when the first ordinal is greater; equal ordinals also give -1.
   */
  private fun compareBySocialNetwork(first: SocialNetworkUi, second: SocialNetworkUi) = when {
    first.socialNetwork.ordinal > second.socialNetwork.ordinal -> 1
    else -> -1
  }

  private fun showSocialNetworks(socialNetworks: List<SocialNetworkUi>) {
    val disposable = viewObservable().compose(optionalViewTransformer())
        .subscribe { view -> (view as AttendanceProfileFragment).showSocialNetworks(socialNetworks) }

    addDisposable(disposable)
  }

  private fun hideSocialNetworks() {
    val disposable =
        viewObservable().compose(optionalViewTransformer())
            .subscribe { view -> view.hideSocialNetworks() }

    addDisposable(disposable)
  }

  /**
   * Returns quietly if no attendance is loaded yet. Otherwise it records a chat start and an
   * unpinned event in two trackers, then renders the chat delegate with a one-item list.
   */
  fun unpinAttendance() {
    val attendance = this.attendance ?: return

    attendanceMatomoAnalytics.trackChatStart(detailId)

    firebaseAnalyticTracker.trackAttendanceUnpinned(attendance.id)
    chatDelegate.render(listOf(attendance))
  }

  /**
   * A present Optional from the block provider is read as blocked, and an empty one as not
   * blocked.
   */
  private fun loadBlockForAttendance(it: Attendance) {
    val loadBlockDisposable =
        chatBlockProviderContract.getByAttendanceId(it.id)
            .subscribe { chatBlock -> onBlockLoaded(it, chatBlock) }
    addDisposable(loadBlockDisposable)
  }

  private fun onBlockLoaded(it: Attendance, chatBlock: Optional<*>) {
    val disposable = viewObservable()
        .compose(optionalViewTransformer())
        .subscribe { view -> bindBlockedAttendance(it, chatBlock, view) }

    addDisposable(disposable)
  }

  private fun bindBlockedAttendance(it: Attendance, chatBlock: Optional<*>, view: DetailView<*>) {
    bindAttendanceView(it, view, chatBlock.isPresent)
  }

  private fun bindAttendanceView(
      it: Attendance,
      view: DetailView<*>,
      isAttendanceBlocked: Boolean) {

    // Stored before the chat-disabled check, so bindConnectButton sees the block state even when
    // chat is turned off.
    isBlocked = isAttendanceBlocked

    val attendeeView = view as AttendanceProfileFragment

    // With chat disabled by remote config, only the chat actions are hidden. No block view, chat
    // button or snackbar is shown.
    if (isChatDisabled) {
      setChatDisabledView(attendeeView)
    } else {
      val personName = it.person?.firstName ?: ""
      val buttonType = connectionType?.toButtonType(true)

      if (isAttendanceBlocked) {
        attendeeView.showBlockedUser(personName, buttonType)
      } else {
        attendeeView.showNoChatView(buttonType)
      }

      // This check runs whatever the block state, so a blocked attendee with chat available gets
      // both showBlockedUser and showSayHelloButton.
      if (it.isChatAvailableAndNotDeleted) {
        attendeeView.showSayHelloButton()
      } else {
        attendeeView.showInteractionUnavailable(personName, buttonType)
      }

      attendeeView.showSnackbar(getChatAvailability(isAttendanceBlocked, it.isChatAvailableAndNotDeleted))
    }
  }

  private fun setChatDisabledView(attendeeView: AttendanceProfileFragment) {
    attendeeView.showChatActionsView(false)
  }

  sealed class ChatAvailability {
    object Restricted : ChatAvailability()

    object Unavailable : ChatAvailability()

    object Available : ChatAvailability()
  }

  /**
   * The block analytics event is sent inside the view subscription, together with rebinding the
   * chat area.
   */
  private fun onAttendanceBlocked(it: Attendance) {
    val disposable = viewObservable()
        .compose(optionalViewTransformer())
        .subscribe { view -> onAttendanceBlockedView(it, view) }

    addDisposable(disposable)
  }

  private fun onAttendanceBlockedView(it: Attendance, view: DetailView<*>) {
    firebaseAnalyticTracker.trackAttendanceBlocked(it)
    bindAttendanceView(it, view, true)
  }

  private fun onBlockError(throwable: Throwable) {
    showError(throwable)
  }

  private fun onAttendanceUnblocked(attendance: Attendance) {
    val disposable = viewObservable()
        .compose(optionalViewTransformer())
        .subscribe { onAttendanceUnblockedView(attendance, it) }

    addDisposable(disposable)
  }

  private fun onAttendanceUnblockedView(attendance: Attendance, view: DetailView<*>) {
    firebaseAnalyticTracker.trackAttendanceUnblocked(attendance)
    bindAttendanceView(attendance, view, false)
  }

  private fun onUnblockError(throwable: Throwable) {
    showError(throwable)
  }

  /**
   * Refetches both the connection status and the base attendance detail for the current detailId.
   */
  private fun reloadAttendance() {
    val id = detailId
    loadConnectionStatus(id)
    fetchDetail(id)
  }

  /**
   * An Ignore state sends a new connection request, and an Accept state accepts the request named
   * by its connectionRequestId. A null or any other state does nothing.
   */
  fun toggleConnection() {
    val action = connectionType

    if (action is ConnectionAction.Ignore) {
      attendanceMatomoAnalytics.trackConnectionRequested(detailId)
      createConnectionRequest()
    } else if (action is ConnectionAction.Accept) {
      attendanceMatomoAnalytics.trackConnectionAccepted(detailId)
      acceptConnectionRequest(action.connectionRequestId)
    }
  }

  private fun createConnectionRequest() {
    val createRequestDisposable =
        createConnectionRequestUseCase
            .createConnectionRequest(ConnectionRequestCreator.Connection(
                detailId, ConnectionRequestCreator.ConnectionType.ATTENDANCE))
            .doOnSubscribe { showLoadingState() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadConnectionStatus(detailId) }, { onCreateConnectionError(it) })

    addDisposable(createRequestDisposable)
  }

  private fun onCreateConnectionError(error: Throwable) {
    Timber.w(error, "Create connection failed")
    showError(error)
  }

  private fun acceptConnectionRequest(requestId: String) {
    val acceptDisposable = acceptConnectionRequestUseCase
        .execute(requestId)
        .doOnSubscribe { showLoadingState() }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ reloadAttendance() }, { onAcceptConnectionError(it) })
    addDisposable(acceptDisposable)
  }

  private fun onAcceptConnectionError(error: Throwable) {
    Timber.w(error, "Accept connection failed")
    showError(error)
  }

  /**
   * Stored before binding, so later calls to bindAttendanceView and toggleConnection use the new
   * state.
   */
  private fun setConnectionType(connectionType: ConnectionAction) {
    this.connectionType = connectionType
    val connectButtonType = connectionType.toButtonType(true)
    val disposable = viewObservable().compose(optionalViewTransformer())
        .subscribe { view -> bindConnectButton(connectButtonType, view) }
    addDisposable(disposable)
  }

  private fun bindConnectButton(
      connectButtonType: ConnectButtonType,
      view: DetailView<*>) {

    val attendeeView = view as AttendanceProfileFragment
    attendeeView.updateConnectButtonType(connectButtonType)

    // The full button bind runs only when isBlocked is exactly true; false and null only update
    // the button type.
    if (isBlocked == true) {
      attendeeView.bindConnectButton(connectButtonType)
    }
  }

  private fun showAttendanceDetails(details: Attendance) {
    val disposable = viewObservable().compose(optionalViewTransformer())
        .subscribe { view -> showDetailsOnView(details, view) }
    addDisposable(disposable)
  }

  private fun showDetailsOnView(details: Attendance, view: DetailView<*>) {
    val attendeeView = view as AttendanceProfileFragment
    attendeeView.showMutualConnections(details)
  }

  private fun showError(throwable: Throwable) {
    val disposable = viewObservable()
        .compose(optionalViewTransformer())
        .subscribe { showErrorOnView(throwable, it) }

    addDisposable(disposable)
  }

  /**
   * Hides the loader first, so a failure after showLoadingState does not leave the spinner
   * running.
   */
  private fun showErrorOnView(throwable: Throwable, view: DetailView<*>) {
    val attendeeView = view as AttendanceProfileFragment
    attendeeView.hideConnectLoader()
    attendeeView.onApiErrorFailure(throwable)
  }

  private fun showLoadingState() {
    val disposable = viewObservable().compose(optionalViewTransformer())
        .subscribe { view -> showLoadingOnView(view) }
    addDisposable(disposable)
  }

  private fun showLoadingOnView(view: DetailView<*>) {
    val attendeeView = view as AttendanceProfileFragment
    attendeeView.showConnectLoader()
  }

  fun onItemAction(itemPair: Pair<TimedEvent, ConnectionRequestAction>) {
    val (item, action) = itemPair
    // Only PIN is handled. An ongoing item is sent to unpinDelegate and any other item to
    // pinDelegate, while every other action throws IllegalArgumentException.
    when (action) {
      ConnectionRequestAction.PIN -> if (item.isOngoing) {
        unpinDelegate.render(item)
      } else {
        pinDelegate.render(item)
      }
      else -> throw IllegalArgumentException("ProfileFragment doesn't handle this action $action")
    }
  }

}
