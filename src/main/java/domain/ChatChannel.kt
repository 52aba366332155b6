package domain

/** The data mappers' name for the app's chat channel. */
typealias ChatChannel = app.messages2.ChatChannel
