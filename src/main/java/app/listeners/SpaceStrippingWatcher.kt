package app.listeners

import android.text.Editable
import android.text.TextWatcher
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountInfoUpdateFragment

class SpaceStrippingWatcher(val fragment: AccountInfoUpdateFragment) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        p0?.let {
            if (it.contains(" ")) {
                // Every space is removed, not only leading or trailing ones.
                fragment.binding?.passwordInput?.setText(it.toString().replace(" ", ""))
                // setText moves the cursor, so it goes back to the end of the stripped text; null
                // text gives 0.
                fragment.binding?.passwordInput?.setSelection(fragment.binding?.passwordInput?.text?.toString()?.length
                        ?: 0)
            }
        }
    }

}
