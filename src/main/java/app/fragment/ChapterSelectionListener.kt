package app.fragment

import android.os.Bundle

/**
 * A screen that its children (lists, dialogs, web pages) can ask to open another screen by
 * name, and that is told when its content becomes shown or hidden (or the state it depends on,
 * such as the network, changes). A screen that handles neither keeps the defaults, which ignore
 * the call.
 */
interface ChapterSelectionListener {
    fun navigateTo(pageName: String, bundle: Bundle) {}

    fun onVisibilityChanged(visible: Boolean) {}
}
