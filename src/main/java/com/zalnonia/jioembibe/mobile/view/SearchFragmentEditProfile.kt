package com.zalnonia.jioembibe.mobile.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchFragment.editProfileGoal() {
    // Runs on the caller's dispatcher; only the empty block below switches to Main.
    saveSelectedGoal(true)

    withContext(Dispatchers.Main) {
        // Nothing runs here; the call only hops to the main dispatcher.
    }
}
