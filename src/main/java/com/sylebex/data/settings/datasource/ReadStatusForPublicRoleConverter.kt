/*
 * Parses a JSON object whose public_role_ids field holds a string array and returns that array.
 * SettingsFirebaseRemoteDataSource uses it to read the remote config value for read status.
 */
package com.sylebex.data.settings.datasource

import com.sylebex.data.network.converter.Converter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName

class ReadStatusForPublicRoleConverter(private val gson: Gson) : Converter<String, List<String>> {

    /**
     * For example, {"public_role_ids":["r1","r2"]} yields ["r1","r2"].
     */
    override fun convert(value: String): List<String> = gson.fromJson<ReadStatusForPublicRoleWrapper>(
        value,
        object : TypeToken<ReadStatusForPublicRoleWrapper>() {}.type,
    ).ids

    private data class ReadStatusForPublicRoleWrapper(@SerializedName(ROOT_ELEMENT) val ids: List<String>)

    companion object {
        const val ROOT_ELEMENT = "public_role_ids"
    }
}
