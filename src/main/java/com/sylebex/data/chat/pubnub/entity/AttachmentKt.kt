/*
 * Returns the text after the final slash, or the whole path when it has no slash.
 */
package com.sylebex.data.chat.pubnub.entity

internal fun getFileName(path: String): String {
    return path.substringAfterLast("/")
}
