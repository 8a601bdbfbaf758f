/*
 * Builds the sheet's view, wires its later and save taps, and on save checks both fields, hands
 * them to the view model, records the completion and closes. The dialog gets its show listener as
 * soon as it is created, before any view exists, and the later tap goes to ClickHandler with this
 * fragment.
 */
package app.achieve.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.clicks.ClickHandler
import app.notifications.UserSession
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import signup.AddAccountViewModel

/**
 * Asks a user who signed up without a password to finish the account: a name and a password of
 * at least 8 characters, saved through [listener], or "later" (shown when [showSkipPassword]),
 * which counts a skip. [step] is how many times it was put off before.
 */
class AddAccountDetailsBottomSheet(
    val showSkipPassword: Boolean,
    val skipPasswordToken: String,
    val skipPasswordCount: Int,
    val step: Int
) : BottomSheetDialogFragment() {
    var listener: AddAccountViewModel? = null
    /**
     * Reads listener on each access, so it follows whichever view model is set afterwards.
     */
    val skipListener: AddAccountViewModel? get() = listener
    /**
     * Reading it before anything has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    fun getViewModel(): AddAccountViewModel? = listener
    /**
     * Named stepOf on the JVM because the step property's getter already takes the name getStep
     * there; Kotlin callers still write getStep().
     */
    @JvmName("stepOf") fun getStep(): Int = step

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(BottomSheetShowListener(this@AddAccountDetailsBottomSheet)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_add_account_details, container, false).also { view ->
            view.findViewById<View>(R.id.tvLater).apply {
                visibility = if (showSkipPassword) View.VISIBLE else View.GONE
                setOnClickListener(ClickHandler(this@AddAccountDetailsBottomSheet))
            }
            view.findViewById<View>(R.id.tvSave).setOnClickListener { save(view) }
        }

    private fun save(view: View) {
        val name = view.findViewById<EditText>(R.id.etName).text?.toString().orEmpty()
        val password = view.findViewById<EditText>(R.id.etPassword).text?.toString().orEmpty()
        val nameError = view.findViewById<TextView>(R.id.tvErrorName)
        val passwordError = view.findViewById<TextView>(R.id.tvError_password)
        nameError.text = getString(R.string.field_cant_be_empty)
        nameError.visibility = if (name.isEmpty()) View.VISIBLE else View.GONE
        passwordError.text = getString(R.string.password_should_be_minimum_of_8_characters)
        // Shown only once the name is filled, so an empty name with a short password shows just
        // the name error; for the name Ana and the password abc1234, seven characters, only the
        // password error shows.
        passwordError.visibility = if (name.isNotEmpty() && password.length < 8) View.VISIBLE else View.GONE
        // Length counts every character, spaces included, and a name made of spaces is not empty,
        // so both pass.
        if (name.isEmpty() || password.length < 8) return
        // With no listener set nothing is saved, yet the completion is still tracked, with step 2
        // sent as "2", and the sheet still closes.
        listener?.saveAccountDetails(password, name, UserSession.getPrimaryGoalCode(), UserSession.getExamCode(), true)
        SignSignUpSegmentUtils.trackSignUpCompleteAccountDetails(
            SignSignUpSegmentUtils.saveAccountDetailsCompletion, "SU_Account_Details_Completion_Save", "false", "$step"
        )
        dismiss()
    }
}
