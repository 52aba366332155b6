/*
 * Builds ChannelInfoViewModel objects from seven injected providers. The constructor and create
 * only store the providers, so no dependency is fetched until get runs. get reads each provider
 * once, in a fixed order, and hands the results to newInstance, which calls the view model
 * constructor. Every get call returns a new view model, and the factory never keeps one itself.
 */
package app.channelinfo;

import dagger.internal.Factory;

import app.analytics.FirebaseAnalyticTracker;

import app.userflow.CurrentUserUseCase;

import com.sylebex.domain.chat.usecase.ArchiveChannelUseCase;
import com.sylebex.domain.chat.usecase.GetChannelUseCase;
import com.sylebex.features.chat.entity.ChannelFormatter;
import com.sylebex.features.chat.usecase.LeaveChannelUseCase;
import com.sylebex.features.chat.usecase.memberactivity.typing.GetTypingUpdatesUseCase;

import javax.inject.Provider;

public final class ChannelInfoViewModelFactory implements Factory<ChannelInfoViewModel> {
    private final Provider<GetTypingUpdatesUseCase> typingUpdatesProvider;

    private final Provider<FirebaseAnalyticTracker> sessionProvider;

    private final Provider<ArchiveChannelUseCase> archiveProvider;

    private final Provider<GetChannelUseCase> channelProvider;

    private final Provider<LeaveChannelUseCase> leaveProvider;

    private final Provider<ChannelFormatter> formatterProvider;

    /**
     * dispatcherProvider supplies a CurrentUserUseCase, which goes into the last constructor
     * argument of the view model.
     */
    private final Provider<CurrentUserUseCase> dispatcherProvider;

    /**
     * Stores the providers without calling them, so building the factory creates no dependency.
     * None of the arguments are checked here, so a null provider only fails once get is called.
     */
    public ChannelInfoViewModelFactory(Provider<GetTypingUpdatesUseCase> typingUpdatesProvider,
                                      Provider<FirebaseAnalyticTracker> sessionProvider,
                                      Provider<ArchiveChannelUseCase> archiveProvider,
                                      Provider<GetChannelUseCase> channelProvider,
                                      Provider<LeaveChannelUseCase> leaveProvider,
                                      Provider<ChannelFormatter> formatterProvider,
                                      Provider<CurrentUserUseCase> dispatcherProvider) {
        this.typingUpdatesProvider = typingUpdatesProvider;
        this.sessionProvider = sessionProvider;
        this.archiveProvider = archiveProvider;
        this.channelProvider = channelProvider;
        this.leaveProvider = leaveProvider;
        this.formatterProvider = formatterProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ChannelInfoViewModelFactory create(Provider<GetTypingUpdatesUseCase> typingUpdatesProvider,
                                                    Provider<FirebaseAnalyticTracker> sessionProvider,
                                                    Provider<ArchiveChannelUseCase> archiveProvider,
                                                    Provider<GetChannelUseCase> channelProvider,
                                                    Provider<LeaveChannelUseCase> leaveProvider,
                                                    Provider<ChannelFormatter> formatterProvider,
                                                    Provider<CurrentUserUseCase> dispatcherProvider) {
        // Arguments are forwarded in the constructor's declared order. Every parameter has a
        // distinct Provider type, so a mismatched order would not compile.
        return new ChannelInfoViewModelFactory(typingUpdatesProvider, sessionProvider, archiveProvider, channelProvider, leaveProvider, formatterProvider, dispatcherProvider);
    }

    public static ChannelInfoViewModel newInstance(GetTypingUpdatesUseCase typingUpdates,
                                                         FirebaseAnalyticTracker session,
                                                         ArchiveChannelUseCase archive,
                                                         GetChannelUseCase channel,
                                                         LeaveChannelUseCase leave,
                                                         ChannelFormatter channelFormatter,
                                                         CurrentUserUseCase dispatcher) {
        // The arguments are passed in a fixed order: typing updates, then the tracker, archive,
        // channel, leave, the formatter and last the CurrentUserUseCase.
        return new ChannelInfoViewModel(typingUpdates, session, archive, channel, leave, channelFormatter, dispatcher);
    }

    @Override
    public ChannelInfoViewModel get() {
        // Each provider's get is called once per view model, from left to right. A provider that
        // creates a new object on every call therefore gives each view model its own copy.
        return newInstance(typingUpdatesProvider.get(), sessionProvider.get(), archiveProvider.get(), channelProvider.get(), leaveProvider.get(), formatterProvider.get(), dispatcherProvider.get());
    }
}
