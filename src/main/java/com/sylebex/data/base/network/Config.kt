/*
 * Holds compile-time constants for the base addresses the network layer calls, plus the conference
 * slug. The slug is built into the conference address at compile time, and the error controller
 * also uses it to trim request URLs.
 */
package com.sylebex.data.base.network

object Config {

    const val CONFERENCE_SLUG = "ces22"

    /**
     * Contains a %s placeholder, so callers must format it before use.
     */
    const val JOIN_WEB_APP_CALL_BASE_URL = "https://cfh.eventplatform.example/%s/api/app_links/"
    const val AVENGER_CONFERENCE_URL = "https://api.eventplatform.example/conferences/$CONFERENCE_SLUG/"
    const val DYNAMIC_UI_PRODUCTION_URL = "https://dynamic-ui.cluster.eventplatform.example/graphql"
    const val DYNAMIC_UI_SANDBOX_URL = "https://dynamic-ui.cluster.eventplatform-alt.example/graphql"
    const val CFH_BASE_URL = "https://login.eventplatform.example/"
    const val GRAPHQL_URL = "https://graphql.eventplatform.example/graphql"
    const val BOUNCER_URL = "https://admin.eventplatform-alt.example/v1/"
    const val AVENGER_BASE_URL = "https://api.eventplatform.example/"

    const val LIVE_STREAM_BASE_URL = "https://gatepass.eventplatform.example/url"
    const val VIDEO_BASE_URL = "https://player.vimeo.com/"
}
