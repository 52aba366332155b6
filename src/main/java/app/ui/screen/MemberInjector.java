package app.ui.screen;

import app.image.ImageLoader;

public final class MemberInjector {
    /**
     * Assigns the field directly, so imageLoader on ImageActivity must stay non-private and
     * visible in this package.
     */
    public static void injectImageLoader(ImageActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
