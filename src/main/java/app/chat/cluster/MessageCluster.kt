/*
 * Caches one message's sender relation to its two neighbouring rows; null means not yet known or
 * no neighbour.
 */
package app.chat.cluster

data class MessageCluster(var previous: SenderType? = null, var next: SenderType? = null)
