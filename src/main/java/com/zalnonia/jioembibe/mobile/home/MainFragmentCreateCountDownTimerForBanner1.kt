/*
 * Forwards each countdown time string unchanged to the wrapped callback.
 */
package com.zalnonia.jioembibe.mobile.home

class MainFragmentCreateCountDownTimerForBanner1(private val callback: ((String) -> Unit)) : (String) -> Unit {
  override fun invoke(time: String): Unit {
    callback.invoke(time)
  }
}
