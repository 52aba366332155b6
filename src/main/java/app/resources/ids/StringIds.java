package app.resources.ids;

import com.sylebex.R;

/**
 * Alias for the already_explored string id from the generated resource class.
 */
public final class StringIds {
    public static final int stringId = R.string.already_explored;
    /** The new messages indicator's label: "N new messages". */
    public static final int new_unread_messages = R.plurals.new_unread_messages;
}
