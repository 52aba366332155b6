/*
 * Dagger Android subcomponent that performs member injection into an AutoLoginActivity, created
 * through Builder.
 */
package app.injectors;

import app.autologin.AutoLoginActivity;

import dagger.android.AndroidInjector;

public interface AutoLoginActivitySubcomponent extends AndroidInjector<AutoLoginActivity> {

    interface Builder extends AndroidInjector.Factory<AutoLoginActivity> {
    }
}
