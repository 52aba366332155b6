/*
 * Member-injection helpers that write dependencies straight into ChannelSearchPresenter fields,
 * with one method per field.
 */
package app.ui.inject2;

import app.chat.navigation.ChannelNavigator;

import com.sylebex.features.chat.usecase.CreateChannelUseCase;

public final class ChannelInjector {
    /**
     * The ChannelNavigator is stored in the presenter's field named repository.
     */
    public static void injectDispatcher(ChannelSearchPresenter channelSearchPresenter, ChannelNavigator channelNavigator) {
        channelSearchPresenter.repository = channelNavigator;
    }

    public static void injectCreateChannelUseCase(ChannelSearchPresenter channelSearchPresenter, CreateChannelUseCase createChannelUseCase) {
        channelSearchPresenter.createChannelUseCase = createChannelUseCase;
    }
}
