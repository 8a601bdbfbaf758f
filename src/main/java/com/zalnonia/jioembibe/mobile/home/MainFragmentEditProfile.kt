package com.zalnonia.jioembibe.mobile.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainFragmentEditProfile(private val fragment: MainFragment) {
  suspend operator fun invoke(): Unit {
    // Shows the progress indicator, and nothing in this method hides it again.
    fragment.showProgress(true)
    // switches to the main dispatcher; the block itself does nothing
    withContext(Dispatchers.Main) { }
  }
}
