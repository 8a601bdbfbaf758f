/*
 * Suspends collecting sharedFlag and, for each true value, refreshes home data then reloads home
 * content.
 */
package com.zalnonia.jioembibe.mobile.home


class MainFragmentCheckIfConnectedApiGotRefreshed(private val fragment: MainFragment) {
  suspend operator fun invoke(): Unit {
    fragment.systemViewModel.sharedFlag.collect { ok ->
            if (ok) {
              fragment.refreshHomeData()
              fragment.loadHomeContent()
            }
          }
  }
}
