package com.zalnonia.jioembibe.mobile.home

import com.zalnonia.homework.R

internal fun MainFragment.Companion.showTrialBannerText(mlBase: MainFragment, text: String) {
    // The localized "left" string follows one space after text; a null binding skips the update.
    mlBase.binding?.trialBannerTimer?.text = "$text ${mlBase.getString(R.string.left)}"
}
