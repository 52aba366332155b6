/*
 * Dagger Android subcomponent that injects a LoginActivity, created through its nested Builder.
 */
package app.injectors;

import com.sylebex.ui.feature.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

    interface Builder extends AndroidInjector.Factory<LoginActivity> { }
}
