/*
 * Dagger Android subcomponent injecting a BookingReferenceLoginFragment; its nested Builder is the
 * AndroidInjector factory that creates it.
 */
package app.injectors;

import app.features.init.BookingReferenceLoginFragment;

import dagger.android.AndroidInjector;

public interface BookingReferenceLoginFragmentSubcomponent extends AndroidInjector<BookingReferenceLoginFragment> {

    interface Builder extends AndroidInjector.Factory<BookingReferenceLoginFragment> {
    }
}
