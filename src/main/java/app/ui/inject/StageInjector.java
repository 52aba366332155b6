package app.ui.inject;

import com.sylebex.ui.common.view.StageView;

import app.image.ImageLoader;

/**
 * Helper class for injecting {@link StageView} objects
 */
public final class StageInjector {

    /**
     * Injects required dependencies for {@link StageView}
     */
    public static void injectStage(StageView stageView, ImageLoader imageLoader) {
        // The field must stay public for this cross-package write, and it must be set before the
        // view uses it.
        stageView.imageLoader = imageLoader;
    }
}
