package viewholder

/**
 * A holder that frees what it holds when DelegateAdapter sees it recycled.
 */
interface RecyclableViewHolder {
    fun recycle()
}
