package app.resources.ids;

import com.sylebex.R;

public final class ViewIds {
    /**
     * Alias for the retry action's view id from the generated resource class.
     */
    public  static final int viewId = R.id.action_retry;
}
