package app.messages

/**
 * A message waiting in the send queue: MessageQueue, under the name the chat code uses.
 */
typealias QueuedMessage = MessageQueue
