/*
 * Drives the step-by-step delete or deactivate dialog. Mode 0 just defers to
 * fragment.onActionClick. Mode 1 (includedBinding views) and any other mode (layoutBinding views)
 * act on fragment.flowStep: step 0 shows the confirm view, step 1 sends the OTP, step 2 hides the
 * keyboard and verifies the entered OTP, and any other step closes the overlay. This listener only
 * reads flowStep, apart from resetting it to 0 in the closing step.
 */
package app.listeners

import android.view.View
import com.bumptech.glide.Glide
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountDeletionFragment

class AccountDeletionOptionClickListener(
    private val fragment: AccountDeletionFragment,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     * @param view The view that was clicked.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.onActionClick()
            }
            1 -> {
                when (fragment.flowStep) {
                    0 -> {
                        fragment.showConfirmView()
                    }
                    1 -> {
                        fragment.sendDeleteOtp(true)
                    }
                    2 -> {
                        fragment.hideKeyboard2()
                        // Verification runs only when the layout matches this mode; otherwise a
                        // step-2 press just hides the keyboard.
                        if (fragment.isMobileLayout)
                            fragment.verifyOtp(fragment.enteredOtp)
                    }
                    else -> {
                        // Resetting to 0 makes the next opening of the dialog start again at the
                        // confirm view.
                        fragment.flowStep = 0
                        fragment.binding?.includedBinding?.rootLayout?.visibility = View.GONE
                        fragment.binding?.bottomLayout?.visibility = View.VISIBLE

                        // `let` skips the Glide load when the binding or icon view is absent.
                        fragment.binding?.arrowIcon?.let {
                            Glide.with(fragment).asDrawable().load(R.drawable.ic_green_tick)
                                .into(it)
                        }
                    }
                }
            }
            else -> {
                // Any mode other than 0 and 1 arrives here, such as the 2 wired by
                // AccountDeletionActionListener.
                when (fragment.flowStep) {
                    0 -> {
                        fragment.showConfirmView()
                    }
                    1 -> {
                        fragment.sendDeleteOtp(false)
                    }
                    2 -> {
                        fragment.hideKeyboard2()
                        if (fragment.isEmailLayout)
                            fragment.verifyOtp(fragment.enteredOtp)
                    }
                    else -> {
                        fragment.flowStep = 0
                        fragment.binding?.layoutBinding?.rlRoot?.visibility = View.GONE
                        fragment.binding?.bottomLayout?.visibility = View.VISIBLE

                        fragment.binding?.checkIcon?.let {
                            Glide.with(fragment).asDrawable().load(R.drawable.ic_green_tick)
                                .into(it)
                        }
                    }
                }
            }
        }
    }
}
