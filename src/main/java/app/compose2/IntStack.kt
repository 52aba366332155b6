/*
 * Growable int stack backed by an array that doubles when full; peek and pop assume at least one
 * item, while peekOr returns a fallback when empty.
 */
package app.compose2

class IntStack {
    var size: Int = 0
        private set
    private var items = IntArray(10)

    fun isEmpty() =
        size == 0

    fun push(value: Int) {
        val items = items
        // Growth goes 10, 20, 40 and so on, and old values are copied before the write.
        if (size >= items.size) {
            val newItems = IntArray(items.size * 2)
            items.copyInto(newItems)
            this.items = newItems
        }
        (this.items)[size++] = value
    }

    fun peek() =
        items[size - 1]

    fun peekOr(default: Int) =
        if (size > 0) peek() else default

    fun pop(): Int {
        val result = items[--size]
        return result
    }

    /**
     * Only resets size; old values stay in the array until later pushes overwrite them.
     */
    fun clear() {
        size = 0
    }
}
