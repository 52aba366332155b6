/*
 * Appends and strips the platform suffix on PubNub publisher ids: "u1" becomes "u1:android", and
 * trimming cuts from the first colon, so "a:b" becomes "a".
 */
package com.sylebex.data.chat.pubnub.formatter

class PubNubPublisherIdFormatter : PublisherIdFormatter {

    override fun trimSuffix(target: String): String = target.replace(Regex(REGEX_AGENT_SUFFIX), "")

    override fun withSuffix(target: String): String = "$target$UUID_SUFFIX_PLATFORM"

    companion object {
        const val REGEX_AGENT_SUFFIX = ":.*$"
        const val UUID_SUFFIX_PLATFORM = ":android"
    }
}
