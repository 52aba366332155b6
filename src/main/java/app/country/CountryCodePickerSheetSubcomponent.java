/*
 * Dagger Android subcomponent that injects a CountryCodePickerSheet, created through its nested
 * Builder factory.
 */
package app.country;

import dagger.android.AndroidInjector;

public interface CountryCodePickerSheetSubcomponent extends AndroidInjector<CountryCodePickerSheet> {

    interface Builder extends AndroidInjector.Factory<CountryCodePickerSheet> { }
}
