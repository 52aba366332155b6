/*
 * Static setters that fill a SocialNetworksFragment's social-network and user dependencies, one
 * field per call. No argument is checked, so null is stored and a repeat call overwrites the
 * earlier value. Method names do not follow field names, so match them by parameter type.
 */
package app.profile;

import app.connection.sync.SupportedConnectionsProvider;
import app.social.connect.GithubConnectionManager;
import app.social.connect.FacebookConnectionManager;
import app.social.SocialNetworkAvailabilityCheck;
import app.social.connect.SocialNetworkDisconnector;
import app.userflow.CurrentUserHolder;
import app.userflow.LoadUserUseCase;
import app.userflow.SocialNetworkAuthUseCase;
import app.social.connect.TwitterConnectionManager;
import app.mapping2.UserMapper;

public final class StateFieldInjector {

    /**
     * The SocialNetworkAuthUseCase fills getUserSocialNetworksUseCase.
     */
    public static void injectClient(SocialNetworksFragment instance,
            SocialNetworkAuthUseCase useCase) {
        instance.getUserSocialNetworksUseCase = useCase;
    }

    /**
     * Twitter, GitHub and Facebook each have their own connection field, set by injectCache,
     * injectRouter and injectStore.
     */
    public static void injectCache(SocialNetworksFragment instance,
            TwitterConnectionManager connectManager) {
        instance.connectTwitterUseCase = connectManager;
    }

    /**
     * The UserMapper is stored as userToAttendanceMapper.
     */
    public static void injectCounter(SocialNetworksFragment instance,
            UserMapper userMapper) {
        instance.userToAttendanceMapper = userMapper;
    }

    public static void injectHandler(SocialNetworksFragment instance,
            LoadUserUseCase useCase) {
        instance.getUserUseCase = useCase;
    }

    /**
     * The availability check fills anySocialNetworkSupportedUseCase; the disconnector goes
     * separately through injectPolicy.
     */
    public static void injectMonitor(SocialNetworksFragment instance,
            SocialNetworkAvailabilityCheck useCase) {
        instance.anySocialNetworkSupportedUseCase = useCase;
    }

    public static void injectPolicy(SocialNetworksFragment instance,
            SocialNetworkDisconnector useCase) {
        instance.disconnectSocialNetworkUseCase = useCase;
    }

    public static void injectRouter(SocialNetworksFragment instance,
            GithubConnectionManager connectManager) {
        instance.connectGithubUseCase = connectManager;
    }

    /**
     * A SupportedConnectionsProvider is stored in the field analyticsTracker, so code reading that
     * field gets this provider.
     */
    public static void injectSchedule(SocialNetworksFragment instance,
            SupportedConnectionsProvider provider) {
        instance.analyticsTracker = provider;
    }

    public static void injectStore(SocialNetworksFragment instance,
            FacebookConnectionManager connectManager) {
        instance.connectFacebookUseCase = connectManager;
    }

    /**
     * The CurrentUserHolder goes into refreshUserUseCase; the LoadUserUseCase is set separately by
     * injectHandler into getUserUseCase.
     */
    public static void injectTimer(SocialNetworksFragment instance,
            CurrentUserHolder loadUserUseCase) {
        instance.refreshUserUseCase = loadUserUseCase;
    }
}
