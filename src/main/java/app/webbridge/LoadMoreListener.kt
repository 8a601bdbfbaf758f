package app.webbridge

/**
 * Told by a list that it has shown its last item (totalItems so far), so the next page can be
 * asked for through paginationListener.
 */
interface LoadMoreListener {
    fun loadMore(adapter: Any, totalItems: Int, subjectName: String, paginationListener: PaginationListener?)
}
