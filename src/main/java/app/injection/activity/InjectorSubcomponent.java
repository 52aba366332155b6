/*
 * Declares an AndroidInjector for AppearancesFragment, with a nested factory type that creates it.
 */
package app.injection.activity;

import appearances.AppearancesFragment;

import dagger.android.AndroidInjector;

public interface InjectorSubcomponent extends AndroidInjector<AppearancesFragment> {

    interface Factory extends AndroidInjector.Factory<AppearancesFragment> {
    }

}
