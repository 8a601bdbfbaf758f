/*
 * Cancels the fragment's floater countdown timer if one is set.
 */
package com.zalnonia.jioembibe.mobile.home

class MainFragmentCreateCountDownTimerForFloater2(private val fragment: MainFragment) : () -> Unit {
  override fun invoke(): Unit {
    fragment.floaterCountDownTimer?.cancel()
  }
}
