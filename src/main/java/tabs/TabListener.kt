package tabs

import paging.PageListener

/** A tab page that reacts to the selected tab of its pager; the pager's page selection is handed on to it. */
interface TabListener : PageListener {
    fun onQrActionSelected(position: Int)

    override fun onPageSelect(position: Int) = onQrActionSelected(position)
}
