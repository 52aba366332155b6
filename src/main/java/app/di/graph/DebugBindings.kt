package app.di.graph

import agenda.AgendaViewModel
import androidx.lifecycle.ViewModel
import app.debug.DebugContextualUiFragmentSubcomponent
import app.di.chat.GetStartupAppearancesUseCase
import com.sylebex.ui.feature.debug.jetpackcompose.DebugJetpackComposeFragment
import com.sylebex.ui.feature.debug.contextualui.DebugContextualUiFragment
import dagger.android.AndroidInjector
import dagger.android.support.DaggerFragment_MembersInjector
import javax.inject.Provider

/**
 * The debug screen's Dagger-Android pages (DebugFragmentGraph injects the others): the contextual UI page,
 * whose own injector then serves the context screen it opens inside it, and the Jetpack Compose page with
 * its agenda (the connections' attendances, the startups and the schedule's timeslots).
 */
class DebugBindings(private val app: AppGraph) {

    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        AgendaViewModel::class.java to Provider {
            AgendaViewModel(app.connections.connectionAttendances,
                GetStartupAppearancesUseCase(app.dataBindings.appearancesProvider.get()),
                app.scheduleBindings.timeslotsProvider.get())
        },
    )

    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        DebugContextualUiFragment::class.java to Provider {
            DebugContextualUiFragmentSubcomponent.Builder {
                DebugContextualUiFragmentSubcomponent { fragment ->
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, app.androidInjectorProvider.get())
                    fragment.viewModelFactory = app.baseBindings.viewModelFactoryProvider.get()
                }
            }
        },
        DebugJetpackComposeFragment::class.java to Provider {
            AndroidInjector.Factory<DebugJetpackComposeFragment> { AndroidInjector<DebugJetpackComposeFragment> { app.injectBaseCompose(it) } }
        },
    )
}
