/*
 * Drives the resend label of AccountDeletionFragment while a countdown runs, ticking once a
 * second. Each tick disables tvResend and shows the whole seconds left, and onFinish re-enables it
 * with the resend text. isMobileLayout selects includedBinding, otherwise layoutBinding, and
 * isAdded keeps a detached fragment's views untouched.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.os.CountDownTimer

import com.zalnonia.homework.R

internal class CountdownTimer(millisInFuture: Long, private val fragment: AccountDeletionFragment) : CountDownTimer(millisInFuture, 1000){

    override fun onFinish() : Unit {
        if (fragment.isAdded) {
            try {
                if(fragment.isMobileLayout) {
                    // The label is only updated when the binding and label exist.
                    fragment.binding?.includedBinding?.tvResend?.let {
                        fragment.binding?.includedBinding?.tvResend?.isEnabled = true
                        fragment.binding?.includedBinding?.tvResend?.text = fragment.getString(R.string.resend_otp_delete)
                    }
                } else {
                    fragment.binding?.layoutBinding?.tvResend?.let {
                        fragment.binding?.layoutBinding?.tvResend?.isEnabled = true
                        fragment.binding?.layoutBinding?.tvResend?.text = fragment.getString(R.string.resend_otp_delete)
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
                    fragment.binding?.includedBinding?.tvResend?.isEnabled = false
                    // Seconds are padded to two digits: 9500 ms gives 9, shown as "00:09 sec",
                    // while 45000 ms gives "00:45 sec".
                    fragment.binding?.includedBinding?.tvResend?.text = "00:" + (millisUntilFinished / 1000).let { if(it >= 10) "$it" else "0" + "$it" }  + " sec"
                } else {
                    fragment.binding?.layoutBinding?.tvResend?.isEnabled = false
                    fragment.binding?.layoutBinding?.tvResend?.text = "00:" + (millisUntilFinished / 1000 ).let { if(it >= 10) "$it" else "0" + "$it" } + " sec"
                }

            } catch (e: Exception) {

            }
        }
    }
}
