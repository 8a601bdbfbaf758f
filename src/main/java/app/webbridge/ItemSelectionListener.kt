package app.webbridge

/**
 * Told the index of the item that a scrolling list has brought into focus.
 */
interface ItemSelectionListener {
    fun onItemFocused(index: Int?)
}
