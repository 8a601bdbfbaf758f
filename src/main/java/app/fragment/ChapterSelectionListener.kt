package app.fragment

import android.os.Bundle

/**
 * A screen that its children (lists, dialogs, web pages) can ask to open another screen by
 * name. A screen that opens none keeps the default, which ignores the request.
 */
interface ChapterSelectionListener {
    fun navigateTo(pageName: String, bundle: Bundle) {}
}
