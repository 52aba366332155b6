/*
 * Part of the backend replacement (see BackendServer): the dynamic UI's context query, listed in
 * Endpoints.all. uiElements(path, supportedComponents) answers the elements of the context at path,
 * built from the store: the conference as the root view and its header, the schedule's timeslots as
 * small cards and the attendees as small images, each list under a horizontal list. An element's
 * path is its parent's path and its own key joined by '.', and its data holds the fields the app's
 * parsers read for its component, as display text (a session's overline is its start, "Mon 4 Nov, 09:00");
 * components the caller does not support are left out.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

object FeedEndpoints {

    val all: List<(BackendServer) -> Unit> = listOf(::uiElements)

    private fun uiElements(server: BackendServer) = with(server) {
        graphQL.field("Query.uiElements") { _, _, args ->
            val path = args.get("path").asString
            val supported = args.getAsJsonArray("supportedComponents")?.map { it.asJsonObject.get("name").asString }
            JsonArray().apply {
                context(store, path).filter { supported == null || it.getAsJsonObject("component").get("name").asString in supported }
                    .forEach { add(it) }
            }
        }
    }

    /** The context's elements, the root first and each list before its items. */
    fun context(store: Store, path: String): List<JsonObject> {
        val conference = store.obj("conference")
        val locations = store.list("locations").associate { it.asJsonObject.get("id").asString to it.asJsonObject.get("name").asString }
        return buildList {
            add(element(path, "root_view", "title" to conference.get("name")?.asString))
            add(element("$path.header", "header", "title" to conference.get("name")?.asString,
                "subtitle" to conference.get("description")?.asString))
            add(element("$path.sessions", "horizontal_list", "title" to "Sessions"))
            store.where("schedule_timeslots") { it.get("visible")?.asBoolean != false }.forEach { slot ->
                add(element("$path.sessions.${slot.get("id").asString}", "small_card",
                    "title" to slot.get("title").asString,
                    "subtitle" to (slot.get("location_id")?.takeIf { !it.isJsonNull }?.let { locations[it.asString] } ?: ""),
                    "overline" to slot.get("starts_at")?.asString?.let { startTime.format(Instant.parse(it)) },
                    "action" to action("timeslots", slot.get("id").asString)))
            }
            add(element("$path.people", "horizontal_list", "title" to "People"))
            store.list("attendees").map { it.asJsonObject }.forEach { attendee ->
                val person = attendee.getAsJsonObject("person")
                add(element("$path.people.${attendee.get("id").asString}", "image_small",
                    "title" to person.get("name").asString,
                    "subtitle" to person.get("job_title")?.asString,
                    "action" to action("attendances", attendee.get("id").asString)))
            }
        }
    }

    /** A session's start as a card reads it: its day and time (the seed's times are the conference's, kept in UTC). */
    private val startTime = DateTimeFormatter.ofPattern("EEE d MMM, HH:mm", Locale.US).withZone(ZoneOffset.UTC)

    /** A native action: the screen of the link type [view] for the item [value]. */
    private fun action(view: String, value: String) =
        JsonObject().apply { addProperty("type", "native"); addProperty("view", view); addProperty("value", value) }

    private fun element(path: String, component: String, vararg data: Pair<String, Any?>) = JsonObject().apply {
        addProperty("__typename", "UiElement")
        addProperty("path", path)
        add("component", JsonObject().apply { addProperty("__typename", "UiComponent"); addProperty("name", component) })
        add("data", JsonObject().apply {
            for ((key, value) in data) when (value) {
                null -> {}
                is JsonObject -> add(key, value)
                else -> addProperty(key, value.toString())
            }
        })
    }
}
