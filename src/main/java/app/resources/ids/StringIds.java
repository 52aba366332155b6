package app.resources.ids;

import com.sylebex.R;

/**
 * Alias for the already_explored string id from the generated resource class.
 */
public final class StringIds {
    public static final int stringId = R.string.already_explored;
}
