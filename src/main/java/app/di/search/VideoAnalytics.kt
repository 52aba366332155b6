/*
 * Reports video player interactions to an injected Analytics tracker. Each method makes one
 * trackEvent call with category "video", an action string under the video prefix and a readable
 * name. Nothing is stored between calls, so the methods can be called in any order and any number
 * of times.
 */
package app.di.search

import analytics.Analytics

class VideoAnalytics(private val matomoAnalyticsTracker: Analytics) {

    fun trackAutoPlay() {
        matomoAnalyticsTracker.trackEvent(
            category = "video", action = "video.auto_play", name = "Auto-play engaged"
        )
    }

    fun trackFullScreenEnter() {
        matomoAnalyticsTracker.trackEvent(
            category = "video", action = "video.full_screen.enter",
            name = "Video entering full screen mode"
        )
    }

    fun trackPipEnter() {
        matomoAnalyticsTracker.trackEvent(
            category = "video", action = "video.pip.enter",
            name = "Video entering picture in picture mode"
        )
    }

    fun trackFullScreenExit() {
        matomoAnalyticsTracker.trackEvent(
            category = "video", action = "video.full_screen.exit",
            name = "Video exiting full screen mode"
        )
    }

    fun trackPipExit() {
        matomoAnalyticsTracker.trackEvent(
            category = "video", action = "video.pip.exit",
            name = "Video exiting picture in picture mode"
        )
    }

    fun trackMute() {
        matomoAnalyticsTracker.trackEvent(
            category = "video", action = "video.mute",
            name = "Mute button tapped"
        )
    }

    fun trackPause() {
        matomoAnalyticsTracker.trackEvent(
            category = "video", action = "video.pause", name = "Pause button tapped"
        )
    }

    fun trackPlay() {
        matomoAnalyticsTracker.trackEvent(
            category = "video", action = "video.play", name = "Play button tapped"
        )
    }

    fun trackUnmute() {
        matomoAnalyticsTracker.trackEvent(
            category = "video", action = "video.unmute",
            name = "Unmute button tapped"
        )
    }

    /**
     * Both arguments are placed in parentheses inside the name, while the action stays video.load.
     * For example, sourceUrl "a.mp4" with sourceType "feed" gives "Video player loaded video asset
     * (a.mp4) for (feed)".
     */
    fun trackVideoLoad(sourceUrl: String, sourceType: String) {
        matomoAnalyticsTracker.trackEvent(
            category = "video", action = "video.load",
            name = "Video player loaded video asset " +
                    "($sourceUrl) for ($sourceType)"
        )
    }
}
