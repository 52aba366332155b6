/*
 * Builds SocialConnectionsViewModel instances from nine providers, one for each constructor
 * argument. create only wraps the providers in a factory. get then pulls one value from each
 * provider in a fixed order and hands them to newInstance, which calls the view model constructor
 * directly. Nothing is cached here, so every get call yields a new view model. Whether the
 * dependencies themselves are shared between view models depends on the providers passed in.
 */
package app.contacts3;

import com.sylebex.features.chat.usecase.CreateChannelUseCase;

import app.connection.sync.ConnectionSyncer;
import app.connection.sync.SupportedConnectionsProvider;
import app.injection.chat.PermissionChecker;
import app.social.connect.FacebookConnectionManager;
import app.social.connect.TwitterConnectionManager;
import app.userflow.CurrentUserHolder;
import app.userflow.LoadUserUseCase;
import app.userflow.SocialNetworkAuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialConnectionsViewModelFactory implements Factory<SocialConnectionsViewModel> {

    /**
     * Supplies the ConnectionSyncer that becomes the view model's first constructor argument.
     */
    private final Provider<ConnectionSyncer> channelProvider;
    private final Provider<CreateChannelUseCase> createChannelUseCaseProvider;
    private final Provider<PermissionChecker> permissionCheckerProvider;
    private final Provider<FacebookConnectionManager> facebookConnectionManagerProvider;
    private final Provider<TwitterConnectionManager> twitterConnectionManagerProvider;
    private final Provider<SupportedConnectionsProvider> supportedConnectionsProvider;
    private final Provider<SocialNetworkAuthUseCase> socialNetworkAuthUseCaseProvider;
    private final Provider<LoadUserUseCase> loadUserUseCaseProvider;
    private final Provider<CurrentUserHolder> currentUserHolderProvider;

    /**
     * Stores the providers without calling them, so no dependency is built until get runs. The
     * argument order must stay in step with create and newInstance.
     */
    public SocialConnectionsViewModelFactory(Provider<ConnectionSyncer> channelProvider, Provider<CreateChannelUseCase> createChannelUseCaseProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<FacebookConnectionManager> facebookConnectionManagerProvider, Provider<TwitterConnectionManager> twitterConnectionManagerProvider, Provider<SupportedConnectionsProvider> supportedConnectionsProvider, Provider<SocialNetworkAuthUseCase> socialNetworkAuthUseCaseProvider, Provider<LoadUserUseCase> loadUserUseCaseProvider, Provider<CurrentUserHolder> currentUserHolderProvider) {
        this.channelProvider = channelProvider;
        this.createChannelUseCaseProvider = createChannelUseCaseProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.facebookConnectionManagerProvider = facebookConnectionManagerProvider;
        this.twitterConnectionManagerProvider = twitterConnectionManagerProvider;
        this.supportedConnectionsProvider = supportedConnectionsProvider;
        this.socialNetworkAuthUseCaseProvider = socialNetworkAuthUseCaseProvider;
        this.loadUserUseCaseProvider = loadUserUseCaseProvider;
        this.currentUserHolderProvider = currentUserHolderProvider;
    }

    /**
     * Static entry point that does the same as the constructor. Each call returns a new factory,
     * so two calls with the same providers give two independent factories.
     */
    public static SocialConnectionsViewModelFactory create(Provider<ConnectionSyncer> channelProvider, Provider<CreateChannelUseCase> createChannelUseCaseProvider, Provider<PermissionChecker> permissionCheckerProvider, Provider<FacebookConnectionManager> facebookConnectionManagerProvider, Provider<TwitterConnectionManager> twitterConnectionManagerProvider, Provider<SupportedConnectionsProvider> supportedConnectionsProvider, Provider<SocialNetworkAuthUseCase> socialNetworkAuthUseCaseProvider, Provider<LoadUserUseCase> loadUserUseCaseProvider, Provider<CurrentUserHolder> currentUserHolderProvider) {
        return new SocialConnectionsViewModelFactory(channelProvider, createChannelUseCaseProvider, permissionCheckerProvider, facebookConnectionManagerProvider, twitterConnectionManagerProvider, supportedConnectionsProvider, socialNetworkAuthUseCaseProvider, loadUserUseCaseProvider, currentUserHolderProvider);
    }

    /**
     * Can be called directly with ready dependencies, bypassing the providers. The arguments reach
     * the view model constructor in the same order they are received here.
     */
    public static SocialConnectionsViewModel newInstance(ConnectionSyncer channelProvider, CreateChannelUseCase createChannelUseCase, PermissionChecker permissionChecker, FacebookConnectionManager facebookConnectionManager, TwitterConnectionManager twitterConnectionManager, SupportedConnectionsProvider supportedConnectionsProvider, SocialNetworkAuthUseCase socialNetworkAuthUseCase, LoadUserUseCase loadUserUseCase, CurrentUserHolder currentUserHolder) {
        return new SocialConnectionsViewModel(channelProvider, createChannelUseCase, permissionChecker, facebookConnectionManager, twitterConnectionManager, supportedConnectionsProvider, socialNetworkAuthUseCase, loadUserUseCase, currentUserHolder);
    }

    @Override
    public SocialConnectionsViewModel get() {
        // Java evaluates the nine provider calls left to right before the constructor runs. If any
        // provider throws, no view model is created and the later providers are not asked. A
        // provider that returns one shared object hands that same object to every view model,
        // while one that builds fresh values gives each view model its own.
        return newInstance(channelProvider.get(), createChannelUseCaseProvider.get(), permissionCheckerProvider.get(), facebookConnectionManagerProvider.get(), twitterConnectionManagerProvider.get(), supportedConnectionsProvider.get(), socialNetworkAuthUseCaseProvider.get(), loadUserUseCaseProvider.get(), currentUserHolderProvider.get());
    }

}
