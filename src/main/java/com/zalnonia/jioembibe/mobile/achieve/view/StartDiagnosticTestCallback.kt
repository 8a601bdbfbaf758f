package com.zalnonia.jioembibe.mobile.achieve.view

import android.os.Bundle

/**
 * Adapts the (destination, bundle) callback type to the fragment's navigateToScreen.
 */
class StartDiagnosticTestCallback(private val fragment: GenerateDiagnosticFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(destination: String, bundle: Bundle) {
        fragment.navigateToScreen(destination, bundle)
    }
}
