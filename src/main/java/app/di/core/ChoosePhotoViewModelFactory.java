/*
 * Builds ChoosePhotoViewModel instances for Dagger from one AnalyticsLogger provider. Each get
 * reads the provider and passes the logger to provideService, which constructs the view model.
 */
package app.di.core;

import app.analytics2.AnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePhotoViewModelFactory implements Factory<ChoosePhotoViewModel> {
    private final Provider<AnalyticsLogger> serviceProvider;

    public ChoosePhotoViewModelFactory(Provider<AnalyticsLogger> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ChoosePhotoViewModelFactory create(Provider<AnalyticsLogger> serviceProvider) {
        return new ChoosePhotoViewModelFactory(serviceProvider);
    }

    /**
     * Constructs a ChoosePhotoViewModel around the given logger, for callers that already hold
     * one.
     */
    public static ChoosePhotoViewModel provideService(AnalyticsLogger logger) {
        return new ChoosePhotoViewModel(logger);
    }

    @Override
    public ChoosePhotoViewModel get() {
        // Reads the provider on every call, so each get returns a new view model.
        return provideService(serviceProvider.get());
    }
}
