/*
 * Shows the given text, a space and the localized left string in the days-left view, e.g. "3"
 * becomes "3 " plus that string.
 */
package com.zalnonia.jioembibe.mobile.home

import android.widget.TextView
import com.zalnonia.homework.R

internal fun MainFragment.Companion.showTrialBannerText(mlBase: MainFragment, text: String) {
    mlBase.binding?.root?.findViewById<TextView>(R.id.tvDaysLeft)?.text = "$text ${mlBase.getString(R.string.left)}"
}
