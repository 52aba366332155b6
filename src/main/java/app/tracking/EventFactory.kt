/*
 * Declares factories that each turn a stage name, a talk title or a uuid into one AnalyticsEvent.
 */
package app.tracking

import analytics.AnalyticsEvent

interface EventFactory {

    fun enterStageDetails(stageName: String): AnalyticsEvent

    fun enterTalkDetails(talkTitle: String): AnalyticsEvent

    fun enterSpeakerProfileFromTalk(uuid: String): AnalyticsEvent

    fun enterCalendarEventDetails(uuid: String): AnalyticsEvent

    fun enterSpeakerProfile(uuid: String): AnalyticsEvent
}
