package viewholder

/** A row holder that holds subscriptions while it shows an item, released when the list recycles it. */
interface Releasable {
    fun release()
}
