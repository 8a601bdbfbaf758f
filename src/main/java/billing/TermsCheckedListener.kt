package billing

import android.widget.CompoundButton
import com.zalnonia.monetisation.ui.eldeza.EldeZaFragment

/** The checkout's terms box: ticking or clearing it enables or disables the pay button. */
class TermsCheckedListener(private val fragment: EldeZaFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = fragment.updatePayButtonState()
}
