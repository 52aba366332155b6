/*
 * Tab kinds a room screen can show; each holds the room part it displays, and the chat and
 * questions tabs also hold the room id.
 */
package app.screens.inject

import app.chat4.RoomChat
import app.chat4.RoomQuestions
import app.chat4.RoomSource

sealed class RoomTab {
    class RoomInfoTab(val roomSource: RoomSource) : RoomTab()
    class RoomChatTab(val roomChat: RoomChat, val roomId: String) : RoomTab()
    class RoomQuestionsTab(val roomQuestions: RoomQuestions, val roomId: String) : RoomTab()
}
