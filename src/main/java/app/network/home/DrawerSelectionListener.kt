package app.network.home

/** Told which card of a list of Achieve home cards was opened (expanded), by its position. */
interface DrawerSelectionListener {
    fun onSelected(position: Int)
}
