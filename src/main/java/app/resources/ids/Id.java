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
}
