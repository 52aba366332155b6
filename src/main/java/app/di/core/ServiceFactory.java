package app.di.core;

import app.analytics2.AnalyticsLogger;

import a60.d_2;

import n70.a_2;

/**
 * Provides ChoosePhotoViewModel, whose only dependency is the AnalyticsLogger. Every get() builds
 * a separate view model.
 */
public final class ServiceFactory implements d_2<ChoosePhotoViewModel> {
    private final a_2<AnalyticsLogger> serviceProvider;

    public ServiceFactory(a_2<AnalyticsLogger> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceFactory create(a_2<AnalyticsLogger> serviceProvider) {
        return new ServiceFactory(serviceProvider);
    }

    public static ChoosePhotoViewModel provideService(AnalyticsLogger logger) {
        return new ChoosePhotoViewModel(logger);
    }

    @Override
    public ChoosePhotoViewModel get() {
        return provideService(serviceProvider.get());
    }
}
