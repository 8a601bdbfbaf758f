package com.zalnonia.jioembibe.onboarding.view.fragments

import android.os.CountDownTimer

import com.zalnonia.homework.R

/**
 * Ticks once per 1000 ms. Both callbacks touch the resend button only while the fragment is added,
 * because getString needs an attached context.
 */
internal class CountdownTimer(millisInFuture: Long, private val fragment: AccountDeletionFragment) : CountDownTimer(millisInFuture, 1000){

    override fun onFinish() : Unit {
        if (fragment.isAdded) {
            try {
                // isMobileLayout picks which layout's resendOtp button is updated.
                if(fragment.isMobileLayout) {
                    // When the timer ends, the button is enabled again and gets its resend label
                    // back.
                    fragment.binding?.mobileLayout?.resendOtp?.let {
                        fragment.binding?.mobileLayout?.resendOtp?.isEnabled = true
                        fragment.binding?.mobileLayout?.resendOtp?.text = fragment.getString(R.string.resend_otp_delete)
                    }
                } else {
                    fragment.binding?.defaultLayout?.resendOtp?.let {
                        fragment.binding?.defaultLayout?.resendOtp?.isEnabled = true
                        fragment.binding?.defaultLayout?.resendOtp?.text = fragment.getString(R.string.resend_otp_delete)
                    }
                }

            } catch (e: Exception) {

            }
        }
    }

    override fun onTick(millisUntilFinished : Long) : Unit {

        if (fragment.isAdded) {

            try {
                if(fragment.isMobileLayout) {
                    fragment.binding?.mobileLayout?.resendOtp?.isEnabled = false
                    // Seconds use integer division and are zero-padded below 10. For example, 9500
                    // ms shows "00:09 sec" and 45000 ms shows "00:45 sec".
                    fragment.binding?.mobileLayout?.resendOtp?.text = "00:" + (millisUntilFinished / 1000).let { if(it >= 10) "$it" else "0" + "$it" }  + " sec"
                } else {
                    fragment.binding?.defaultLayout?.resendOtp?.isEnabled = false
                    fragment.binding?.defaultLayout?.resendOtp?.text = "00:" + (millisUntilFinished / 1000 ).let { if(it >= 10) "$it" else "0" + "$it" } + " sec"
                }

            } catch (e: Exception) {

            }
        }
    }
}
