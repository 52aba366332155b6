package app.resid;

public final class ResourceIds {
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
}
