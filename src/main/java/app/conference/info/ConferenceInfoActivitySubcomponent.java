/*
 * Declares the Dagger Android injector for ConferenceInfoActivity and the factory that creates
 * that injector.
 */
package app.conference.info;

import com.sylebex.ui.feature.conferenceinfo.ConferenceInfoActivity;

import dagger.android.AndroidInjector;

public interface ConferenceInfoActivitySubcomponent extends AndroidInjector<ConferenceInfoActivity> {
    interface Factory extends AndroidInjector.Factory<ConferenceInfoActivity> {
    }
}
