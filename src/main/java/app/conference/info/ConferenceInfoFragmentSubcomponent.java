/*
 * Declares the Dagger Android injector for ConferenceInfoFragment and the factory that creates it.
 */
package app.conference.info;

import dagger.android.AndroidInjector;

public interface ConferenceInfoFragmentSubcomponent extends AndroidInjector<ConferenceInfoFragment> {

    interface Factory extends AndroidInjector.Factory<ConferenceInfoFragment> {}
}
