/*
 * Declares the Dagger Android injector for TwitterConnectActivity and the factory Dagger uses to
 * create that injector.
 */
package app.auth.social;

import com.sylebex.ui.common.socialnetworks.twitter.TwitterConnectActivity;

import dagger.android.AndroidInjector;

public interface TwitterConnectActivitySubcomponent extends AndroidInjector<TwitterConnectActivity> {

    interface Factory extends AndroidInjector.Factory<TwitterConnectActivity> {
    }
}
