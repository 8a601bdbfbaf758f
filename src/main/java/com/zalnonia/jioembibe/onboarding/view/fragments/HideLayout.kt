/*
 * Hides a possibly null LinearLayout by setting it to GONE.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.view.View
import android.widget.LinearLayout

internal fun hideLayout(layout: LinearLayout?) {
        layout?.visibility = View.GONE
}
