/*
 * Builds each AnalyticsEvent from a fixed event name and a single-entry property map holding the
 * argument. The stage and talk events use the keys name and title, and the speaker and calendar
 * events use uuid.
 */
package app.tracking

import analytics.AnalyticsEvent

class EventFactoryImpl : EventFactory {

    override fun enterStageDetails(stageName: String): AnalyticsEvent =
            AnalyticsEvent(
                    "EnteredStageDetails",
                    mapOf("name" to stageName)
            )

    override fun enterTalkDetails(talkTitle: String): AnalyticsEvent =
            AnalyticsEvent(
                    "EnteredTalkDetails",
                    mapOf("title" to talkTitle)
            )

    /**
     * Both speaker events carry only a uuid, so this one is told apart from enterSpeakerProfile
     * only by its event name string.
     */
    override fun enterSpeakerProfileFromTalk(uuid: String): AnalyticsEvent =
            AnalyticsEvent(
                    "EnteredSpeakerProfileFromTalkPage",
                    mapOf("uuid" to uuid)
            )

    override fun enterCalendarEventDetails(uuid: String): AnalyticsEvent =
            AnalyticsEvent(
                    "EnteredCalendarEventDetails",
                    mapOf("uuid" to uuid)
            )

    override fun enterSpeakerProfile(uuid: String): AnalyticsEvent =
            AnalyticsEvent(
                    "EnteredSpeakerProfile",
                    mapOf("uuid" to uuid)
            )
}
