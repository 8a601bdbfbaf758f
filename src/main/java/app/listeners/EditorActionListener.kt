/*
 * Serves two fragment types with one editor-action listener. The private constructor takes Any,
 * and the two public constructors limit it to ProfileDetailFragment or ExtendJourneyFragment.
 * onEditorAction then dispatches with type checks. Either an Enter key event or the IME Done
 * action triggers the handling.
 */
package app.listeners

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zalnonia.jioembibe.onboarding.view.fragments.ProfileDetailFragment
import com.zalnonia.jioembibe.test.view.ExtendJourneyFragment
import app.binding.LogTags

class EditorActionListener private constructor(private val fragment: Any) :
    TextView.OnEditorActionListener {
    constructor(fragment: ProfileDetailFragment) : this(fragment as Any)
    constructor(fragment: ExtendJourneyFragment) : this(fragment as Any)

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (fragment) {
            is ProfileDetailFragment -> {
                // event is null for plain IME actions, so `?.keyCode` guards it and actionId alone
                // can still match Done.
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.binding?.inputField?.let { inputField ->
                        val inputMethodManager = inputField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(inputField.windowToken, 0)
                    }
                    // Returning true consumes the action, so the default IME handling is skipped
                    // only in the profile case.
                    return true
                }
            }
            is ExtendJourneyFragment -> {
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    Log.i(LogTags.LOG_TAG, "Enter pressed")
                    // This case hides the scroll container but still falls through to return
                    // false, leaving the default IME handling in place.
                    fragment.binding?.scrollContainer?.visibility = View.GONE

                }
            }
        }
        return false
    }
}
