package app.resid;

import com.cilabs.conf.ces.R;

public final class ResourceIds {

  // The video player's controls (layout video_player_controls), under the names its code reads.
  public static final int volume = R.id.playerVolume;
  public static final int progress = R.id.exo_progress;
  public static final int playerFullScreen = R.id.playerFullScreen;
  public static final int pictureInPicture = R.id.playerPictureInPicture;
  public static final int playerVolume = R.id.playerVolume;
  public static final int playerProgress = R.id.exo_progress;
  public static final int playerPictureInPicture = R.id.playerPictureInPicture;

  // The views of the settings, notifications and debug screens, under the names their code reads.
  public static final int settingsToolbar = R.id.settingsToolbar;
  public static final int settingsAutoAcceptScan = R.id.settingsAutoAcceptScan;
  public static final int settingsBlockedUsers = R.id.settingsBlockedUsers;
  public static final int settingsReadReceipts = R.id.settingsReadReceipts;
  public static final int settingsTimeZone = R.id.settingsTimeZone;
  public static final int markAllAsRead = R.id.markAllAsRead;
  public static final int navHostFragment = R.id.debugScreenNavHostFragment;
  public static final int toolbar = R.id.toolbar;
  // The filter sheet's list and buttons.
  public static final int filterList = R.id.filterList;
  public static final int loaderButton = R.id.loaderButton;
  public static final int applyButton = R.id.applyButton;
  public static final int resetButton = R.id.resetButton;
  // The web-app login scanner's views, under the names its code reads.
  public static final int bottomContainer = R.id.bottomContainer;
  public static final int cameraView = R.id.cameraView;
  public static final int contactContainer = R.id.contactContainer;
  // The channel screen's toolbar views, and its content frame, where its snackbars show, under the names its code reads.
  public static final int channel_toolbar = R.id.activityChannelToolbar;
  public static final int back_button = R.id.channelNavButton;
  public static final int channelAvatar = R.id.channelAvatar;
  public static final int channelTitle = R.id.channelTitle;
  public static final int channelStatusIndicator = R.id.channelStatusIndicator;
  public static final int snackbar_container = R.id.activityChannelContent;
  public static final int fontsToolbar = R.id.fontsToolbar;
  public static final int hapticFeedbackClockTickButton = R.id.hapticFeedbackClockTickButton;
  public static final int hapticFeedbackContextClickButton = R.id.hapticFeedbackContextClickButton;
  public static final int hapticFeedbackKeyboardTapButton = R.id.hapticFeedbackKeyboardTapButton;
  public static final int hapticFeedbackLongPressButton = R.id.hapticFeedbackLongPressButton;
  public static final int hapticFeedbackToolbar = R.id.hapticFeedbackToolbar;
  public static final int hapticFeedbackVibrateButton = R.id.hapticFeedbackVibrateButton;
  public static final int hapticFeedbackVirtualKeyButton = R.id.hapticFeedbackVirtualKeyButton;
  public static final int vibrationAmplitudeCheckBox = R.id.vibrationAmplitudeCheckBox;
  public static final int vibrationAmplitudeSeekBar = R.id.vibrationAmplitudeSeekBar;
  public static final int vibrationAmplitudeText = R.id.vibrationAmplitudeText;
  public static final int vibrationDurationSeekBar = R.id.vibrationDurationSeekBar;
  public static final int vibrationDurationText = R.id.vibrationDurationText;
  public static final int firstId;

  public static final int secondId;

  static {
    // Assigned here rather than at declaration, so these are not compile-time constants.
    firstId = 2131427330;
    secondId = 2131427358;
  }

  // The views of the web view screen, under the names its code reads.
  public static final int progressBar = com.cilabs.conf.ces.R.id.progressBar;
  public static final int errorLayout = com.cilabs.conf.ces.R.id.errorLayout;
  public static final int webViewContainer = com.cilabs.conf.ces.R.id.webViewContainer;

  // The attendee search list's views, under the names its code reads; its action button is the one the channel
  // search binds as btn_create_channel.
  public static final int recyclerView = com.cilabs.conf.ces.R.id.recyclerView;
  public static final int actionButton = com.cilabs.conf.ces.R.id.btn_create_channel;
  public static final int share_button = com.cilabs.conf.ces.R.id.btn_create_channel;
  public static final int progressBarSearchAttendance = com.cilabs.conf.ces.R.id.progressBarSearchAttendance;
  public static final int emptyViewDoSearch = com.cilabs.conf.ces.R.id.emptyViewDoSearch;
  public static final int emptyViewNoResults = com.cilabs.conf.ces.R.id.emptyViewNoResults;

  // The schedule screens' empty state view, under the name the search schedule screen reads.
  public static final int emptyState = com.cilabs.conf.ces.R.id.emptyView;
  // The profile screens' views (fragment_attendee_profile), under the names their code reads.
  public static final int offeringTopicsSection = R.id.offeringSection;
  public static final int seekingTopicsSection = R.id.seekingSection;
  public static final int topicsLabel = R.id.labelView;
  public static final int topicsContainer = R.id.topicsContainer;
  public static final int sayHelloButton = R.id.sayHelloButton;
  public static final int blockButton = R.id.blockButton;
  public static final int unblockButton = R.id.unblockButton;
  public static final int mutualConnectionsView = R.id.mutualConnectionsView;
  public static final int profileConnectButton = R.id.profileConnectButton;
  public static final int socialNetworksList = R.id.socialNetworksList;
  public static final int socialNetworksView = R.id.socialNetworksView;
  public static final int notes = R.id.notes;
  public static final int similarAttendances = R.id.similarAttendances;
  public static final int profileChatActionsView = R.id.profileChatActionsView;
  public static final int blockIndicator = R.id.blockIndicator;
  public static final int lockedIndicator = R.id.lockedIndicator;
  public static final int blockStatusTextView = R.id.blockStatusTextView;
  public static final int blockMessageView = R.id.blockMessageView;
  public static final int blockUserSnackbarView = R.id.blockUserSnackbarView;
  public static final int interactionUnavailableSnackbarView = R.id.interactionUnavailableSnackbarView;
  public static final int profileName = R.id.profileName;
  public static final int profileJobTitle = R.id.profileJobTitle;
  public static final int profileCompany = R.id.profileCompany;
  public static final int profileAgendaList = R.id.profileAgendaList;

  // The notes list's empty row (a tap on it starts a note), under the name its code reads.
  public static final int notesEmptyView = com.cilabs.conf.ces.R.id.notesEmptyView;
    // ExportConnectionsView's views.
    public static final int exportConnectionsProgressBar = R.id.exportConnectionsProgressBar;
    public static final int exportConnectionsIcon = R.id.exportConnectionsIcon;
    public static final int exportConnectionsText = R.id.exportConnectionsText;
    // The pending connection requests' list (layout fragment_pending_connections): its refresh is the list's own.
    public static final int swipeRefresh = R.id.refresh_layout;
    public static final int acceptAllRequestsContainer = R.id.acceptAllRequestsContainer;
    public static final int acceptAllRequestsTitle = R.id.acceptAllRequestsTitle;
    public static final int acceptAllButton = R.id.acceptAllButton;
}
