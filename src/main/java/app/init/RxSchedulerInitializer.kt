package app.init

import android.app.Application
import android.os.Looper
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers

/** Main-thread work posted by Rx goes as asynchronous messages, not held back behind layout passes. */
class RxSchedulerInitializer : Initializer {

    override fun initialize(application: Application) {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler {
            AndroidSchedulers.from(Looper.getMainLooper(), true)
        }
    }
}
