package app.resources.ids;

import com.cilabs.conf.ces.R;

/**
 * Layout ids of the label and password reveal views.
 */
public final class Layout2 {
    public static final int view_label = R.layout.view_label;
    public static final int view_password_reveal_text = R.layout.view_password_reveal_text;
    // ConstraintImageBinding's layout (the survey banner), under the name it uses.
    public static final int v = R.layout.v;
    // ButtonWithLoaderBinding's layout (the new messages indicator's button), under the name it uses.
    public static final int n = R.layout.n;
    // ConstraintTextBinding's layout (the offer view), under the name it uses.
    public static final int o = R.layout.o;
    // BannerView's layout.
    public static final int viewBanner = R.layout.view_banner;
    // ConferenceTopicsContainer's tag views: the commons look, and the look of its configured colours.
    public static final int commonsTopicTag = R.layout.view_topic_tag_commons;
    public static final int conferenceTopicTag = R.layout.view_topic_tag;
}
