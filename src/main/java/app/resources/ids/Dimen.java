/*
 * Gives R.dimen resource ids local names. Each value is an id, not a size, so a caller must
 * resolve it through Resources to get pixels before use.
 */
package app.resources.ids;

import com.cilabs.conf.ces.R;

/**
 * Dimension ids used by the snackbar helpers.
 */
public final class Dimen {
    public static final int snackbarBottomPadding = R.dimen.snackbar_bottom_padding;
    public static final int label_horizontal_padding = R.dimen.label_horizontal_padding;
    public static final int snackbar_move_up_offset = R.dimen.snackbar_move_up_offset;
    // DotIndicatorDecoration's sizes.
    public static final int dotIndicatorBottomMargin = R.dimen.dotIndicatorBottomMargin;
    public static final int dotIndicatorDiameter = R.dimen.dotIndicatorDiameter;
    public static final int dotIndicatorSpacing = R.dimen.dotIndicatorSpacing;
}
