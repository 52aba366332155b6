/*
 * Supplies one Intent for each startup destination that StartupNavigator can choose from.
 */
package app.navigation2

import android.content.Intent

interface OnboardingIntentFactory {
    fun getHomeIntent(): Intent
    fun getAfterOnboardingDownloadIntent(): Intent
    fun getBeforeOnboardingDownloadIntent(): Intent
    fun getManualRefreshIntent(): Intent
    fun getOnboardingIntent(): Intent
}
