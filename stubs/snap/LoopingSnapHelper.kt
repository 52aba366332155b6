/*
 * Plain stand-in for the looping layout library's snap helper (not served, see LoopingLayoutManager):
 * snaps one page at a time, as on a plain linear layout.
 */
package snap

import androidx.recyclerview.widget.PagerSnapHelper

class LoopingSnapHelper : PagerSnapHelper()
