package billing

import android.widget.CompoundButton
import app.binding3.ProfileFormBinding

/** The billing form's student option: choosing it fills the billing fields with the student's. */
class RadioOption2CheckedListener(private val binding: ProfileFormBinding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) binding.run {
            etBillingFirstName.setText(etStudentFirstName.getText())
            etBillingLastName.setText(etStudentLastName.getText())
            etBillingEmailId.setText(etStudentEmailId.getText())
            etBillingMobile.setText(etStudentMobile.getText())
        }
    }
}
