package app.resources.ids;

import com.cilabs.conf.ces.R;

/**
 * String ids of the snackbar actions.
 */
public final class Str {
    public static final int dismiss = R.string.dismiss;
    public static final int openSettings = R.string.open_settings;
}
