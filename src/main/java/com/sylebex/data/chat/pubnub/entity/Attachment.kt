/*
 * The file name defaults to the last path segment, e.g. docs/a.pdf gives a.pdf.
 */
package com.sylebex.data.chat.pubnub.entity

data class Attachment(
    val mimeType: String,
    val path: String,
    val fileName: String = getFileName(path)
)
