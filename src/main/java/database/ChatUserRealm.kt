package database

import app.model2.Participant

/**
 * The stored chat participant under the name PubNubServiceDataSource builds typing members with.
 */
typealias ChatUserRealm = Participant
