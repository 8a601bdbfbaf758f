/*
 * Adapts a TextActionModeHandler to ActionMode.Callback2, which needs API 23. It forwards menu
 * creation, preparation, clicks and teardown to the handler, and reports the handler's rect as the
 * content area that the floating toolbar positions itself around.
 */
package app.actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.annotation.RequiresApi

@RequiresApi(23)
internal class ActionModeCallback2Wrapper(private val callback: TextActionModeHandler) : ActionMode.Callback2() {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return callback.onMenuItemClicked(mode, item)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.populateMenu(mode, menu)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        callback.onDestroy?.invoke()
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, rect: Rect?) {
        val contentRect = callback.rect
        // The handler's rect uses float edges, and toInt truncates each one toward zero, so a left
        // of 10.7 becomes 10; when the system passes a null rect, nothing is filled.
        rect?.set(contentRect.left.toInt(), contentRect.top.toInt(), contentRect.right.toInt(), contentRect.bottom.toInt())
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.prepareMenu(mode, menu)
    }
}
