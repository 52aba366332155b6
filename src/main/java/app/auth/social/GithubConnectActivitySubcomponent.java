/*
 * Declares the Dagger Android injector for GithubConnectActivity and the factory Dagger uses to
 * create that injector.
 */
package app.auth.social;

import com.sylebex.ui.common.socialnetworks.github.GithubConnectActivity;

import dagger.android.AndroidInjector;

public interface GithubConnectActivitySubcomponent extends AndroidInjector<GithubConnectActivity> {
    interface Factory extends AndroidInjector.Factory<GithubConnectActivity> {
    }
}
