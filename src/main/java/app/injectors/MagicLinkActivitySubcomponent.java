/*
 * Dagger Android subcomponent that injects a MagicLinkActivity, created through its nested Builder
 * factory.
 */
package app.injectors;

import com.sylebex.ui.feature.login.magiclink.MagicLinkActivity;

import dagger.android.AndroidInjector;

public interface MagicLinkActivitySubcomponent extends AndroidInjector<MagicLinkActivity> {

    interface Builder extends AndroidInjector.Factory<MagicLinkActivity> { }
}
