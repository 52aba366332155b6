package app.ui.inject;

import com.sylebex.ui.common.view.MutualConnectionsView;

import app.image.ImageLoader;

/**
 * Helper class for injecting {@link MutualConnectionsView} objects
 */
public final class MutualConnectionsInjector {

    /**
     * Injects required dependencies for {@link MutualConnectionsView}
     */
    public static void injectMutualConnections(MutualConnectionsView mutualConnectionsView, ImageLoader imageLoader) {
        // This is a plain field write from another package, so imageLoader must stay public. A
        // null loader is stored as given.
        mutualConnectionsView.imageLoader = imageLoader;
    }
}
