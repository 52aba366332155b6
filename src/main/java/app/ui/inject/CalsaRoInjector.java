package app.ui.inject;

import com.sylebex.ui.common.view.CalsaRoView;

import app.image.ImageLoader;

/**
 * Helper class for injecting {@link CalsaRoView} objects
 */
public final class CalsaRoInjector {

    /**
     * Injects required dependencies for {@link CalsaRoView}
     */
    public static void injectCalsaRo(CalsaRoView calsaRoView, ImageLoader imageLoader) {
        // This is a plain field write from another package, so imageLoader must stay public. A
        // null loader is stored as given.
        calsaRoView.imageLoader = imageLoader;
    }
}
