package billing

import app.binding3.ProfileFormBinding
import com.zalnonia.monetisation.ui.customlayout.CustomEditText

/*
 * The billing form's profile fields: while the student (option 2) or the parent (option 1) is the
 * billing user, what is typed in that profile's field is copied into the billing field beside it.
 */

class StudentFirstNameTextChangeListener(private val binding: ProfileFormBinding) : CustomEditText.TextChangeListener {
    override fun onTextChanged(text: String) {
        if (binding.radioOption2.isChecked) binding.etBillingFirstName.setText(text)
    }
}

class StudentLastNameTextChangeListener(private val binding: ProfileFormBinding) : CustomEditText.TextChangeListener {
    override fun onTextChanged(text: String) {
        if (binding.radioOption2.isChecked) binding.etBillingLastName.setText(text)
    }
}

class StudentEmailTextChangeListener(private val binding: ProfileFormBinding) : CustomEditText.TextChangeListener {
    override fun onTextChanged(text: String) {
        if (binding.radioOption2.isChecked) binding.etBillingEmailId.setText(text)
    }
}

class StudentMobileTextChangeListener(private val binding: ProfileFormBinding) : CustomEditText.TextChangeListener {
    override fun onTextChanged(text: String) {
        if (binding.radioOption2.isChecked) binding.etBillingMobile.setText(text)
    }
}

class ParentFirstNameTextChangeListener(private val binding: ProfileFormBinding) : CustomEditText.TextChangeListener {
    override fun onTextChanged(text: String) {
        if (binding.radioOption1.isChecked) binding.etBillingFirstName.setText(text)
    }
}

class ParentLastNameTextChangeListener(private val binding: ProfileFormBinding) : CustomEditText.TextChangeListener {
    override fun onTextChanged(text: String) {
        if (binding.radioOption1.isChecked) binding.etBillingLastName.setText(text)
    }
}

class ParentEmailTextChangeListener(private val binding: ProfileFormBinding) : CustomEditText.TextChangeListener {
    override fun onTextChanged(text: String) {
        if (binding.radioOption1.isChecked) binding.etBillingEmailId.setText(text)
    }
}

class ParentMobileTextChangeListener(private val binding: ProfileFormBinding) : CustomEditText.TextChangeListener {
    override fun onTextChanged(text: String) {
        if (binding.radioOption1.isChecked) binding.etBillingMobile.setText(text)
    }
}
