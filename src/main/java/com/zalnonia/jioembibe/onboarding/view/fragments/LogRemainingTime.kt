/*
 * Writes the remaining countdown milliseconds to the debug log, tagged OtpFragment.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.util.Log

internal fun OtpFragment.logRemainingTime(millisUntilFinished: Long) = Log.d("OtpFragment", "RemainingTime=> $millisUntilFinished")
