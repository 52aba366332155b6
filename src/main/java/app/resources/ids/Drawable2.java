package app.resources.ids;

import com.cilabs.conf.ces.R;

/**
 * Drawable ids under the names their users read: the offer's status icons (the offer view), DortaBexContainer's
 * default tag background and text colour, and the mark of a selected commons tag.
 */
public final class Drawable2 {
    public static final int ic_applied = R.drawable.ic_applied;
    public static final int ic_apply = R.drawable.ic_apply;
    public static final int ic_no_spaces_available = R.drawable.ic_no_spaces_available;
    public static final int tagBackground = R.drawable.topic_tag_background;
    public static final int tagTextColor = R.color.text_primary;
    public static final int tagSelectedIcon = R.drawable.ic_check_white_24dp;
}
