package app.chat.cluster

import app.chat.handlers.ChatMessageHandler

/** What was tapped in a message row, under the name the channel screen gives it. */
typealias MessageAction = ChatMessageHandler.MessageViewType
