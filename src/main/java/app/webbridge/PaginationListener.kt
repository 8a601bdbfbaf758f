package app.webbridge

/**
 * Asked by a section's card for the next page of its items: size items from offset, for the
 * section type and style that the card shows; the answer goes back into adapter.
 */
interface PaginationListener {
    fun loadPage(adapter: Any, subjectName: String, contentSectionType: String, offset: Int, size: Int, styleId: Int)
}
