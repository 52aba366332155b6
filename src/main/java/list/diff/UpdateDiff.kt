/*
 * Accumulator for scan: previous and current snapshot plus their diff, both null in the seed.
 */
package list.diff

import androidx.recyclerview.widget.DiffUtil
import com.sylebex.core.models.base.ContentComparable

data class UpdateDiff<T : ContentComparable>(
    val oldList: List<T>?,
    val newList: List<T>,
    val diffResult: DiffUtil.DiffResult?
)
