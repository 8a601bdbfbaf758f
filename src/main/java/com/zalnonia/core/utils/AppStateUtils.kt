package com.zalnonia.core.utils

import app.util2.FeatureFlags2

/** The app's state as the learn tab leaves it: update marks the learn tab as loaded once it shows. */
object AppStateUtils {
    fun update() {
        FeatureFlags2.isLearnLoaded = true
    }
}
