/*
 * Builds an IndexSet from a JSON object that has a string "key" and an "indexes" object whose
 * properties become IndexEntry pairs. Null or JSON null input yields null.
 */
package com.sylebex.data.search.config

import app.index.IndexEntry
import app.index.IndexSet
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.realm.RealmList
import java.lang.reflect.Type

internal class SearchConfigDeserializer : JsonDeserializer<IndexSet> {
    override fun deserialize(
        json: JsonElement?,
        typeOf: Type?,
        context: JsonDeserializationContext?
    ): IndexSet? {
        return if (json != null && !json.isJsonNull) {
            val jsonObject: JsonObject = json.asJsonObject
            val indexes = jsonObject.getAsJsonObject("indexes")
            val key = jsonObject.get("key").asString

            // Each property name becomes the entry key and its value, read as a string, becomes
            // the entry value, in the object's order. For example, {"key":"k","indexes":{"a":"x"}}
            // gives IndexSet("k", [IndexEntry("a","x")]).
            val entrySet = indexes
                .entrySet()
                .map { it.key to it.value.asString }

            val indicesList = RealmList<IndexEntry>()
            for ((first, second) in entrySet) {
                indicesList.add(IndexEntry(first, second))
            }
            IndexSet(key, indicesList)
        } else {
            null
        }
    }

}
