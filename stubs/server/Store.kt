/*
 * Part of the backend replacement (see BackendServer): the conference's data, loaded from the seed
 * file and changed in memory by the write operations. Each top-level key of the seed is a
 * collection (a list of objects with an "id", or one object such as "settings").
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.UUID

class Store(seed: String) {

    private val data: JsonObject = JsonParser.parseString(seed).asJsonObject
    private val modified = mutableMapOf<String, Long>()
    private val started = System.currentTimeMillis() / 1000 * 1000

    fun list(collection: String): JsonArray =
        data.getAsJsonArray(collection) ?: JsonArray().also { data.add(collection, it) }

    fun obj(collection: String): JsonObject =
        data.getAsJsonObject(collection) ?: JsonObject().also { data.add(collection, it) }

    fun find(collection: String, id: String?): JsonObject? =
        list(collection).map { it.asJsonObject }.firstOrNull { it.get("id")?.asString == id }

    fun get(collection: String, id: String): JsonObject =
        find(collection, id) ?: throw BackendServer.Failure(404, "no $collection $id")

    fun where(collection: String, test: (JsonObject) -> Boolean): List<JsonObject> =
        list(collection).map { it.asJsonObject }.filter(test)

    /** Adds the object under a new id and returns it. */
    fun insert(collection: String, item: JsonObject): JsonObject {
        if (!item.has("id")) item.addProperty("id", UUID.randomUUID().toString())
        list(collection).add(item)
        touch(collection)
        return item
    }

    /** Copies the fields of changes into the stored object, objects merged field by field. */
    fun update(collection: String, target: JsonObject, changes: JsonObject): JsonObject {
        merge(target, changes)
        touch(collection)
        return target
    }

    fun delete(collection: String, id: String) {
        if (!list(collection).remove(get(collection, id))) return
        touch(collection)
    }

    fun touch(collection: String) {
        modified[collection] = maxOf(System.currentTimeMillis(), modified(collection) + 1000)
    }

    /** When the collection last changed (the seed counts as loaded at start). */
    fun modified(collection: String): Long = modified[collection] ?: started

    fun etag(collection: String): String = MessageDigest.getInstance("SHA-1")
        .digest(data.get(collection)?.toString().orEmpty().toByteArray())
        .joinToString("") { "%02x".format(it) }

    private fun merge(target: JsonObject, changes: JsonObject) {
        for ((key, value) in changes.entrySet()) {
            val old: JsonElement? = target.get(key)
            if (old is JsonObject && value is JsonObject) merge(old, value) else target.add(key, value)
        }
    }
}
