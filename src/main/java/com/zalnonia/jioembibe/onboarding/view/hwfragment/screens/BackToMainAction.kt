/*
 * Builds a callback that logs homework_back_main with an empty bundle through the fragment, and
 * does nothing when the fragment is null.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.core.os.bundleOf
import com.zalnonia.jioembibe.onboarding.view.hwfragment.RalraNorFragment

internal fun backToMainAction(fragment: RalraNorFragment?): () -> Unit {
    return {
        fragment?.trackEvent("homework_back_main", bundleOf())
    }
}
