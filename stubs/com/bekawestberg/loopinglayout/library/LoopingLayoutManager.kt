/*
 * Plain stand-in for the looping layout library's layout manager (com.bekawestberg:loopinglayout is not
 * served by the registries these machines reach): a horizontal or vertical linear layout that does not wrap
 * around. Only what BannerView, DotIndicatorDecoration and AutoScrollableRecyclerView call.
 */
package com.bekawestberg.loopinglayout.library

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

open class LoopingLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
