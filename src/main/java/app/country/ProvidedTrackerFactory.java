package app.country;

import a60.d_2;

import app.country.domain.CountryListUseCase;

import n70.a_2;

public final class ProvidedTrackerFactory implements d_2<CountryPickerViewModel> {

    private final a_2<CountryListUseCase> trackerProvider;

    public ProvidedTrackerFactory(a_2<CountryListUseCase> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static ProvidedTrackerFactory create(a_2<CountryListUseCase> trackerProvider) {
        return new ProvidedTrackerFactory(trackerProvider);
    }

    /**
     * The sole input is a CountryListUseCase, passed straight into a new CountryPickerViewModel on
     * every call.
     */
    public static CountryPickerViewModel provide(CountryListUseCase trackers) {
        return new CountryPickerViewModel(trackers);
    }

    @Override
    public CountryPickerViewModel get() {
        return provide(trackerProvider.get());
    }
}
