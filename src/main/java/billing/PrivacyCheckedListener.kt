package billing

import android.widget.CompoundButton
import app.binding3.ProfileFormBinding
import com.zalnonia.monetisation.ui.eldeza.EldeZaFragment

/**
 * The checkout's auto-pay box: a change re-checks whether the pay button is enabled. On the billing
 * form, its parent option: choosing it fills the billing fields with the parent's.
 */
class PrivacyCheckedListener private constructor(
    private val fragment: EldeZaFragment?,
    private val binding: ProfileFormBinding?
) : CompoundButton.OnCheckedChangeListener {
    constructor(fragment: EldeZaFragment) : this(fragment, null)
    constructor(binding: ProfileFormBinding) : this(null, binding)

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment?.updatePayButtonState()
        if (isChecked) binding?.run {
            etBillingFirstName.setText(etParentFirstName.getText())
            etBillingLastName.setText(etParentLastName.getText())
            etBillingEmailId.setText(etParentEmailId.getText())
            etBillingMobile.setText(etParentMobile.getText())
        }
    }
}
