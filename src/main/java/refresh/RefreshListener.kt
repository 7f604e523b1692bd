package refresh

/**
 * What RefreshRecyclerView asks of its owner: onLoading to load the first page (pull or retry),
 * onRefresh to load the next page when the load-more row shows.
 */
interface RefreshListener {
    fun onLoading()
    fun onRefresh()
}
