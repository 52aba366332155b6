/*
 * Lets Gson turn a JSON video payload into a PlaybackItem. A payload with a "data" object becomes
 * a LiveStream built from that object's fields. Any other object is read as a recorded video from
 * "video" and "request.files": an HLS URL is preferred, then the first progressive file, and the
 * result is null for DASH-only or empty file sets. A recorded item then takes its thumbnail from
 * video.thumbs.base.
 */
package com.sylebex.video.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import app.volume.PlaybackItem

class VideoDeserializer : JsonDeserializer<PlaybackItem?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PlaybackItem? {
        // JSON null maps to null, so nullable PlaybackItem fields stay null.
        return if (json == null || json.isJsonNull) {
            null
        } else if (json.asJsonObject.has("data")) {
            // Live
            json.asJsonObject.get("data").asJsonObject.run {
                PlaybackItem.LiveStream(
                    title = get("title").asString,
                    description = get("description").asString,
                    thumbnail = get("thumbnail").asString,
                    url = get("video_url").asString,
                )
            }
        } else {
            json.asJsonObject.run {
                val videoData = getAsJsonObject("video")
                val request = getAsJsonObject("request")
                val files = request.getAsJsonObject("files")

                var playable: PlaybackItem? = null
                // The order of these checks sets the priority: HLS wins whenever it is present,
                // even if progressive files exist. An empty progressive array falls through to the
                // next check.
                if (files.has("hls")) {
                    playable = parseHls(videoData, files)
                } else if (files.has("progressive") && files.getAsJsonArray("progressive").size() > 0) {
                    playable = parseProgressive(videoData, files)
                } else if (files.has("dash")) {
                    // DASH streams are not supported
                }

                // also returns the same item, so this becomes the value of run and the method's
                // result. When thumbs or base is missing, the thumbnail is set to null.
                playable?.also {
                    val thumbnails = videoData.getAsJsonObject("thumbs")
                    val thumbnail = thumbnails?.get("base")?.asString
                    it.thumbnail = thumbnail
                }
            }
        }
    }

    private fun parseHls(
        videoData: JsonObject,
        files: JsonObject
    ):
            PlaybackItem {
        // Goes through the cdns entries in keySet order and takes the first one that has a url.
        // With no cdns or no url, the Archive is still built, with a null url.
        val videoUrl = files.getAsJsonObject("hls")
            ?.getAsJsonObject("cdns")
            ?.let { hlsData ->
                hlsData.keySet().firstNotNullOfOrNull {
                    hlsData.getAsJsonObject(it).get("url")?.asString
                }
            }
        return PlaybackItem.Archive(
            title = videoData.get("title").asString,
            url = videoUrl,
        )
    }

    private fun parseProgressive(
        videoData: JsonObject,
        files: JsonObject
    ):
            PlaybackItem {
        val progressiveItems = files.getAsJsonArray("progressive")
        // Every progressive entry is read for its url, but only the first is used. The caller
        // checks beforehand that the array is not empty.
        val videoUrl = progressiveItems.map { it.asJsonObject.get("url").asString }
        return PlaybackItem.Archive(
            title = videoData.get("title").asString,
            url = videoUrl[0],
        )
    }
}
