/*
 * Handles three LiveData streams for the home fragment, picked by kind: 0 updates the notification
 * badge from a notification response, 1 forwards a list of sections to the learn view model, and 2
 * decides from a personal recommendation response whether to prepare the recommendation layout.
 * The emitted value is cast unchecked, so kind must match the LiveData being observed, and any
 * other kind does nothing. Kind 2 also reads and writes the home_app_open_count preference, which
 * it compares with show_notification_preference_count to decide when the layout is prepared.
 */
package app.home.observers

import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import app.api.model.NotificationResponse
import androidx.lifecycle.lifecycleScope
import logging.Logger
import app.util2.setSafeOnClickListener
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status.ERROR
import com.zalnonia.core.data.DataWrapper.Status.SUCCESS
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*
import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationResponse
import kotlinx.coroutines.launch

/**
 * The value type is nullable because kind 2 accepts a null emission.
 */
class HomeFragmentObserver(private val fragment: MainFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val result = t as DataWrapper<NotificationResponse>
                when (result.status) {
                    SUCCESS -> {
                        // The badge changes only when the response reports success; a fetch with
                        // success false or null leaves it as it is.
                        if (result.data?.success == true) {
                            Logger.verbose(result.data.toString())
                            // A missing or zero total leaves the badge as it was.
                            if ((result.data?.notificationPayload?.totalElements ?: 0) > 0) {
                                var notificationCount: Int = result.data?.notificationPayload?.totalElements ?: 0
                                if (notificationCount > 0) {
                                    fragment.binding?.textNotificationCount?.visibility = View.VISIBLE
                                    // Counts from 100 upward show the ninety_nine_plus string;
                                    // e.g. 57 shows "57", while 100 or 250 show the capped label.
                                    if (notificationCount >= 100) {
                                        fragment.binding?.textNotificationCount?.setText(fragment.getString(R.string.ninety_nine_plus))
                                    } else
                                        fragment.binding?.textNotificationCount?.setText(notificationCount.toString())
                                } else {
                                    fragment.binding?.textNotificationCount?.visibility = View.GONE
                                }
                            }
                        }
                    }
                    // Any error hides the badge; LOADING and other statuses leave it unchanged.
                    ERROR -> {
                        fragment.binding?.textNotificationCount?.visibility = View.GONE
                    }
                    else -> {}
                }
            }

            1 -> {

                // Passed on whatever its status, to the learn tab's result.
                val result = t as DataWrapper<List<Section>>
                // Setting value must happen on the main thread, which holds as long as this
                // observer is delivered there, as LiveData observers are.
                fragment.learnViewModel.learnResult.value = result
            }

            2 -> {
                // With a null emission result?.status is null, which falls to the else branch and
                // does nothing.
                val result = t as DataWrapper<PersonalRecommendationResponse>?
                when (result?.status) {
                    SUCCESS -> {
                        // A missing payload or common map skips all handling.
                        if (result?.data?.payload?.common != null) {
                            // The layout is prepared when WA is false and the open count has
                            // reached show_notification_preference_count or is still 0; e.g. with
                            // a threshold of 3, counts 0, 3 and 4 qualify, 1 and 2 do not. A
                            // missing WA key is neither false nor true and goes to the innermost
                            // else.
                            if (result?.data?.payload?.common!!["WA"] == false
                                &&
                                (fragment.persistenceManager.getIntPref("home_app_open_count") >= fragment.persistenceManager.getIntPref(
                                    "show_notification_preference_count"
                                ) || fragment.persistenceManager.getIntPref("home_app_open_count") == 0)
                            ) {
                                // Nothing here resets isReadOnly, so later emissions skip the
                                // updateRecommendation calls in the else branch.
                                AppConstants.isReadOnly = true
                                // API 24 (N) and above get recom_bg, older devices recomm_bg.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    fragment.binding?.layoutRecommendation?.setBackgroundResource(R.drawable.recom_bg)
                                } else
                                    fragment.binding?.layoutRecommendation?.setBackgroundResource(R.drawable.recomm_bg)
                                var count = fragment.persistenceManager.getIntPref("home_app_open_count")
                                // The count grows by one each time the layout is prepared, so
                                // later emissions compare the new value with the threshold.
                                fragment.persistenceManager.putInt2("home_app_open_count", count + 1)
                                fragment.binding?.layoutRecommendationContent?.setSafeOnClickListener(LayoutClickListener.listener)
                                fragment.binding?.textHomeAction?.setSafeOnClickListener(HomeActionClickListener(fragment, 1))
                                fragment.binding?.textLearnToggle?.setSafeOnClickListener(LearnToggleClickListener(fragment, 1))
                                fragment.binding?.textHomeNav?.setSafeOnClickListener(HomeNavClickListener(fragment, 2))
                                fragment.binding?.textTopBar?.setSafeOnClickListener(TopBarClickListener(fragment, 1))
                                // Launched in lifecycleScope with no dispatcher given, so it runs
                                // on the main thread and is cancelled when the fragment is
                                // destroyed.
                                fragment.lifecycleScope.launch(block = { initPersonalRecommendation(fragment) })
                            } else {
                                if (result?.data?.payload?.common!!["WA"] == true) {
                                    // A true WA restarts the count at 1, so the count-equals-zero
                                    // condition above no longer applies on later emissions.
                                    fragment.persistenceManager.putInt2("home_app_open_count", 1)
                                    if (!AppConstants.isReadOnly)
                                        fragment.updateRecommendation(true)
                                } else {
                                    if (!AppConstants.isReadOnly)
                                        fragment.updateRecommendation(true)
                                }
                            }
                        }
                    }
                    else ->{}
                }
            }
        }
    }

}
