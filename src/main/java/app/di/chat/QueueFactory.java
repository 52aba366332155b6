/*
 * Supplies a GetVenuesUseCase that wraps the AppearanceRepository read from queueProvider. get
 * reads the provider once per call and builds a new use case, while newInstance skips the provider
 * for callers that already have a repository.
 */
package app.di.chat;

import dagger.internal.Factory;

import appearance.AppearanceRepository;

import javax.inject.Provider;

public final class QueueFactory implements Factory<GetVenuesUseCase> {
    private final Provider<AppearanceRepository> queueProvider;

    public QueueFactory(Provider<AppearanceRepository> queueProvider) {
        this.queueProvider = queueProvider;
    }

    public static QueueFactory create(Provider<AppearanceRepository> queueProvider) {
        return new QueueFactory(queueProvider);
    }

    public static GetVenuesUseCase newInstance(AppearanceRepository queue) {
        return new GetVenuesUseCase(queue);
    }

    @Override
    public GetVenuesUseCase get() {
        return newInstance(queueProvider.get());
    }
}
