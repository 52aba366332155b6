package app.di

import app.di2.AppModule
import app.injection.ActivityComponent
import app.injection.ActivityContextProvider
import com.sylebex.application.CilabsApplication
//LEFT-OUT: import com.sylebex.features.background.task.service.AbstractJobService
//LEFT-OUT: import com.sylebex.features.notifications.DeleteNotificationReceiver
//LEFT-OUT: import com.sylebex.features.notifications.firebase.FirebaseInstanceIdService
//LEFT-OUT: import com.sylebex.features.notifications.firebase.FirebaseMessagingService
//LEFT-OUT: import com.sylebex.ui.common.view.CalsaRoView
//LEFT-OUT: import com.sylebex.ui.common.view.ProfilePhoto
//LEFT-OUT: import com.sylebex.ui.common.view.StageView
import com.sylebex.ui.feature.home.chats.ChannelAvatar

/**
 * Each inject method fills the dependencies of an instance passed in; it creates nothing.
 */
interface AppComponent {

  interface Builder {
    fun setModule(module: AppModule): Builder
    fun build(): AppComponent
  }

  fun injectApplication(application: CilabsApplication)

//LEFT-OUT:   fun injectStageView(view: StageView)

    fun injectChannelAvatar(avatar: ChannelAvatar)

//LEFT-OUT:     fun injectProfilePhoto(photo: ProfilePhoto)

//LEFT-OUT:   fun injectCalsaRoView(view: CalsaRoView)

//LEFT-OUT:     fun injectDeleteNotificationReceiver(receiver: DeleteNotificationReceiver)
//LEFT-OUT:     fun injectTaskService(service: AbstractJobService)

  /**
   * Hands out the remote config object directly instead of injecting it into a target.
   */
  fun getRemoteConfig(): com.google.firebase.remoteconfig.FirebaseRemoteConfig

//LEFT-OUT:   fun injectFirebaseInstanceIdService(service: FirebaseInstanceIdService)

//LEFT-OUT:   fun injectFirebaseMessagingService(service: FirebaseMessagingService)

  /**
   * Creates a child component tied to the given activity context provider.
   */
  fun createSubcomponent(contextProvider: ActivityContextProvider): ActivityComponent
}
