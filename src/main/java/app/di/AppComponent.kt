/*
 * Declares the application-level dependency graph. A Builder takes an AppModule and then builds
 * the component. Its methods fill in the application, custom views, the notification receiver, the
 * job service and the Firebase services. It also exposes a FirebaseRemoteConfig and derives an
 * ActivityComponent per ActivityContextProvider.
 */
package app.di

import app.di2.AppModule
import app.injection.ActivityComponent
import app.injection.ActivityContextProvider
import com.sylebex.application.CilabsApplication
import com.sylebex.features.background.task.service.AbstractJobService
import com.sylebex.features.notifications.DeleteNotificationReceiver
import com.sylebex.features.notifications.firebase.FirebaseInstanceIdService
import com.sylebex.features.notifications.firebase.FirebaseMessagingService
import com.sylebex.ui.common.view.MutualConnectionsView
import com.sylebex.ui.common.view.ProfilePhoto
import com.sylebex.ui.common.view.StageView
import com.sylebex.ui.feature.home.chats.ChannelAvatar

interface AppComponent {

  /**
   * setModule returns a Builder, so the module can be set in a chained call that ends with
   * build().
   */
  interface Builder {
    fun setModule(module: AppModule): Builder
    fun build(): AppComponent
  }

  fun injectApplication(application: CilabsApplication)

  fun injectStageView(view: StageView)

    fun injectChannelAvatar(avatar: ChannelAvatar)

    fun injectProfilePhoto(photo: ProfilePhoto)

  fun injectMutualConnectionsView(view: MutualConnectionsView)

    fun injectDeleteNotificationReceiver(receiver: DeleteNotificationReceiver)
    fun injectTaskService(service: AbstractJobService)

  fun getRemoteConfig(): com.google.firebase.remoteconfig.FirebaseRemoteConfig

  fun injectFirebaseInstanceIdService(service: FirebaseInstanceIdService)

  fun injectFirebaseMessagingService(service: FirebaseMessagingService)

  /**
   * The ActivityComponent depends on the supplied ActivityContextProvider as well as on this
   * component's graph.
   */
  fun createSubcomponent(contextProvider: ActivityContextProvider): ActivityComponent
}
