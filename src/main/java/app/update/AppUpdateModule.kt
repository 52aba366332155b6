package app.update

import android.content.Context
import app.update2.AppUpdateFlow
import app.update2.AppUpdateFlowImpl
import e20.AppUpdateManager
import e20.AppUpdateManagerFactory

/**
 * The manager is built from any Context. The installer flow also needs a separate activity
 * context.
 */
class AppUpdateModule {

    fun provideAppUpdateManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

    fun createAppUpdateInstaller(appUpdateManager: AppUpdateManager, activityContext : Context):
            AppUpdateFlow = AppUpdateFlowImpl(
            appUpdateManager,
            activityContext
    )
}
