/*
 * After the onboarding video, waits a second, then fills the personal-recommendation prompt with
 * the release type's channel and stores its notification-preference count. When online, it fetches
 * the learner's recommendation preference, whose answer HomeFragmentObserver handles.
 */
package com.zalnonia.jioembibe.mobile.home

import com.zalnonia.homework.R
import kotlinx.coroutines.delay
import app.home.observers.HomeFragmentObserver

suspend fun MainFragment.onBoardingVideoPlayFinish(videoStatus: Boolean) {
        // All four must hold. A stopped video, an empty subscription type, an unseen guided tour
        // or zero validity skips everything, including the delay.
        if (videoStatus && persistenceManager.getString2("SUBSCRIPTION_TYPE").isNotEmpty() && persistenceManager.getBoolean2(
                        "guide_tour_visible_already"
                ) && persistenceManager.getLongValue(
                        "VALIDITY"
                ) != 0L
        ) {
            delay(1000)
            // The release type is read only after the delay.
            val releaseType = versionViewModel.releaseType
            // Without a release type nothing is shown, stored or fetched.
            if (releaseType != null) {
                binding?.recommendationText?.let {
                    it.text = getString(
                            R.string.recom_get_personal_recommendations_on,
                            releaseType.channelValue
                    )
                }
                persistenceManager.putInt2(
                        "show_notification_preference_count",
                        releaseType.showNotificationPreferenceCount
                )
                if (isNetworkConnected(requireActivity())) {
                    val preferenceResponseLiveData =
                            versionViewModel.getPersonalRecommendationPreference()
                    preferenceResponseLiveData.observe(
                            this,
                            HomeFragmentObserver(this@onBoardingVideoPlayFinish, 2)
                    )
                }
            }
        }
    }
