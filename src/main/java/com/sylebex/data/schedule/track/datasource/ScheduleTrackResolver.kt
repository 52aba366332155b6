/*
 * Links a track's default location to the ConnectionEntity already stored in Realm under the same
 * _id, by passing that stored entity to updateDefaultLocation.
 */
package com.sylebex.data.schedule.track.datasource

import app.channel.Channel2
import app.connection.entity.ConnectionEntity
import com.sylebex.data.base.RealmObjectResolver
import io.realm.Realm

class ScheduleTrackResolver : RealmObjectResolver<Channel2>() {

    override fun resolve(entity: Channel2, db: Realm) {
        resolveLocation(entity, db)
    }

    private fun resolveLocation(channel: Channel2, realm: Realm) {
        // If there is no default location, or no stored entity has that id, the channel is left
        // unchanged.
        val location = channel.fetchDefaultLocation() ?: return
        val locationId = location._id

        realm.where(ConnectionEntity::class.java)
            .equalTo("_id", locationId)
            .findFirst()
            ?.let {
                channel.updateDefaultLocation(it)
            }
    }
}
