/*
 * No-argument callback that logs one monetisation event for the trial-ends popup when invoked.
 */
package com.zalnonia.jioembibe.mobile.home

import analytics2.EventTracker

class MainFragmentBlockUserIfAccessExpired1 : () -> Unit {
  override fun invoke(): Unit {
    EventTracker.trackMonetisationEvent(screenName = "LPT Page", eventAction = "MF_Trial_Ends_Popup")
  }
}
