package refresh

/**
 * What RefreshRecyclerView asks of its owner: onRefresh to load the first page (pull or retry),
 * onLoadMore to load the next page when the load-more row shows.
 */
interface RefreshListener {
    fun onRefresh()
    fun onLoadMore()
}
