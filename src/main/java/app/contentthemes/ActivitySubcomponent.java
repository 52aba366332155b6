package app.contentthemes;

import dagger.android.AndroidInjector;

/**
 * Member-injects a ConferenceTopicsFragment. Its Builder is the AndroidInjector.Factory that
 * creates this subcomponent.
 */
public interface ActivitySubcomponent extends AndroidInjector<ConferenceTopicsFragment> {

    public interface Builder extends AndroidInjector.Factory<ConferenceTopicsFragment> {
    }
}
