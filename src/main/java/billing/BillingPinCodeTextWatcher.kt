package billing

import android.text.Editable
import android.text.TextWatcher
import com.zalnonia.monetisation.ui.billing.BillingFormFragment
import com.zalnonia.monetisation.ui.billing.PinCodeDetailsCallback

/** The billing pin code: once six digits are typed, the state and city are looked up for it. */
class BillingPinCodeTextWatcher(private val fragment: BillingFormFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val pinCode = s?.toString().orEmpty()
        if (pinCode.length == 6 && pinCode.all { it.isDigit() }) {
            fragment.viewModel?.getPinCodeDetails(pinCode, PinCodeDetailsCallback(fragment))
        }
    }
}
