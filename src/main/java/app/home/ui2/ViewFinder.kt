package app.home.ui2

import android.view.View
import android.view.ViewGroup

object ViewFinder {

    /**
     * Finds the child of [view] with the given [id].
     */
    @JvmStatic
    fun findView(
        parent: ViewGroup, parentName: String, view: View, viewName: String,
        id: Int, idName: String
    ): View = view.findViewById(id)
}
