/*
 * Cancels the fragment's banner countdown timer, doing nothing when none exists.
 */
package com.zalnonia.jioembibe.mobile.home

class MainFragmentCreateCountDownTimerForBanner2(private val fragment: MainFragment) : () -> Unit {
  override fun invoke(): Unit {
    fragment.bannerCountDownTimer?.cancel()
  }
}
