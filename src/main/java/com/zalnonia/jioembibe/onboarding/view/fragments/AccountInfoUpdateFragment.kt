/*
 * Lets the user change their mobile number, email or password, with the mode picked by the
 * "update_account_info" argument. setupViews must run first: it creates the view model, sets its
 * mode flags, shapes the layout for that mode and wires the listeners. For mobile or email, a link
 * tap goes through requestOtp, which checks the input with checkUserExists. On success it hands
 * over to callUpdateAccountInfoApi, which navigates to the OTP screen. For a password, the submit
 * button calls updatePassword, which closes the screen on success. Both update calls show the
 * shared LoaderDialog while loading and dismiss it on either outcome.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.UpdateAccountInfoRequest
import com.zalnonia.jioembibe.onboarding.domain.UpdatePasswordRequest
import app.databinding8.AccountFormBaseBinding
import app.dialog.LoaderDialog
import app.listeners.AccountInfoTextWatcher
import app.listeners.AccountInfoUserExistsObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.StateChangeListener
import text.toTitleCase
import viewmodel.AccountInfoUpdateViewModel

class AccountInfoUpdateFragment :
    BaseViewModelFragment<AccountFormBaseBinding, AccountInfoUpdateViewModel>(),
    StateChangeListener {

    /**
     * setupViews reads this factory, so injection must happen before setupViews runs, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var provider: ViewModelProvider.Factory

    override fun getLayoutId(): Int {
        return R.layout.fragment_acccount_info_update
    }

    override fun getScreenName(): String {
        return "Edit Profile - Account Info"
    }

    override fun setupViews() {
        // The view model is created before anything else because every later step in setupViews
        // reads it through viewModel.
        viewModel =
            ViewModelProviders.of(this, provider)
                .get(AccountInfoUpdateViewModel::class.java)
        // Each flag compares the same argument, so "email" sets only isEmail true, and a missing
        // or unrecognised value sets all three false.
        arguments?.let { data ->
            viewModel?.isMobile = data.getString("update_account_info") == "mobile"
            viewModel?.isEmail = data.getString("update_account_info") == "email"
            viewModel?.isPassword = data.getString("update_account_info") == "password"
        }

        // Mobile and email updates share one form, password updates use the other
        binding?.errorGroup?.visibility =
            if (viewModel?.isMobile == true || viewModel?.isEmail == true) View.VISIBLE else View.GONE
        // If no flag is set, both groups end up GONE.
        binding?.formGroup?.visibility =
            if (viewModel?.isPassword == true) View.VISIBLE else View.GONE

        // Email mode keeps the layout's own texts; mobile mode reuses emailInput as the number
        // field.
        if (viewModel?.isMobile == true) {
            binding?.titleView?.text = getString(R.string.mobile_number_text)
            binding?.emailInput?.hint = getString(R.string.mobile_number_text)
            binding?.footerView?.text = getString(R.string.change_mobile_number).toTitleCase()
            binding?.captionView?.text = getString(R.string.please_enter_your_new_mobile)
            // TYPE_CLASS_NUMBER restricts the field to digits and brings up a numeric keyboard.
            binding?.emailInput?.run { inputType = InputType.TYPE_CLASS_NUMBER }
        } else if (viewModel?.isPassword == true) {
            binding?.footerView?.text = getString(R.string.change_password).toTitleCase()
            binding?.captionView?.text = getString(R.string.please_enter_your_new_password)
        }

        // Closing goes through the activity's back handling rather than popping the nav controller
        // directly.
        binding?.closeIcon?.setOnClickListener {
            activity?.onBackPressed()
        }

        // orEmpty turns missing text into "", so the request always gets a non-null password.
        binding?.submitButton?.setOnClickListener {
            updatePassword(UpdatePasswordRequest(binding?.passwordInput?.text?.toString().orEmpty()))
        }

        binding?.linkView?.setOnClickListener {
            // If the input text is null, no OTP request is made.
            binding?.emailInput?.text?.toString()?.let { requestOtp(it) }
        }

        binding?.passwordInput?.addTextChangedListener {
            // Whitespace-only input counts as blank, so a password of spaces keeps the button
            // disabled.
            binding?.submitButton?.isEnabled = !it.isNullOrBlank()
        }

        binding?.mobileInput?.addTextChangedListener {
            setLinkEnabled(!it.isNullOrBlank())
        }

        binding?.emailInput?.addTextChangedListener {
            setLinkEnabled(!it.isNullOrBlank())
        }
        // Checks the typed mobile or email as it changes: an invalid one shows its error and keeps the link off.
        binding?.emailInput?.addTextChangedListener(AccountInfoTextWatcher(this))
    }

    private fun setLinkEnabled(isValid: Boolean) {
        // If the binding is gone, nothing happens.
        binding?.linkView?.run { isEnabled = isValid }
    }

    companion object {
        /** Enables the field's link (the OTP request) only while its input is valid. */
        @JvmStatic fun setFieldValid(fragment: AccountInfoUpdateFragment, isValid: Boolean) = fragment.setLinkEnabled(isValid)

        /** Checks whether the validly typed mobile or email is taken; the observer marks the field valid when it is free. */
        @JvmStatic fun applyValidatedInput(fragment: AccountInfoUpdateFragment, input: String) {
            // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it
            // stops when the view is destroyed.
            fragment.viewModel?.checkUserExists(input)?.observe(fragment.viewLifecycleOwner, AccountInfoUserExistsObserver(fragment))
        }
    }

    override fun onStateChanged(isMobileNumber: Boolean) {
    }

    private fun requestOtp(userInput: String) {
        // Only SUCCESS and ERROR are acted on; any other status is ignored.
        viewModel?.checkUserExists(userInput)
            ?.observe(viewLifecycleOwner) { dataWrapper ->
                when (dataWrapper.status) {

                    Status.SUCCESS -> {
                        // Any mode other than mobile sends the input as email; the request carries
                        // only one of the two fields.
                        callUpdateAccountInfoApi(if (viewModel?.isMobile == true) UpdateAccountInfoRequest(mobile = userInput) else UpdateAccountInfoRequest(email = userInput))
                    }

                    Status.ERROR -> {
                        // The check's error message appears in subtitleView, the same place update
                        // errors use.
                        binding?.subtitleView?.visibility = View.VISIBLE
                        binding?.subtitleView?.text = dataWrapper.message
                    }

                    else -> {}
                }
            }
    }

    fun callUpdateAccountInfoApi(request: UpdateAccountInfoRequest) {
        // asFlow turns the LiveData into a flow inside the fragment's lifecycle scope, and
        // collectLatest cancels handling of an older emission when a newer one arrives.
        lifecycleScope.launch {
            viewModel?.updateAccountInfo(request)?.asFlow()?.collectLatest { dataWrapper ->
                when (dataWrapper.status) {

                    Status.SUCCESS -> {
                        // The isShowing check avoids dismissing a dialog that was never shown.
                        if (LoaderDialog.isShowing()) {
                            LoaderDialog.dismiss()
                        }
                        binding?.subtitleView?.visibility = View.GONE

                        // The bundle key depends on the mode: "mobile_no" for mobile and
                        // "email_id" for email. The value is read from emailInput again at success
                        // time, not taken from the request.
                        val bundle = Bundle()
                        viewModel?.run {
                            if (isMobile) {
                                bundle.putString("mobile_no", binding?.emailInput?.text?.toString())
                            } else if (isEmail) {
                                bundle.putString("email_id", binding?.emailInput?.text?.toString())
                            }
                        }

                        // Every successful update adds this key, whatever the mode.
                        bundle.putString("screen_name", "ACCOUNT_INFO_UPDATE")

                        // Navigate only when the action exists on the current destination
                        findNavController().run {
                            // If the action is missing, a successful update only hides the
                            // subtitle and the user stays on this screen.
                            if (currentDestination?.getAction(R.id.action_accountInfoUpdateFragment_to_otp) != null) {
                                navigate(
                                    R.id.action_accountInfoUpdateFragment_to_otp,
                                    bundle,
                                    null
                                )
                            }
                        }
                    }

                    Status.ERROR -> {
                        if (LoaderDialog.isShowing()) {
                            LoaderDialog.dismiss()
                        }
                        // The server message replaces any earlier subtitle text.
                        binding?.subtitleView?.visibility = View.VISIBLE
                        binding?.subtitleView?.text = dataWrapper.message
                    }

                    Status.LOADING -> {
                        // The loader stays up until a SUCCESS or ERROR emission dismisses it.
                        LoaderDialog.show(requireContext())
                    }

                    else -> {}
                }
            }
        }
    }

    fun updatePassword(request: UpdatePasswordRequest) {
        lifecycleScope.launch {
            // Password errors go to hintView, not subtitleView, because the password form uses its
            // own message view.
            viewModel?.updatePassword(request)?.asFlow()?.collectLatest { dataWrapper ->
                when (dataWrapper.status) {

                    Status.ERROR -> {
                        if (LoaderDialog.isShowing()) {
                            LoaderDialog.dismiss()
                        }
                        binding?.hintView?.visibility = View.VISIBLE
                        binding?.hintView?.text = dataWrapper.message
                    }

                    Status.SUCCESS -> {
                        if (LoaderDialog.isShowing()) {
                            LoaderDialog.dismiss()
                        }
                        // The toast takes the context before leaving, since requireContext throws
                        // once the fragment is detached.
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.success_updated),
                            Toast.LENGTH_LONG
                        ).show()
                        binding?.hintView?.visibility = View.GONE
                        // Leaving through the activity's back handling returns the user to the
                        // previous screen after the toast.
                        activity?.onBackPressed()
                    }

                    Status.LOADING -> {
                        LoaderDialog.show(requireContext())
                    }

                    else -> {}
                }
            }
        }
    }
}
