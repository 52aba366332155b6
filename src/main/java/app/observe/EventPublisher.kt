package app.observe

/**
 * A generic interface that can be used to publish events for observers
 * to acquire.
 *
 * @param T type of object to be published
 */
interface EventPublisher<T> {

    /**
     * publishes the passed event to any observers.
     *
     * @param event event which will be published to all observers.
     */
    fun publish(event: T)


}
