/*
 * Removes any spaces typed into the fragment's etFirst field, then sends the text to the
 * fragment's validateInput with true after every edit.
 */
package onboarding.listeners

import android.text.Editable
import android.text.TextWatcher
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_PasswordResetFragment

class PasswordSpaceTextWatcher(
    private val fragment: WL_PasswordResetFragment,

) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}
    override fun afterTextChanged(editable: Editable?) {

        editable?.apply {
            if (contains(" ")){
                // setText puts the cursor back at the start, so the next line moves it to the end
                // of the stripped text. A null binding falls back to 0.
                fragment.binding?.etFirst?.setText(this.toString().replace(" ", ""))
                fragment.binding?.etFirst?.setSelection(fragment.binding?.etFirst?.text?.toString()?.length?:0)
            }
            fragment.validateInput(fragment.binding?.etFirst?.text.toString(), true)
        }
    }
}
