package billing

import android.widget.RadioButton
import app.binding3.ProfileFormBinding
import com.zalnonia.monetisation.ui.customlayout.CustomEditText

/*
 * The billing form's profile fields: while the student (option 2) or the parent (option 1) is the
 * billing user, what is typed in that profile's field is copied into the billing field beside it.
 */

/** Copies what is typed into [billingField] while [option] is checked. */
open class BillingFieldCopyListener(private val option: RadioButton, private val billingField: CustomEditText) :
    CustomEditText.TextChangeListener {
    override fun onTextChanged(text: String) {
        if (option.isChecked) billingField.setText(text)
    }
}

class StudentFirstNameTextChangeListener(binding: ProfileFormBinding) : BillingFieldCopyListener(binding.radioOption2, binding.etBillingFirstName)

class StudentLastNameTextChangeListener(binding: ProfileFormBinding) : BillingFieldCopyListener(binding.radioOption2, binding.etBillingLastName)

class StudentEmailTextChangeListener(binding: ProfileFormBinding) : BillingFieldCopyListener(binding.radioOption2, binding.etBillingEmailId)

class StudentMobileTextChangeListener(binding: ProfileFormBinding) : BillingFieldCopyListener(binding.radioOption2, binding.etBillingMobile)

class ParentFirstNameTextChangeListener(binding: ProfileFormBinding) : BillingFieldCopyListener(binding.radioOption1, binding.etBillingFirstName)

class ParentLastNameTextChangeListener(binding: ProfileFormBinding) : BillingFieldCopyListener(binding.radioOption1, binding.etBillingLastName)

class ParentEmailTextChangeListener(binding: ProfileFormBinding) : BillingFieldCopyListener(binding.radioOption1, binding.etBillingEmailId)

class ParentMobileTextChangeListener(binding: ProfileFormBinding) : BillingFieldCopyListener(binding.radioOption1, binding.etBillingMobile)
