/*
 * Declares an AndroidInjector for ContactsFragment, with a nested factory type that creates it.
 */
package app.contacts3;

import dagger.android.AndroidInjector;

public interface ContactsFragmentSubcomponent extends AndroidInjector<ContactsFragment> {

    interface Factory extends AndroidInjector.Factory<ContactsFragment> {
    }

}
