/*
 * Builds the Play Core update objects: an AppUpdateManager created from a context, and an
 * AppUpdateFlowImpl that pairs a manager with an activity context.
 */
package app.update

import android.content.Context
import app.update2.AppUpdateFlow
import app.update2.AppUpdateFlowImpl
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class AppUpdateModule {

    fun provideAppUpdateManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

    fun createAppUpdateInstaller(appUpdateManager: AppUpdateManager, activityContext : Context):
            AppUpdateFlow = AppUpdateFlowImpl(
            appUpdateManager,
            activityContext
    )
}
