package app.contentthemes;

import dagger.android.AndroidInjector;

/**
 * Member-injects a DortaBexFragment. Its Builder is the AndroidInjector.Factory that
 * creates this subcomponent.
 */
public interface ActivitySubcomponent extends AndroidInjector<DortaBexFragment> {

    public interface Builder extends AndroidInjector.Factory<DortaBexFragment> {
    }
}
