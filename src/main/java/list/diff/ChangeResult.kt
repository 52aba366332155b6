/*
 * Holds the lists before and after an update together with one change between them; oldList is
 * nullable, and newList is always present.
 */
package list.diff

import com.sylebex.core.models.base.ContentComparable

data class ChangeResult<T : ContentComparable>(
    val oldList: List<T>?,
    val newList: List<T>,
    val changeType: ChangeType
) {
    /**
     * One case for each ListUpdateCallback event, plus None when no updates are dispatched.
     */
    sealed class ChangeType {
        object None : ChangeType()
        data class Inserted(val position: Int, val count: Int) : ChangeType()
        data class Moved(val fromPosition: Int, val toPosition: Int) :
            ChangeType()

        data class Updated(val position: Int, val count: Int) : ChangeType()
        data class Removed(val position: Int, val count: Int) : ChangeType()
    }
}
