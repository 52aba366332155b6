/*
 * Declares the Dagger injector for EntityDetailsActivity and the factory type that creates it;
 * both only extend dagger.android interfaces.
 */
package app.detail;

import com.sylebex.ui.feature.details.EntityDetailsActivity;

import dagger.android.AndroidInjector;

public interface EntityDetailsActivitySubcomponent extends AndroidInjector<EntityDetailsActivity> {

    interface Factory extends AndroidInjector.Factory<EntityDetailsActivity> {
    }
}
