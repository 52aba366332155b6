/*
 * Adapts an ActivityHost into plain Android accessors. provideContext returns the same activity
 * object as provideActivity, so the context it gives is activity-scoped.
 */
package app.injection

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.ui.base.ActivityHost

/**
 * Wrapper for extracting Android objects from [ActivityHost]
 */
class ActivityContextProvider(private val baseActivity: ActivityHost){

    fun lifecycle() = baseActivity.lifecycle
    fun provideFragmentManager(): FragmentManager = baseActivity.hostFragmentManager
    fun provideActivity(): Activity = baseActivity.activity

    fun provideContext(): Context = baseActivity.activity

}
