/*
 * Declares a Dagger Android injector for ConferenceTopicsFragment, with a nested factory type that
 * creates it.
 */
package app.contentthemes;

import dagger.android.AndroidInjector;

public interface ConferenceTopicsFragmentSubcomponent extends AndroidInjector<ConferenceTopicsFragment> {

    public interface Builder extends AndroidInjector.Factory<ConferenceTopicsFragment> {
    }
}
