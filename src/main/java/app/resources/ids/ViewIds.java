/*
 * View ids as int constants: one comes from the app's own R class, and the rest alias the
 * generated resource class so callers find views through these names.
 */
package app.resources.ids;

import com.sylebex.R;

public final class ViewIds {
    public  static final int viewId = R.id.action_retry;

    /** The talk details' views, as its fragment looks them up. */
    public static final int topicsLayout = com.cilabs.conf.ces.R.id.topicsLayout;
    public static final int topicsTitle = com.cilabs.conf.ces.R.id.topicsTitle;
    /**
     * The constant's name differs from the id it aliases, topicsTagsContainer.
     */
    public static final int topicsContainer = com.cilabs.conf.ces.R.id.topicsTagsContainer;
    public static final int scheduleDetailsFormatAndChannel = com.cilabs.conf.ces.R.id.scheduleDetailsFormatAndChannel;
    public static final int scheduleToolbar = com.cilabs.conf.ces.R.id.scheduleToolbar;
    public static final int headerView = com.cilabs.conf.ces.R.id.headerView;
}
