package app.resources.ids;

import com.cilabs.conf.ces.R;

/**
 * Drawable ids of the offer's status icons, under the names the offer view uses.
 */
public final class Drawable2 {
    public static final int ic_applied = R.drawable.ic_applied;
    public static final int ic_apply = R.drawable.ic_apply;
    public static final int ic_no_spaces_available = R.drawable.ic_no_spaces_available;
}
