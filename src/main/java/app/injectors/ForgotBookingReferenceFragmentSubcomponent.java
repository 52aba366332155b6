/*
 * Dagger Android subcomponent injecting a ForgotBookingReferenceFragment; its nested Builder is
 * the AndroidInjector factory that creates it.
 */
package app.injectors;

import booking.forgot.ForgotBookingReferenceFragment;

import dagger.android.AndroidInjector;

public interface ForgotBookingReferenceFragmentSubcomponent extends AndroidInjector<ForgotBookingReferenceFragment> {

    interface Builder extends AndroidInjector.Factory<ForgotBookingReferenceFragment> {
    }
}
