/*
 * Turns a stream of list snapshots into a stream of single-change events. observeChanges keeps the
 * previous snapshot with scan, diffs it against each new one and passes the result to
 * createChangeStream. createChangeStream replays the updates DiffUtil dispatches as ChangeResult
 * items, or falls back to one None item. The scan seed holds an empty list, so the first snapshot
 * is diffed against empty and shows up as insertions.
 */
package list.diff

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.sylebex.core.models.base.ContentComparable
import io.reactivex.Observable
import timber.log.Timber

fun <T : ContentComparable> Observable<out List<T>>.observeChanges(requestCode: Int? = null):
        Observable<ChangeResult<T>> =
    scan(
        UpdateDiff<T>(null, emptyList(), null)
    ) { update: UpdateDiff<T>, newList: List<T> ->
        val oldList = update.newList
        // calculateDiff runs synchronously on the thread emitting snapshots and detects moves, so
        // this is the costly step for long lists.
        val diffResult = DiffUtil.calculateDiff(ChangeCallback(oldList, newList, requestCode))
        UpdateDiff(oldList, newList, diffResult)
    }.skip(1)
        .flatMap {
            // Each inner stream emits all its events while being subscribed, so one snapshot's
            // events are not interleaved with the next one's.
            createChangeStream(it)
        }

// Emits one ChangeResult per dispatched list update, or a single None result when there is nothing to diff.
private fun <T : ContentComparable> createChangeStream(update: UpdateDiff<T>): Observable<ChangeResult<T>> {
    val oldList: List<T>? = update.oldList
    val newList: List<T> = update.newList
    val diffResult: DiffUtil.DiffResult? = update.diffResult
    // True when either list has items; for example old [] and new [] give false, so an
    // empty-to-empty step yields None.
    val noUpdate: Boolean = oldList?.isNotEmpty() == true || newList.isNotEmpty()

    // diffResult is null only in the scan seed, which skip(1) drops before this function is
    // reached.
    return if (diffResult != null && noUpdate) {
        Observable.create {
            // dispatchUpdatesTo calls back synchronously with batched ranges, so every onNext
            // happens before the onComplete below.
            diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
                override fun onMoved(fromPosition: Int, toPosition: Int) {
                    Timber.d("Items moved from $fromPosition, to:$toPosition")
                    it.onNext(
                        ChangeResult(
                            oldList,
                            newList,
                            ChangeResult.ChangeType.Moved(fromPosition, toPosition)
                        )
                    )
                }

                override fun onInserted(position: Int, count: Int) {
                    Timber.d("Items inserted from position $position, count:$count")
                    it.onNext(
                        ChangeResult(
                            oldList,
                            newList,
                            ChangeResult.ChangeType.Inserted(position, count)
                        )
                    )
                }

                override fun onRemoved(position: Int, count: Int) {
                    Timber.d("Items removed from position $position, count:$count")
                    it.onNext(
                        ChangeResult(
                            oldList,
                            newList,
                            ChangeResult.ChangeType.Removed(position, count)
                        )
                    )
                }

                // payload is dropped; Updated carries only the start position and count.
                override fun onChanged(position: Int, count: Int, payload: Any?) {
                    Timber.d("Items changed at $position, count of items:$count")
                    it.onNext(
                        ChangeResult(
                            oldList,
                            newList,
                            ChangeResult.ChangeType.Updated(position, count)
                        )
                    )
                }

            })
            it.onComplete()
        }
    } else {
        Observable.just(ChangeResult(oldList, newList, ChangeResult.ChangeType.None))
    }
}
