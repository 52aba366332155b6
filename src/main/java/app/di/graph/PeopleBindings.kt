package app.di.graph

import app.detail.EntityDetailsInjector
import app.detail.SmsRetrieverReceiver
import com.sylebex.ui.feature.details.EntityDetailsActivity

/**
 * The people area's bindings: profiles, connections, search, scanning and contacts. The detail
 * screen's user repository (UserDataSourceProvider) is not in the build yet: its field stays unset.
 */
class PeopleBindings(private val app: AppGraph) {

    fun inject(activity: EntityDetailsActivity) {
        app.injectBase2(activity)
        EntityDetailsInjector.injectDetailsPresenter(activity, SmsRetrieverReceiver())
    }
}
