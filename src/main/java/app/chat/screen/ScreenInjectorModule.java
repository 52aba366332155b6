/*
 * Dagger Android injector contract for ExploreFragment, with a nested factory type that builds it.
 */
package app.chat.screen;

import dagger.android.AndroidInjector;

public interface ScreenInjectorModule extends AndroidInjector<ExploreFragment> {

    interface ScreenInjectorBuilder extends AndroidInjector.Factory<ExploreFragment> {
    }
}
