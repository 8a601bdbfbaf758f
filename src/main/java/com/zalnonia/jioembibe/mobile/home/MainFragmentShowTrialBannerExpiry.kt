/*
 * Puts the plan header into its expired state: it shows the header group, picks title and timer
 * text by the stored subscription type, hides the subtitle and colors the icon.
 */
package com.zalnonia.jioembibe.mobile.home

import android.view.View
import com.zalnonia.homework.R
import app.home.observers.PreferenceUtil

internal fun MainFragment.Companion.showTrialBannerExpiry(mlBase: MainFragment, formatDate: String) {

    mlBase.binding?.planHeaderGroup?.visibility = View.VISIBLE
    // Only TRIAL and PAID change the texts; any other stored type leaves the earlier title and
    // timer text in place.
    if (PreferenceUtil.isPreferenceEqual(mlBase, "SUBSCRIPTION_TYPE", "TRIAL")) {
        mlBase.binding?.trialBannerTitle?.text = mlBase.getString(R.string.explore_plans)
        mlBase.binding?.trialBannerTimer?.text = mlBase.getString(R.string.your_trial_has_expired)
    } else if (PreferenceUtil.isPreferenceEqual(mlBase, "SUBSCRIPTION_TYPE", "PAID")) {
        mlBase.binding?.trialBannerTitle?.text = mlBase.getString(R.string.upgrade_plan)
        // Only the paid branch puts formatDate into its message.
        mlBase.binding?.trialBannerTimer?.text =
            mlBase.getString(R.string.your_plan_has_expired, formatDate)
    }
    mlBase.binding?.trialBannerSubtitle?.visibility = View.INVISIBLE
    mlBase.binding?.trialBannerIcon?.setBackgroundColor(mlBase.resources.getColor(R.color.pink_900))
}
