package app.di.graph

import androidx.lifecycle.ViewModel
import app.connection.sync.ModelFactory
import app.connection.sync.ParserFactory
import app.contacts3.SocialConnectionsViewModelFactory
import app.contacts3.ContactsFragmentSubcomponent
import app.contacts3.ContactsActivitySubcomponent
import app.contacts3.ContactsFieldInjector
import app.contacts3.ContactsFragment
import app.contacts3.SocialConnectionsViewModel
import app.injection.chat.AndroidPermissionChecker
import app.social.connect.FacebookConnectionManager
import app.social.connect.TwitterConnectionManager
import app.storage2.ClientConfig
import app.userflow.CurrentUserHolder
import app.userflow.LoadUserUseCase
import app.userflow.SocialNetworkAuthUseCase
import com.sylebex.data.connection.ConnectionConfig
import com.sylebex.data.connection.ConnectionDataSourceFactory
import com.sylebex.data.connection.ConnectionDataSourceProvider
import com.sylebex.data.connection.ConnectionModule
import com.sylebex.features.chat.usecase.CreateChannelUseCase
import com.sylebex.features.chat.usecase.FetchChannelUseCase
import com.sylebex.ui.feature.contacts.ContactsActivity
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * The contacts area's bindings: the people the user knows from the phone book, Facebook and Twitter who are at the
 * conference (GET me/connections/{service} for each supported endpoint, kept in the database), and the contacts
 * screen (ContactsActivity, opened from the home menu and the contacts link) that lists them, connects a service
 * and opens a contact's profile or a chat with them. One instance, held by [AppGraph].
 */
class ContactsBindings(private val app: AppGraph) {

    private val users get() = app.start.userRepositoryProvider.get()

    private val tracker get() = app.analytics.trackerProvider.get()

    /** The endpoints that the screen lists, by name: the phone book always, each social network if it is supported. */
    val connectionConfigs: Map<String, ConnectionConfig> by lazy {
        val module = ConnectionModule()
        listOf(module.providePhonebookConfig(), module.provideFacebookConfig(app.social.supportedNetworks),
            module.provideTwitterConfig(app.social.supportedNetworks)).associateBy { it.endpoint }
    }

    /** The contacts found on each endpoint: fetched from the backend, kept in the database. */
    val connections: ClientConfig by lazy {
        ConnectionDataSourceProvider(ConnectionDataSourceFactory(ConnectionModule().provideConnectionApi(app.rest.authRetrofit),
            app.realm.realmConfigurationProvider.get(), connectionConfigs))
    }

    /** The screen's view model, by class (BaseBindings' factory makes it). */
    val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> by lazy {
        val chat = Provider { app.chat.chatDataSourceProvider.get() }
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            SocialConnectionsViewModel::class.java to Provider {
                SocialConnectionsViewModelFactory.create(
                    ParserFactory.create { connections },
                    Provider { CreateChannelUseCase(chat.get(), FetchChannelUseCase(chat.get())) },
                    Provider { AndroidPermissionChecker(app.contextProvider.get()) },
                    Provider { FacebookConnectionManager(users, tracker, app.social.userSocialPreference, app.rest.gson) },
                    Provider { TwitterConnectionManager(users, tracker) },
                    ModelFactory.create({ connections }, { app.social.supportedNetworks }),
                    Provider { SocialNetworkAuthUseCase(users, app.social.supportedNetworks) },
                    Provider { LoadUserUseCase(users) },
                    Provider { CurrentUserHolder(users) },
                ).get()
            },
        )
    }

    /** The Dagger-Android injectors of the contacts screen and its list. */
    fun screenInjectors(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
        ContactsActivity::class.java to Provider {
            object : ContactsActivitySubcomponent.Factory {
                override fun create(instance: ContactsActivity) = object : ContactsActivitySubcomponent {
                    override fun inject(instance: ContactsActivity) {
                        app.injectFragmentHost(instance)
                    }
                }
            }
        },
        ContactsFragment::class.java to Provider {
            object : ContactsFragmentSubcomponent.Factory {
                override fun create(instance: ContactsFragment) = object : ContactsFragmentSubcomponent {
                    override fun inject(instance: ContactsFragment) = injectList(instance)
                }
            }
        },
    )

    private fun injectList(fragment: ContactsFragment) {
        app.injectFragmentHost(fragment)
        ContactsFieldInjector.setFirstHelper(fragment, app.chat.glideImageLoaderProvider.get())
        ContactsFieldInjector.setSecondHelper(fragment, app.rest.remoteConfig)
        ContactsFieldInjector.setConnections(fragment, connectionConfigs)
    }
}
