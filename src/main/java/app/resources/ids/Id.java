package app.resources.ids;

import com.cilabs.conf.ces.R;

/**
 * View ids of the label and password reveal views' layouts.
 */
public final class Id {
    public static final int commonLabelTitle = R.id.commonLabelTitle;
    public static final int commonLabelEdit = R.id.commonLabelEdit;
    public static final int revealedText = R.id.revealedText;
    public static final int passwordPlaceholder = R.id.passwordPlaceholder;
    public static final int passwordRevealIconRoot = R.id.passwordRevealIconRoot;
    public static final int passwordRevealIcon = R.id.passwordRevealIcon;
    public static final int passwordRevealCheckBox = R.id.passwordRevealCheckBox;
    // The image and text views of ConstraintImageBinding (the survey banner), under the names it uses.
    public static final int N = R.id.N;
    // ButtonWithLoaderBinding's button, under the name it uses.
    public static final int w = R.id.w;
    public static final int O = R.id.O;
    public static final int P = R.id.P;
    public static final int Q = R.id.Q;
    // ConstraintTextBinding's views (the offer view): description x, image y, status z, title A.
    public static final int x = R.id.x;
    public static final int y = R.id.y;
    public static final int z = R.id.z;
    public static final int A = R.id.A;
    // BannerView's views (view_banner).
    public static final int bannerRecyclerView = R.id.bannerRecyclerView;
    public static final int bannerTitle = R.id.bannerTitle;
    public static final int bannerBottomMargin = R.id.bannerBottomMargin;
    public static final int bannerDismissMessage = R.id.bannerDismissMessage;
}
