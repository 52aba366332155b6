package app.resources.ids;

import com.cilabs.conf.ces.R;

/**
 * Color ids of the snackbar states and their text, and the primary color.
 */
public final class Color2 {
    public static final int neutralBackground = R.color.snackbar_neutral_background;
    public static final int successBackground = R.color.success;
    public static final int warningBackground = R.color.warning;
    public static final int failureBackground = R.color.failure;
    public static final int textColor = R.color.white;
    /** The text on a swipe action's background. */
    public static final int swipeActionText = R.color.white;
    public static final int primary = R.color.primary;
    public static final int secondary = R.color.secondary;
    public static final int label_background = R.color.label_background;
    /** The item colour that ItemColors falls back to. */
    public static final int i = R.color.primary;
    // DotIndicatorDecoration's default dot colours (BannerView).
    public static final int indicatorActive = R.color.indicatorActive;
    public static final int indicatorInactive = R.color.indicatorInactive;
}
