/*
 * Dagger factory for QaChatViewModel. It holds six providers, and get() pulls one instance from
 * each and passes them to newInstance, which constructs a new view model on every call. The
 * constructor and create take the providers in one order (network state, current user, remote
 * config, room chat presenter, attendance id fetcher, analytics), and the view model constructor
 * receives the resolved values in that same order.
 */
package app.chat.message;

import app.attendance.AttendanceIdFetcher;
import analytics2.AnalyticsTracker;
import app.chat4.RoomChatPresenter;
import config.RemoteConfig;
import app.userflow.CurrentUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import network.NetworkStateController;

/**
 * The fields are declared alphabetically, which does not match the constructor's parameter order.
 */
public final class QaChatViewModelFactory implements Factory<QaChatViewModel> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<AttendanceIdFetcher> attendanceIdFetcherProvider;
    private final Provider<CurrentUserUseCase> currentUserUseCaseProvider;
    private final Provider<NetworkStateController> networkStateControllerProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;
    private final Provider<RoomChatPresenter> roomChatPresenterProvider;

    /**
     * Parameters are positional and partly generic, so mixing up two providers of different types
     * fails to compile, while their order must still follow the list above.
     */
    public QaChatViewModelFactory(Provider<NetworkStateController> provider, Provider<CurrentUserUseCase> provider2, Provider<RemoteConfig> provider3, Provider<RoomChatPresenter> provider4, Provider<AttendanceIdFetcher> provider5, Provider<AnalyticsTracker> provider6) {
        this.networkStateControllerProvider = provider;
        this.currentUserUseCaseProvider = provider2;
        this.remoteConfigProvider = provider3;
        this.roomChatPresenterProvider = provider4;
        this.attendanceIdFetcherProvider = provider5;
        this.analyticsTrackerProvider = provider6;
    }

    public static QaChatViewModelFactory create(Provider<NetworkStateController> provider, Provider<CurrentUserUseCase> provider2, Provider<RemoteConfig> provider3, Provider<RoomChatPresenter> provider4, Provider<AttendanceIdFetcher> provider5, Provider<AnalyticsTracker> provider6) {
        return new QaChatViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Usable without a factory when the six dependencies are already resolved; its arguments are
     * taken in the same order as the constructor's providers.
     */
    public static QaChatViewModel newInstance(NetworkStateController networkStateController, CurrentUserUseCase currentUserUseCase, RemoteConfig remoteConfig, RoomChatPresenter roomChatPresenter, AttendanceIdFetcher attendanceIdFetcher, AnalyticsTracker analyticsTracker) {
        return new QaChatViewModel(networkStateController, currentUserUseCase, remoteConfig, roomChatPresenter, attendanceIdFetcher, analyticsTracker);
    }

    /**
     * The providers are read left to right, from network state to analytics, then the view model
     * is built.
     */
    @Override
    public QaChatViewModel get() {
        return newInstance(this.networkStateControllerProvider.get(), this.currentUserUseCaseProvider.get(), this.remoteConfigProvider.get(), this.roomChatPresenterProvider.get(), this.attendanceIdFetcherProvider.get(), this.analyticsTrackerProvider.get());
    }
}
