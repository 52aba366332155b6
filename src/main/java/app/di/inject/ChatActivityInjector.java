/*
 * Assigns dependencies into an AppearancePresenter, with one static method per field, each a plain
 * field write with no checks. The presenter type is in this package, and its fields must stay
 * non-private for these writes to compile. The methods share no state and need no fixed call
 * order. Calling one twice replaces the earlier value, and a null argument is stored as it is.
 */
package app.di.inject;

import app.appearance.analytics.AppearanceAnalytics;
import app.activity.ProfileNavigator;
import app.calendar.pins.PinCalendarEventView;
import app.chat.navigation.ChannelNavigator;
import app.conference.data.ConferenceRepository;
import app.connectionlink.ConnectionLinkStatusLoader;
import app.connections2.ConnectionRequestCreator;
import app.di.chat.GetAppearanceUseCase;
import app.di.chat.GetNumberOfAppearancesUseCase;
import app.di.context.Navigator;
import app.attendance.AttendanceListLoader;
import app.injection.chat.SystemIntentLauncher;
import app.location2.LocationMapper;
import app.mvp.ViewPresenter;
import app.offerings.OfferingsByAppearance;
import app.offerings.PerkRedeemer;
import app.social2.SocialNetworkNameTransformer;
import app.ui.binding.SearchLauncher;
import app.ui2.ErrorReporter;
import attendance.model.Attendance;
import appearance.AppearanceProvider;
import chat.navigation.TimeslotNavigator;
import config.RemoteConfig;
import filter.FilterOptions;
import schedule2.TimedEvent;

import java.util.List;

public final class ChatActivityInjector {
  public static void injectAppearanceAnalytics(AppearancePresenter param, AppearanceAnalytics analytics) {
    param.appearanceAnalytics = analytics;
  }

  public static void injectAppearanceProvider(AppearancePresenter param, AppearanceProvider appearanceProvider) {
    param.appearanceProvider = appearanceProvider;
  }

  public static void injectChannelNavigator(AppearancePresenter param, ChannelNavigator channelNavigator) {
    param.channelNavigator = channelNavigator;
  }

  /**
   * The parameter carries its generic arguments, so only a presenter over attendance lists that
   * reports to ErrorReporter fits here.
   */
  public static void injectScheduleDisclaimerPresenter(AppearancePresenter param, ViewPresenter<List<Attendance>, ErrorReporter> scheduleDisclaimerPresenter) {
    param.scheduleDisclaimerPresenter = scheduleDisclaimerPresenter;
  }

  public static void injectConnectionRequestCreator(AppearancePresenter param, ConnectionRequestCreator connectionRequestCreator) {
    param.connectionRequestCreator = connectionRequestCreator;
  }

  public static void injectFilterOptions(AppearancePresenter param, FilterOptions filterOptions) {
    param.filterOptions = filterOptions;
  }

  public static void injectGetAppearance(AppearancePresenter param, GetAppearanceUseCase getAppearance) {
    param.getAppearance = getAppearance;
  }

  public static void injectGetNumberOfAppearances(AppearancePresenter param, GetNumberOfAppearancesUseCase getNumberOfAppearances) {
    param.getNumberOfAppearances = getNumberOfAppearances;
  }

  public static void injectConnectionLinkStatusLoader(AppearancePresenter param, ConnectionLinkStatusLoader connectionLinkStatusLoader) {
    param.connectionLinkStatusLoader = connectionLinkStatusLoader;
  }

  public static void injectLocationMapper(AppearancePresenter param, LocationMapper locationMapper) {
    param.locationMapper = locationMapper;
  }

  /**
   * Stores the general Navigator into the field named navigation. This is separate from the
   * channel, profile and timeslot navigators injected by other methods in this class.
   */
  public static void injectNavigation(AppearancePresenter param, Navigator navigation) {
    param.navigation = navigation;
  }

  /**
   * The parameter and field are named for other attendees, but their type is the general
   * AttendanceListLoader.
   */
  public static void injectOtherAttendeeLoader(AppearancePresenter param, AttendanceListLoader otherAttendeeLoader) {
    param.otherAttendeeLoader = otherAttendeeLoader;
  }

  public static void injectPerkRedeemer(AppearancePresenter param, PerkRedeemer perkRedeemer) {
    param.perkRedeemer = perkRedeemer;
  }

  /**
   * The method and field say Appointment, while the type is OfferingsByAppearance. Any rename must
   * keep both names in step with their callers.
   */
  public static void injectOfferingsByAppointment(AppearancePresenter param, OfferingsByAppearance offeringsByAppointment) {
    param.offeringsByAppointment = offeringsByAppointment;
  }

  /**
   * This method and injectOtherPinEventPresenter take the same generic type, so the compiler
   * cannot catch a swap. Each value must go to the method whose field it is meant for.
   */
  public static void injectPinEventPresenter(AppearancePresenter param, ViewPresenter<TimedEvent, PinCalendarEventView> pinEventPresenter) {
    param.pinEventPresenter = pinEventPresenter;
  }

  public static void injectProfileNavigator(AppearancePresenter param, ProfileNavigator profileNavigator) {
    param.profileNavigator = profileNavigator;
  }

  public static void injectRemoteConfig(AppearancePresenter param, RemoteConfig remoteConfig) {
    param.remoteConfig = remoteConfig;
  }

  /**
   * Writes the field conferenceRepository, although the parameter is only called repository.
   */
  public static void injectConferenceRepository(AppearancePresenter param, ConferenceRepository repository) {
    param.conferenceRepository = repository;
  }

  public static void injectSearchLauncher(AppearancePresenter param, SearchLauncher searchLauncher) {
    param.searchLauncher = searchLauncher;
  }

  public static void injectSocialNetworkNameTransformer(AppearancePresenter param, SocialNetworkNameTransformer socialNetworkNameTransformer) {
    param.socialNetworkNameTransformer = socialNetworkNameTransformer;
  }

  public static void injectSystemIntentLauncher(AppearancePresenter param, SystemIntentLauncher systemIntentLauncher) {
    param.systemIntentLauncher = systemIntentLauncher;
  }

  /**
   * Stores the parameter named navigator into the timeslotNavigator field.
   */
  public static void injectTimeslotNavigator(AppearancePresenter param, TimeslotNavigator navigator) {
    param.timeslotNavigator = navigator;
  }

  /**
   * The final modifier only stops the parameter from being reassigned inside this method. It
   * places no rule on callers.
   */
  public static void injectOtherPinEventPresenter(AppearancePresenter param,
      final ViewPresenter<TimedEvent, PinCalendarEventView> otherPinEventPresenter) {
    param.otherPinEventPresenter = otherPinEventPresenter;
  }
}
