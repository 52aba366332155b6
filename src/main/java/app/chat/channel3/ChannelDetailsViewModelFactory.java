/*
 * Builds ChannelDetailsViewModel instances for Dagger from nine providers, one for each view model
 * constructor argument. The constructor or the static create method only stores the providers.
 * Each call to get asks every provider for one value, in argument order, and passes the nine
 * values to newInstance, which calls the ChannelDetailsViewModel constructor. Nothing is cached,
 * so each get returns a new view model. Code that already holds all nine dependencies can call
 * newInstance directly and skip the providers.
 */
package app.chat.channel3;

import dagger.internal.Factory;

import app.analytics.FirebaseAnalyticTracker;
import app.userflow.CurrentUserUseCase;

import com.sylebex.domain.chat.usecase.ArchiveChannelUseCase;
import com.sylebex.domain.chat.usecase.GetChannelUseCase;
import com.sylebex.chat.pubnub.domain.usecase.ObserveMessageActionUseCase;
import com.sylebex.features.chat.channels.usecase.RefreshChatChannelUseCase;
import com.sylebex.features.chat.entity.ChannelFormatter;
import com.sylebex.features.chat.usecase.UpdateMessagesStatusUseCase;
import com.sylebex.features.chat.usecase.memberactivity.GetChannelMemberActivityUseCase;

import javax.inject.Provider;

public final class ChannelDetailsViewModelFactory implements Factory<ChannelDetailsViewModel> {
    private final Provider<GetChannelUseCase> getChannelUseCaseProvider;
    private final Provider<UpdateMessagesStatusUseCase> updateMessagesStatusUseCaseProvider;
    private final Provider<GetChannelMemberActivityUseCase> memberActivityUseCaseProvider;
    private final Provider<ChannelFormatter> channelFormatterProvider;
    private final Provider<ObserveMessageActionUseCase> observeMessageActionUseCaseProvider;
    /**
     * Supplies the FirebaseAnalyticTracker, which is passed to the view model as its sixth
     * argument.
     */
    private final Provider<FirebaseAnalyticTracker> sessionProvider;
    /**
     * Supplies the CurrentUserUseCase, which is passed seventh as the settings argument.
     */
    private final Provider<CurrentUserUseCase> settingsProvider;
    private final Provider<ArchiveChannelUseCase> archiveChannelUseCaseProvider;
    private final Provider<RefreshChatChannelUseCase> refreshChatChannelUseCaseProvider;

    /**
     * Only stores the providers and calls none of them, so building this factory builds no
     * dependency. Providers are read later, in get.
     */
    public ChannelDetailsViewModelFactory(Provider<GetChannelUseCase> getChannelUseCaseProvider,
                              Provider<UpdateMessagesStatusUseCase> updateMessagesStatusUseCaseProvider,
                              Provider<GetChannelMemberActivityUseCase> memberActivityUseCaseProvider,
                              Provider<ChannelFormatter> channelFormatterProvider,
                              Provider<ObserveMessageActionUseCase> observeMessageActionUseCaseProvider,
                              Provider<FirebaseAnalyticTracker> sessionProvider,
                              Provider<CurrentUserUseCase> settingsProvider,
                              Provider<ArchiveChannelUseCase> archiveChannelUseCaseProvider,
                              Provider<RefreshChatChannelUseCase> refreshChatChannelUseCaseProvider) {
        this.getChannelUseCaseProvider = getChannelUseCaseProvider;
        this.updateMessagesStatusUseCaseProvider = updateMessagesStatusUseCaseProvider;
        this.memberActivityUseCaseProvider = memberActivityUseCaseProvider;
        this.channelFormatterProvider = channelFormatterProvider;
        this.observeMessageActionUseCaseProvider = observeMessageActionUseCaseProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.archiveChannelUseCaseProvider = archiveChannelUseCaseProvider;
        this.refreshChatChannelUseCaseProvider = refreshChatChannelUseCaseProvider;
    }

    /**
     * Does the same as the constructor. All nine provider types differ, so the compiler rejects
     * any call that passes two of them in the wrong order.
     */
    public static ChannelDetailsViewModelFactory create(Provider<GetChannelUseCase> getChannelUseCaseProvider,
                                            Provider<UpdateMessagesStatusUseCase> updateMessagesStatusUseCaseProvider,
                                            Provider<GetChannelMemberActivityUseCase> memberActivityUseCaseProvider,
                                            Provider<ChannelFormatter> channelFormatterProvider,
                                            Provider<ObserveMessageActionUseCase> observeMessageActionUseCaseProvider,
                                            Provider<FirebaseAnalyticTracker> sessionProvider,
                                            Provider<CurrentUserUseCase> settingsProvider,
                                            Provider<ArchiveChannelUseCase> archiveChannelUseCaseProvider,
                                            Provider<RefreshChatChannelUseCase> refreshChatChannelUseCaseProvider) {
        return new ChannelDetailsViewModelFactory(getChannelUseCaseProvider, updateMessagesStatusUseCaseProvider, memberActivityUseCaseProvider, channelFormatterProvider, observeMessageActionUseCaseProvider, sessionProvider, settingsProvider, archiveChannelUseCaseProvider, refreshChatChannelUseCaseProvider);
    }

    /**
     * Passes its arguments to the ChannelDetailsViewModel constructor unchanged and in the same
     * order. The parameter named settings carries the CurrentUserUseCase.
     */
    public static ChannelDetailsViewModel newInstance(GetChannelUseCase getChannelUseCase,
                                                      UpdateMessagesStatusUseCase updateMessagesStatusUseCase,
                                                      GetChannelMemberActivityUseCase getChannelMemberActivityUseCase,
                                                      ChannelFormatter channelFormatter,
                                                      ObserveMessageActionUseCase observeMessageActionUseCase,
                                                      FirebaseAnalyticTracker firebaseAnalyticTracker,
                                                      CurrentUserUseCase settings,
                                                      ArchiveChannelUseCase archiveChannelUseCase,
                                                      RefreshChatChannelUseCase refreshChatChannelUseCase) {
        return new ChannelDetailsViewModel(getChannelUseCase, updateMessagesStatusUseCase, getChannelMemberActivityUseCase, channelFormatter, observeMessageActionUseCase, firebaseAnalyticTracker, settings, archiveChannelUseCase, refreshChatChannelUseCase);
    }

    @Override
    public ChannelDetailsViewModel get() {
        // Calls every provider once per get, left to right in constructor order. Whether two view
        // models share a dependency depends on how that provider is scoped, not on this factory.
        return newInstance(getChannelUseCaseProvider.get(), updateMessagesStatusUseCaseProvider.get(), memberActivityUseCaseProvider.get(), channelFormatterProvider.get(), observeMessageActionUseCaseProvider.get(), sessionProvider.get(), settingsProvider.get(), archiveChannelUseCaseProvider.get(), refreshChatChannelUseCaseProvider.get());
    }
}
