package billing

import android.widget.CompoundButton
import com.zalnonia.monetisation.ui.billing.BillingFormFragment
import com.zalnonia.monetisation.ui.eldeza.EldeZaFragment

/**
 * The checkout's terms box: ticking or clearing it enables or disables the pay button. The billing
 * form's box (ProfileFormBinding.rememberCheckBox, which no layout holds) changes nothing else.
 */
class TermsCheckedListener private constructor(private val fragment: EldeZaFragment?, form: BillingFormFragment?) : CompoundButton.OnCheckedChangeListener {
    constructor(fragment: EldeZaFragment) : this(fragment, null)
    constructor(form: BillingFormFragment) : this(null, form)

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment?.updatePayButtonState()
    }
}
