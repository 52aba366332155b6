package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Class that provides lifecycle for the whole application process.
 *
 *
 * You can consider this LifecycleOwner as the composite of all of your Activities, except that
 * [Lifecycle.Event.ON_CREATE] will be dispatched only once and [Lifecycle.Event.ON_DESTROY] will never be
 * dispatched. Other lifecycle events will be dispatched with following rules:
 * ProcessLifecycleOwner will dispatch [Lifecycle.Event.ON_START], [Lifecycle.Event.ON_RESUME] events as
 * a first activity moves through these events. [Lifecycle.Event.ON_PAUSE], [Lifecycle.Event.ON_STOP] events
 * will be dispatched after a last activity passed through them. An activity that is stopped
 * due to a *configuration change* does not cause [Lifecycle.Event.ON_STOP] to be dispatched.
 *
 *
 * You will not get the first [Lifecycle.Event.ON_START] until the first Activity is started.
 */
class ProcessLifecycleOwner private constructor() : LifecycleOwner {
    private var startedCount = 0
    private var resumedCount = 0

    /**
     * Both flags start true so the first activity start and resume dispatch ON_START and
     * ON_RESUME.
     */
    private var pauseSent = true
    private var stopSent = true

    private val registry: LifecycleRegistry = LifecycleRegistry(this)

    fun activityResumed() {
        resumedCount++
        if (resumedCount == 1) {
            // ON_RESUME is sent only after a recorded pause, so a second resumed activity never
            // re-sends it.
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                pauseSent = false
            }
        }
    }

    fun activityStarted() {
        startedCount++
        if (startedCount == 1) {
            if (stopSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                stopSent = false
            }
        }
    }

    fun activityPaused() {
        // When the last resumed activity pauses, stop is also checked; it fires only if no
        // activity remains started.
        if (--resumedCount == 0) {
            dispatchPauseIfNeeded()
            dispatchStopIfNeeded()
        }
    }

    fun activityStopped(activity: Activity?) {
        startedCount--
        if (activity?.isChangingConfigurations()?.not() == true) {
            dispatchStopIfNeeded()
        }
    }

    fun dispatchPauseIfNeeded() {
        if (resumedCount == 0) {
            pauseSent = true
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }

    fun dispatchStopIfNeeded() {
        // Requiring pauseSent keeps ON_STOP from ever being dispatched before ON_PAUSE.
        if (startedCount == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            stopSent = true
        }
    }

    override val lifecycle: Lifecycle
        get() = registry

    fun attach(application: Application) {
        // The handler is created but not kept.
        Handler()
        // ON_CREATE is dispatched once here, before any activity callback can arrive.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        return application.registerActivityLifecycleCallbacks(object :
            EmptyActivityLifecycleCallbacks() {
            override fun onActivityPaused(activity: Activity) {
                activityPaused()
            }

            override fun onActivityResumed(activity: Activity) {
                activityResumed()
            }

            override fun onActivityStarted(activity: Activity) {
                activityStarted()
            }

            override fun onActivityStopped(activity: Activity) {
                activityStopped(activity)
            }
        })
    }

    companion object {
        /**
         * One shared owner holds all counters, so each init call registers another callback on the
         * same counts.
         */
        private val instance: ProcessLifecycleOwner = ProcessLifecycleOwner()

        /**
         * The LifecycleOwner for the whole application process. Note that if your application
         * has multiple processes, this provider does not know about other processes.
         *
         * @return the owner for the whole application process.
         */
        @JvmStatic
        fun getInstance(): ProcessLifecycleOwner = instance

        /**
         * init ProcessLifecycleOwner.
         *
         * @param application the application whose activities are tracked
         */
        fun init(application: Application) {
            getInstance().attach(application)
        }
    }
}
