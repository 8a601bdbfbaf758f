package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountInfoUpdateFragment

class PasswordTextWatcher2(private val fragment: AccountInfoUpdateFragment): TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            if (it.contains(" ")) {
                // Spaces are stripped into mobileInput; the length checks below read the stripped text.
                fragment.binding?.mobileInput?.setText(it.toString().replace(" ", ""))
                fragment.binding?.mobileInput?.setSelection(fragment.binding?.mobileInput?.text?.toString()?.length ?: 0)
            }
            val value = it.toString().replace(" ", "")
            // The limit is 8 characters after trimming, so "abcdefg" (7) does not hide the hint.
            if(value.trim().length>=8)
            {
                fragment.binding?.hintView?.visibility = View.GONE
            }
            else if(value.trim().length<8)
            {
                // Below 8 characters, the hint and link disabling apply only while isPassword is
                // true.
                if(fragment.viewModel?.isPassword == true)
                {
                fragment.binding?.hintView?.text = fragment.getString(R.string.password_should_be_minimum_of_8_characters)
                    fragment.binding?.hintView?.visibility = View.VISIBLE
                    fragment.binding?.linkView?.isEnabled=false
                    }
            }
            // With isPassword, the link is enabled only when passwordInput has text and this text
            // has at least 8 trimmed characters.
            if(fragment.viewModel?.isPassword == true) fragment.binding?.linkView?.isEnabled="${fragment.binding?.passwordInput?.text}".isNotEmpty() && value.trim().length>=8
        }
    }

}
