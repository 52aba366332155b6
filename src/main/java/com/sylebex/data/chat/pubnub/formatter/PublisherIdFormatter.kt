/*
 * Contract for adding and removing a suffix on PubNub publisher ids.
 */
package com.sylebex.data.chat.pubnub.formatter

interface PublisherIdFormatter {
    fun trimSuffix(target: String): String
    fun withSuffix(target: String): String
}
