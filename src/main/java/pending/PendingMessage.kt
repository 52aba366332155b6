package pending

/** A message queued on this device until the chat service echoes it: the stored MessageQueueRealm row. */
typealias PendingMessage = app.invitation.db.PendingInvite
