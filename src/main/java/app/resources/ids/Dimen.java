package app.resources.ids;

import com.cilabs.conf.ces.R;

/**
 * Dimension ids used by the snackbar helpers.
 */
public final class Dimen {
    public static final int snackbarBottomPadding = R.dimen.snackbar_bottom_padding;
}
