/*
 * Adapts a TextActionModeHandler to the plain ActionMode.Callback by passing create, prepare,
 * click and destroy straight to the handler. Unlike the Callback2 wrapper, it reports no content
 * rect.
 */
package app.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

internal class ActionModeCallbackWrapper(private val callback: TextActionModeHandler) : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return callback.onMenuItemClicked(mode, item)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.populateMenu(mode, menu)
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // onDestroy is optional, so destroying the mode without a listener does nothing.
        callback.onDestroy?.invoke()
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.prepareMenu(mode, menu)
    }
}
