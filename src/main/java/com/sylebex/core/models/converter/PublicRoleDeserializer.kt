/*
 * Deserializes a public role given either as a bare id or as a full object, building a
 * PublicRoleRealm whose role type is a nested NamedItemRealm with an id and a name.
 */
package com.sylebex.core.models.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import app.data.model2.NamedItemRealm
import app.data.model2.PublicRoleRealm
import java.lang.reflect.Type

class PublicRoleDeserializer : JsonDeserializer<PublicRoleRealm> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PublicRoleRealm? = when {
        json.isJsonNull -> null
        json.isJsonPrimitive -> PublicRoleRealm(
            _id = json.asString
        )
        else -> {
            val jsonObject = json.asJsonObject
            var colorHex: String? = null
            val colorHexJsonElement = jsonObject["color_hex"]
            // An explicit JSON null for color_hex leaves colorHex null instead of reading it as a
            // string.
            if (!colorHexJsonElement.isJsonNull) {
                colorHex = jsonObject["color_hex"].asString
            }
            val id: String = jsonObject["id"].asString
            val tag: Boolean = jsonObject["profile_tag"].asBoolean
            // public_role_type must be an object holding id and name, and both are copied into a
            // new NamedItemRealm.
            val roleTypeJsonObject = jsonObject.getAsJsonObject("public_role_type")
            val roleTypeId: String = roleTypeJsonObject["id"].asString
            val roleTypeName: String = roleTypeJsonObject["name"].asString
            PublicRoleRealm(
                _id = id,
                colorHex = colorHex,
                profileTag = tag,
                publicRoleType = NamedItemRealm(
                    _id = roleTypeId,
                    name = roleTypeName
                )
            )
        }
    }
}
