/*
 * Writes an ImageLoader straight into the imageLoader field of an ImageMediaDisplayActivity. The
 * field is public, because the activity lives in another package.
 */
package app.ui.screen;

import app.image.ImageLoader;
import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity;

public final class MemberInjector {
    public static void injectImageLoader(ImageMediaDisplayActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
