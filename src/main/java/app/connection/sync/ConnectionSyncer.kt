package app.connection.sync

import app.model.connection.ConnectionList
import app.storage2.ClientConfig
import e60.b_2
import e60.s
import e60.v_2
import e60.z_2

class ConnectionSyncer(private val connectionProviderContract: ClientConfig) {

    fun syncConnections(value: Unit): b_2 =
            s.u0(connectionProviderContract.fetchAll())
                    .E(toObservable())
                    .n1()
                    .t(saveConnections())
                    .D()

    private fun toObservable(): (z_2<ConnectionList>) -> v_2<ConnectionList> {
        return { single -> single.S() }
    }

    /**
     * saveAll receives a whole list per call, not one connection at a time.
     */
    private fun saveConnections(): (List<ConnectionList>) -> Unit = { connections ->
        connectionProviderContract.saveAll(connections)
    }
}
