package app.resid;

import com.cilabs.conf.ces.R;

public final class ResourceIds {

  // The views of the settings, notifications and debug screens, under the names their code reads.
  public static final int settingsToolbar = R.id.settingsToolbar;
  public static final int settingsAutoAcceptScan = R.id.settingsAutoAcceptScan;
  public static final int settingsBlockedUsers = R.id.settingsBlockedUsers;
  public static final int settingsReadReceipts = R.id.settingsReadReceipts;
  public static final int settingsTimeZone = R.id.settingsTimeZone;
  public static final int markAllAsRead = R.id.markAllAsRead;
  public static final int navHostFragment = R.id.debugScreenNavHostFragment;
  public static final int toolbar = R.id.toolbar;
  public static final int firstId;

  public static final int secondId;

  static {
    // Assigned here rather than at declaration, so these are not compile-time constants.
    firstId = 2131427330;
    secondId = 2131427358;
  }
}
