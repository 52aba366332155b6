/*
 * Turns a fetched history item into a PubNubMessage by parsing its message JSON with Gson, then
 * sets visibility from the item's actions. A JsonParseException or IllegalArgumentException is
 * logged and yields null, so callers must drop nulls.
 */
package com.sylebex.data.chat.pubnub.converter

import com.sylebex.data.chat.pubnub.entity.PubNubMessage
import com.sylebex.data.network.converter.Converter
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.Instrumented
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import timber.log.Timber

@Instrumented
class PubNubMessageConverter(
    private val gson: Gson
) : Converter<PNFetchMessageItem, PubNubMessage?> {

    // A message is hidden when a "hidden" action is present on it
    private fun shouldMessageBeDisplayed(actions: HashMap<String, HashMap<String, List<PNFetchMessageItem.Action>>>?): Boolean {
        // When hidden is among the action types, any type whose value map has the key yes hides
        // the message, e.g. hidden → {yes: [...]} returns false.
        for (type in actions?.keys ?: emptyList()) {
            if (type == TYPE_HIDDEN) {
                for (value in actions?.values ?: emptyList()) {
                    if (value.keys.contains(VALUE_YES)) {
                        return false
                    }
                }
            }
        }
        // A value key hidden under any type also hides it, e.g. flag → {hidden: [...]}; null
        // actions skip both loops and stay visible.
        for (actionsMap in actions?.values ?: emptyList()) {
            if (actionsMap.keys.contains(TYPE_HIDDEN)) {
                return false
            }
        }

        return true
    }

    override fun convert(value: PNFetchMessageItem): PubNubMessage? {
        try {
            return gson.fromJson(value.message, PubNubMessage::class.java).apply {
                isVisible = shouldMessageBeDisplayed(value.actions)
            }
        } catch (exception: JsonParseException) {
            Timber.e(exception, "Failed to parse message")
        } catch (exception: IllegalArgumentException) {
            Timber.e(exception, "Inconsistent state for message")
        }

        return null
    }

    companion object {
        private const val TYPE_HIDDEN = "hidden"
        private const val VALUE_YES = "yes"
    }
}
