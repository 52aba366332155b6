/*
 * Declares an AndroidInjector for ContactsActivity, with a nested factory type that creates it.
 */
package app.contacts3;

import com.sylebex.ui.feature.contacts.ContactsActivity;

import dagger.android.AndroidInjector;

public interface ContactsActivitySubcomponent extends AndroidInjector<ContactsActivity> {

    interface Factory extends AndroidInjector.Factory<ContactsActivity> {
    }

}
