package app.actionmode

/**
 * The text toolbar's items: the menu id that onMenuItemClicked reads (0 to 3), which is also the
 * order they are shown in.
 */
internal enum class MenuItemOption(val id: Int) {
    Copy(0), Paste(1), Cut(2), SelectAll(3);

    val order: Int get() = id
}
