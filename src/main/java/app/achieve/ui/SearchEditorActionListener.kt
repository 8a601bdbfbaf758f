/*
 * Starts a search on the given SearchFragment when the keyboard's search action fires or an Enter
 * key goes down. Returning true consumes the event; any other action, or Enter key-up, returns
 * false so default handling proceeds.
 */
package app.achieve.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zalnonia.jioembibe.mobile.view.SearchFragment

class SearchEditorActionListener(val searchFragment: SearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || event != null &&
                event.action == KeyEvent.ACTION_DOWN &&
                event.keyCode == KeyEvent.KEYCODE_ENTER) {
            searchFragment.submitSearch()
            return true
        }
        return false
    }
}
