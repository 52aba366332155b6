package paging

/** A pager page that is told which page of its pager was selected. */
interface PageListener {
    fun onPageSelect(position: Int)
}
