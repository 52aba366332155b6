package app.resources.ids;

import com.cilabs.conf.ces.R;

/**
 * Drawable ids under the names their users read: the offer's status icons (the offer view), ConferenceTopicsContainer's
 * default tag background and text colour, and the mark of a selected commons tag; the empty states' illustrations
 * (EmptyScreenMapper): people, chat, companies, notifications, schedule, a search to start and a search without results.
 */
public final class Drawable2 {
    public static final int ic_applied = R.drawable.ic_applied;
    public static final int ic_apply = R.drawable.ic_apply;
    public static final int ic_no_spaces_available = R.drawable.ic_no_spaces_available;
    public static final int tagBackground = R.drawable.topic_tag_background;
    public static final int tagTextColor = R.color.text_primary;
    public static final int tagSelectedIcon = R.drawable.ic_check_white_24dp;
    public static final int h = R.drawable.empty_state_people;
    public static final int i = R.drawable.empty_state_chat;
    public static final int k = R.drawable.empty_state_companies;
    public static final int o = R.drawable.empty_state_notifications;
    public static final int r = R.drawable.empty_state_schedule;
    public static final int s = R.drawable.search_empty_logo;
    public static final int t = R.drawable.empty_state_no_results;
}
