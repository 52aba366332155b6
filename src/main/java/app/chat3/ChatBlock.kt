/*
 * Chat block record exposing _id as its Identifiable id, plus attendanceId.
 */
package app.chat3

import models.Identifiable

data class ChatBlock(
    val _id: String,
    val attendanceId: String
) : Identifiable {

    override val id: String get() = _id
}
