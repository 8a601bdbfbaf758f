/*
 * Removes any spaces typed into the fragment's etSecond field, then sends the text to the
 * fragment's validateInput with false after every edit.
 */
package onboarding.listeners

import android.text.Editable
import android.text.TextWatcher
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_PasswordResetFragment

class FieldSpaceTextWatcher(
    private val fragment: WL_PasswordResetFragment,

) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}
    override fun afterTextChanged(editable: Editable?) {
        editable?.apply {
            if (contains(" ")){
                // setText puts the cursor back at the start, so the next line moves it to the end
                // of the stripped text. A null binding or field makes the selection fall back to
                // 0.
                fragment.binding?.etSecond?.setText(this.toString().replace(" ", ""))
                fragment.binding?.etSecond?.setSelection(fragment.binding?.etSecond?.text?.toString()?.length?:0)
            }
            fragment.validateInput(fragment.binding?.etSecond?.text.toString(), false)
        }
    }
}
