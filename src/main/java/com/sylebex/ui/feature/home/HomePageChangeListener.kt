/*
 * Relays ViewPager page events to HomeActivity, holding it only through a WeakReference so the
 * pager does not keep it alive. Events arriving after the activity is collected are dropped.
 */
package com.sylebex.ui.feature.home

import androidx.viewpager.widget.ViewPager
import java.lang.ref.WeakReference

class HomePageChangeListener(homeActivity: HomeActivity) : ViewPager.OnPageChangeListener {

    private val activityRef = WeakReference(homeActivity)

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // A zero pixel offset means the pager rests exactly on a page, so the current tab is
        // reported whenever scrolling settles.
        if (positionOffsetPixels == 0) {
            val activity = activityRef.get() ?: return
            activity.notifyCurrentTabSelected()
        }
    }

    /**
     * The cast assumes the activity's presenter is a HomePresenter; any other type throws.
     */
    override fun onPageSelected(position: Int) {
        val activity = activityRef.get() ?: return
        (activity.presenter as HomePresenter).onTabSelected(activity.getItemAt(position))

    }
}
