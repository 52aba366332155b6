/*
 * Declares the Dagger injector for RoomsActivity together with the nested Factory that creates it.
 */
package app.screens.inject;

import com.sylebex.ui.feature.rooms.RoomsActivity;

import dagger.android.AndroidInjector;

public interface RoomsActivitySubcomponent extends AndroidInjector<RoomsActivity> {

    interface Factory extends AndroidInjector.Factory<RoomsActivity> {
    }
}
