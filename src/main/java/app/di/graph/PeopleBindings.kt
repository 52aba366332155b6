package app.di.graph

import app.blocks.BlockHandlerMembersInjector
import app.blocks.BlocksFragment
import app.detail.EntityDetailsInjector
import app.detail.SmsRetrieverReceiver
import com.sylebex.ui.common.view.CalsaRoView
import com.sylebex.ui.common.view.ProfilePhoto
import com.sylebex.ui.feature.details.EntityDetailsActivity

/**
 * The people area's bindings: profiles, connections, search, scanning and contacts. Pictures go
 * through the app's one image loader. Not in the build yet, so their fields stay unset: the detail
 * screen's user repository (UserDataSourceProvider), and the blocked users' view model, whose use
 * case needs the attendance repository and the chat blocks' store.
 */
class PeopleBindings(private val app: AppGraph) {

    private val imageLoader get() = app.chat.glideImageLoaderProvider.get()

    fun inject(activity: EntityDetailsActivity) {
        app.injectBase2(activity)
        EntityDetailsInjector.injectDetailsPresenter(activity, SmsRetrieverReceiver())
    }

    fun inject(fragment: BlocksFragment) {
        app.injectBaseView(fragment)
        BlockHandlerMembersInjector.injectHandler(fragment, imageLoader)
    }

    fun inject(photo: ProfilePhoto) {
        photo.imageLoader = imageLoader
    }

    fun inject(view: CalsaRoView) {
        view.imageLoader = imageLoader
    }
}
