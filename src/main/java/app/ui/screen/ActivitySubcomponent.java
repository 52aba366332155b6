/*
 * Dagger Android injector for ImageMediaDisplayActivity. Its nested Builder is the factory that
 * creates such an injector for an activity instance.
 */
package app.ui.screen;

import com.sylebex.ui.feature.home.media.ImageMediaDisplayActivity;
import dagger.android.AndroidInjector;

public interface ActivitySubcomponent extends AndroidInjector<ImageMediaDisplayActivity> {
    interface Builder extends AndroidInjector.Factory<ImageMediaDisplayActivity> {}
}
