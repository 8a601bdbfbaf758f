package billing

import android.widget.CompoundButton
import com.zalnonia.monetisation.ui.eldeza.EldeZaFragment

/** The checkout's auto-pay box: a change re-checks whether the pay button is enabled. */
class PrivacyCheckedListener(private val fragment: EldeZaFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = fragment.updatePayButtonState()
}
