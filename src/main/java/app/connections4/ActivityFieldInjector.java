/*
 * Static setters that inject dependencies into a ConnectionsPresenter by assigning its
 * package-visible fields, one field per method. A setter's name does not name the field it writes,
 * so match setters to fields by the assignment each one makes. Nothing checks for null or enforces
 * an order; a field stays unset until its setter runs, and calling a setter twice keeps the last
 * value.
 */
package app.connections4;

import java.util.List;

import app.connectionlink.ConnectionLinkAttendanceFetcher;
import app.connectionlink.ConnectionLinkRepository;

import app.connections2.AcceptConnectionRequestUseCase;
import app.connections2.ConnectionRejector;
import app.connections2.ConnectionRequestsStore;
import app.connections2.PendingConnectionRequests;

import app.usecase2.ContactsExportCountUseCase;

import app.activity.ProfileNavigator;

import app.ui2.ErrorReporter;

import app.mvp.ViewPresenter;

import app.attendance.usecase.FetchMissingAttendancesUseCase;

import config.RemoteConfig;

import attendance.model.Attendance;

import app.value.ValueHolder;

public final class ActivityFieldInjector {
  /**
   * Supplies the use case the presenter holds for accepting connection requests.
   */
  public static void setUiState(ConnectionsPresenter presenter,
                                AcceptConnectionRequestUseCase acceptConnectionRequestUseCase) {
    presenter.acceptConnectionRequestUseCase = acceptConnectionRequestUseCase;
  }

  /**
   * The chatDelegate slot takes a ViewPresenter over a list of Attendance with an ErrorReporter.
   */
  public static void setRouter(ConnectionsPresenter presenter,
                               ViewPresenter<List<Attendance>, ErrorReporter> chatDelegate) {
    presenter.chatDelegate = chatDelegate;
  }

  /**
   * Stores a ContactsExportCountUseCase in the exportContactsUseCase field.
   */
  public static void setPresenter(ConnectionsPresenter presenter,
                                  ContactsExportCountUseCase exportContactsUseCase) {
    presenter.exportContactsUseCase = exportContactsUseCase;
  }

  /**
   * Passes the ValueHolder itself, so the presenter keeps a reference to the holder, not a boolean
   * copy.
   */
  public static void setSwitch(ConnectionsPresenter presenter,
                               ValueHolder<Boolean> isWarningConnectShown) {
    presenter.isWarningConnectShown = isWarningConnectShown;
  }

  /**
   * Supplies the use case for fetching missing attendances.
   */
  public static void setMenu(ConnectionsPresenter presenter,
                             FetchMissingAttendancesUseCase missingAttendancesUseCase) {
    presenter.missingAttendancesUseCase = missingAttendancesUseCase;
  }

  /**
   * A ConnectionLinkAttendanceFetcher fills the observeAttendanceConnectionsUseCase field.
   */
  public static void setNavigator(ConnectionsPresenter presenter,
                                  ConnectionLinkAttendanceFetcher observeAttendanceConnectionsUseCase) {
    presenter.observeAttendanceConnectionsUseCase = observeAttendanceConnectionsUseCase;
  }

  /**
   * Supplies the source of pending connection requests.
   */
  public static void setOverlay(ConnectionsPresenter presenter, PendingConnectionRequests observePendingConnectionRequestsUseCase) {
    presenter.observePendingConnectionRequestsUseCase = observePendingConnectionRequestsUseCase;
  }

  /**
   * Hands the presenter a ProfileNavigator for profile navigation.
   */
  public static void setPlugin(ConnectionsPresenter presenter, ProfileNavigator profileRouter) {
    presenter.profileRouter = profileRouter;
  }

  /**
   * A ConnectionLinkRepository fills the refreshConnectionLinksUseCase field.
   */
  public static void setKeys(ConnectionsPresenter presenter,
                             ConnectionLinkRepository refreshConnectionLinksUseCase) {
    presenter.refreshConnectionLinksUseCase = refreshConnectionLinksUseCase;
  }

  /**
   * A ConnectionRequestsStore fills the refreshConnectionRequestsUseCase field.
   */
  public static void setSettings(ConnectionsPresenter presenter,
                                 ConnectionRequestsStore refreshConnectionRequestsUseCase) {
    presenter.refreshConnectionRequestsUseCase = refreshConnectionRequestsUseCase;
  }

  /**
   * A ConnectionRejector fills the rejectConnectionRequestUseCase field.
   */
  public static void setTracker(ConnectionsPresenter presenter,
                                ConnectionRejector rejectConnectionRequestUseCase) {
    presenter.rejectConnectionRequestUseCase = rejectConnectionRequestUseCase;
  }

  /**
   * Gives the presenter its RemoteConfig source.
   */
  public static void setQueue(ConnectionsPresenter presenter,
                              RemoteConfig remoteConfigController) {
    presenter.remoteConfigController = remoteConfigController;
  }
}
