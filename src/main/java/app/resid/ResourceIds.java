package app.resid;

public final class ResourceIds {
  public static final int firstId;

  public static final int secondId;

  static {
    // Assigned here rather than at declaration, so these are not compile-time constants.
    firstId = 2131427330;
    secondId = 2131427358;
  }
}
