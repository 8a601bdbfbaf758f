/*
 * Turns a screen's object into the click listener of its back, close or secondary control. invoke
 * wraps the object in a View.OnClickListener, and each click runs onClick, which picks one action
 * by the object's runtime type. The branches are tried top to bottom and only the first match
 * runs, so a type that fits several branches gets the earliest one. NavigationListener comes last,
 * behind every concrete screen. A null target, or a type with no branch, makes the click do
 * nothing. The billing and password-reset branches start a request and observe its answer on the
 * screen's view lifecycle; the other branches act on the target directly.
 */
package onboarding.listeners

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import adapters2.ProfileSelectAdapter
import app.binding3.BasePaymentBinding
import app.dialog.ShareBottomSheetDialog
import app.melsabex.MelsaBexPlanFragment
import app.test2.TestCustomScreenDialog
import app.test2.TestOverviewFragment
import app.test2.ZalnoniaGuideFragment
import app.util2.downloadInvoice
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.ResetPasswordRequest
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_PasswordResetFragment
import com.zalnonia.jioembibe.test.view.ExtendJourneyFragment
import com.zalnonia.jioembibe.test.view.SelectSubjectsFragment
import com.zalnonia.jioembibe.test.view.TestFbQuestionDetailFragment
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.zalnonia.jioembibe.test.view.activity.OtherImpInstructionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.FiberTestInstructionFragment
import com.zalnonia.monetisation.ui.billing.BillingInvoiceFragment
import com.zalnonia.monetisation.ui.paymentsuccessinvoice.PaymentSuccessFragment
import okhttp3.ResponseBody

/**
 * Told when an image it waits on has been set (onComplete). `BackClickListener(target)` makes the
 * click listener of a screen's back, close or secondary control, chosen by the type of target.
 */
interface BackClickListener {
    fun onComplete()

    companion object {
        // The when runs at click time, not here, so the target's state (its viewModel, binding or
        // flags) is read as it is when the control is tapped.
        operator fun invoke(target: Any?) = View.OnClickListener { onClick(target) }

        private fun onClick(target: Any?) {
            when (target) {
                is ShareBottomSheetDialog -> {
                    // Copies first, then dismisses; a null shareListener skips the copy, but the
                    // sheet still closes.
                    target.shareListener?.copyToClipboard()
                    target.dismissAndReset()
                }
                // Moves the selection from credit card to UPI.
                is BasePaymentBinding -> {
                    // Both radios are set here; the branch does not rely on them clearing each
                    // other.
                    target.upiRadio.isChecked = true
                    target.creditCardRadio.isChecked = false
                }
                is ProfileSelectAdapter.ProfileViewHolder -> target.callbackAdd.onAddProfile()
                // The score row of the light result dialog starts the diagnostic test, as the score
                // view of the other layout does.
                is TestCustomScreenDialog -> {
                    // A null resultCallback skips the event, but the dialog is dismissed either
                    // way.
                    target.resultCallback?.trackEvent("start_diagnostic_test")
                    target.dismissDialog()
                }
                is TestFbQuestionDetailFragment -> {
                    // Steps back one question; the first stays put.
                    val viewModel = target.viewModel
                    // E.g. at index 3 this goes to 2 and selects question 2; at index 0, or with
                    // no viewModel, nothing moves.
                    if (viewModel != null && viewModel.currentIndex > 0) {
                        viewModel.currentIndex--
                        target.selectQuestion(viewModel.currentIndex, true, true)
                    }
                    // Tracked on each click, including clicks that did not move back.
                    SegmentUtils.trackEventTestFeedbackQuestionBackwardIconClick("")
                }
                is BillingInvoiceFragment -> target.arguments?.getString("ORDER_ID")?.let { orderId ->
                    target.viewModel?.getInvoice(orderId)?.observe(target.viewLifecycleOwner) { response ->
                        (response.data as? ResponseBody)?.let { body ->
                            downloadInvoice(body, orderId, target.requireContext()) { message -> target.showToast(message) }
                        }
                    }
                }
                is WL_OtpFragment -> target.submitOtp()
                is WL_PasswordResetFragment -> target.run {
                    // The flag chooses between sending an OTP for the text typed in etFirst and
                    // submitting the new password; each path attaches its own observer to the
                    // view's lifecycle.
                    if (isForgotPassword) {
                        // Trimmed, and empty rather than null when the binding or field is
                        // missing, so resetOtpFor gets a value either way.
                        val input = binding?.etFirst?.text?.toString()?.trim().orEmpty()
                        setLoadingState(false)
                        // The org token is read from persistence at click time; with no viewModel
                        // or use case the call is skipped and nothing is observed.
                        viewModel?.getSignUpUseCase()?.resetOtpFor(input, persistenceManager.getString2("org_token"))
                            ?.observe(viewLifecycleOwner, ResetOtpSendObserver(this))
                    } else {
                        setLoadingState(true)
                        // The request carries firstPassword as the screen holds it at the moment
                        // of the click.
                        viewModel?.resetPassword(ResetPasswordRequest(firstPassword))
                            ?.observe(viewLifecycleOwner, PasswordResetResponseObserver(this))
                    }
                }
                is TestSummaryFragment -> target.handleBack()
                is ExtendJourneyFragment -> target.handleBackNavigation()
                is MelsaBexPlanFragment -> target.parentFragmentManager.beginTransaction().remove(target).commitAllowingStateLoss()
                is ZalnoniaGuideFragment -> target.activity?.onBackPressed()
                is TestOverviewFragment -> target.activity?.onBackPressed()
                is PaymentSuccessFragment -> target.activity?.onBackPressed()
                is SelectSubjectsFragment -> NavHostFragment.findNavController(target).navigateUp()
                is OtherImpInstructionFragment -> target.activity?.onBackPressed()
                is FiberTestInstructionFragment -> target.activity?.onBackPressed()
                // The hero banner's avatar steps back for the screen that shows the banner.
                is NavigationListener -> target.navigateTo("back", Bundle())
            }
        }
    }
}
