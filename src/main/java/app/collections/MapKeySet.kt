/*
 * Shows a backing map's keys as a mutable set: each single-key call goes straight to the map,
 * while bulk calls check mutability and then loop through the inherited code.
 */
package app.collections

/**
 * A mutable [Set] backed by the keys of a [BackingMap].
 */
class MapKeySet<E>(private val backing: BackingMap<E, *>) : AbstractMutableSet<E>() {

    override val size: Int
        get() = backing.size

    override fun add(element: E): Boolean = backing.addKey(element) >= 0

    override fun addAll(elements: Collection<E>): Boolean {
        // Checked first so that an immutable map fails even for an empty collection, which would
        // never reach add.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun clear() = backing.clear()

    override fun contains(element: E): Boolean = backing.containsKey(element)

    /**
     * Builds the backing map and returns this same set, not a copy.
     */
    fun build(): Set<E> {
        backing.build()
        return this
    }

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<E> = backing.keysIterator()

    override fun remove(element: E): Boolean = backing.removeKey(element) >= 0

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    constructor() : this(BackingMap<E, Any?>())
}
