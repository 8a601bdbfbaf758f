/*
 * Closes the plans sheet. It then opens the founder's note when eligible with an empty bundle,
 * otherwise the plans screen.
 */
package com.zalnonia.jioembibe.mobile.home

import android.os.Bundle

private fun MainFragment.navigateToMonetisationWebView(bundle: Bundle) {
        monetisationSheet?.dismiss()
        if (isFoundersNoteEligible && bundle.isEmpty)
            navigateTo("FOUNDERS_NOTE", bundle)
        else
            navigateTo("monetisation", bundle)
    }
