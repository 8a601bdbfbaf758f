/*
 * Holds optional copy, paste, cut and select-all callbacks and turns them into action-mode menu
 * items, one per non-null callback, each keyed by its MenuItemOption id. populateMenu builds the
 * menu when the mode is created. prepareMenu re-syncs the menu with callbacks that may have been
 * reassigned since then. onMenuItemClicked maps a clicked id back to its callback and ends the
 * mode. The Callback2 wrapper reports rect as the content area.
 */
package app.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem


import androidx.compose.ui.geometry.Rect

internal class TextActionModeHandler(
    val onDestroy: (() -> Unit)? = null,
    var rect: Rect = Rect.Zero,
    var onCopy: (() -> Unit)? = null,
    var onPaste: (() -> Unit)? = null,
    var onCut: (() -> Unit)? = null,
    var onSelectAll: (() -> Unit)? = null
) {
    fun prepareMenu(mode: ActionMode?, menu: Menu?): Boolean {
        return if (mode != null && menu != null) {
            updateMenuItem(menu, MenuItemOption.Copy, onCopy)
            updateMenuItem(menu, MenuItemOption.Paste, onPaste)
            updateMenuItem(menu, MenuItemOption.Cut, onCut)
            updateMenuItem(menu, MenuItemOption.SelectAll, onSelectAll)
            true
        } else {
            false
        }
    }

    fun populateMenu(mode: ActionMode?, menu: Menu?): Boolean {
        // Unlike prepareMenu, which returns false on null input, creation requires both arguments
        // and throws IllegalArgumentException if either is missing.
        requireNotNull(menu)
        requireNotNull(mode)
        if (onCopy != null) {
            this.addMenuItem(menu, MenuItemOption.Copy)
        }
        if (onPaste != null) {
            this.addMenuItem(menu, MenuItemOption.Paste)
        }
        if (onCut != null) {
            this.addMenuItem(menu, MenuItemOption.Cut)
        }
        if (onSelectAll != null) {
            this.addMenuItem(menu, MenuItemOption.SelectAll)
        }
        return true
    }

    private fun addMenuItem(menu: Menu, item: MenuItemOption) {
        menu.add(0, item.id, item.order, when (item) {
            MenuItemOption.Copy -> android.R.string.copy
            MenuItemOption.Paste -> android.R.string.paste
            MenuItemOption.Cut -> android.R.string.cut
            MenuItemOption.SelectAll -> android.R.string.selectAll
        }).setShowAsAction(1)
    }

    private fun updateMenuItem(menu: Menu, option: MenuItemOption, action: (() -> Unit)?) {
        // Adds an item only when it is missing and removes one only when its callback has become
        // null, so repeated prepare calls never duplicate an item.
        if (action != null && menu.findItem(option.id) == null) {
            this.addMenuItem(menu, option)
        } else if (action == null && menu.findItem(option.id) != null) {
            menu.removeItem(option.id)
        }
    }

    fun onMenuItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        // A null item throws here. The literal ids 0 to 3 select copy, paste, cut and select all,
        // and any other id returns false without finishing the mode.
        val itemId = item!!.getItemId()
        if (itemId == 0) {
            this.onCopy?.invoke()
        } else if (itemId == 1) {
            this.onPaste?.invoke()
        } else if (itemId == 2) {
            this.onCut?.invoke()
        } else if (itemId != 3) {
            return false
        } else {
            this.onSelectAll?.invoke()
        }
        // Finishing the mode after a handled click dismisses it, which leads the system to call
        // onDestroyActionMode and so the handler's onDestroy.
        mode?.finish()
        return true
    }
}
