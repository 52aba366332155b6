/*
 * Dagger factory that builds a CountryPickerViewModel around a CountryListUseCase. get resolves
 * the use case through trackerProvider on each call and passes it to the static provide, which
 * constructs a new view model every time.
 */
package app.country;

import dagger.internal.Factory;

import app.country.domain.CountryListUseCase;

import javax.inject.Provider;

public final class CountryPickerViewModelFactory implements Factory<CountryPickerViewModel> {

    /**
     * Supplies the CountryListUseCase passed to the view model constructor.
     */
    private final Provider<CountryListUseCase> trackerProvider;

    public CountryPickerViewModelFactory(Provider<CountryListUseCase> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static CountryPickerViewModelFactory create(Provider<CountryListUseCase> trackerProvider) {
        return new CountryPickerViewModelFactory(trackerProvider);
    }

    public static CountryPickerViewModel provide(CountryListUseCase trackers) {
        return new CountryPickerViewModel(trackers);
    }

    @Override
    public CountryPickerViewModel get() {
        return provide(trackerProvider.get());
    }
}
