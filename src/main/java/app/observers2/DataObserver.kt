/*
 * Reacts to three unrelated LiveData streams with one Observer class. Each public constructor
 * fixes a kind code together with a target and an argument, and onChanged casts them back along
 * with the emitted value. Kind 0 extracts per-question attempt-history JSON for a revision
 * fragment, and kind 1 restyles a bookmark label from a Boolean. Any other kind turns beta device
 * lists from a version response into global feature flags. An emitted value of the wrong type for
 * the kind throws ClassCastException.
 */
package app.observers2

import android.os.Build
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.databinding.SummaryBinding
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.home.view.RevisionQuestionDetailFragment
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.onboarding.domain.AppVersionResponse
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import androidx.core.content.ContextCompat
import config.FeatureFlags
import logging.Logger
import app.viewmodel3.ProfileSyncViewModel

class DataObserver private constructor(val kind: Int, val target: Any, val argument: Any) : Observer<Any?> {
    constructor(fragment: RevisionQuestionDetailFragment, question: Question) : this(0, fragment, question)
    constructor(binding: SummaryBinding, fragment: LearnSummaryFragment) : this(1, binding, fragment)
    constructor(fragment: MainFragment, viewModel: ProfileSyncViewModel) : this(2, fragment, viewModel)
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as RevisionQuestionDetailFragment
                val question = argument as Question
                val it = it as DataWrapper<*>
                when (it.status) {
                    DataWrapper.Status.SUCCESS -> {
                        // Gson parses untyped JSON objects into LinkedTreeMap, so the payload is
                        // read as nested maps: first the question_ids entry, then the entry keyed
                        // by this question's code. If either key is absent, nothing changes and
                        // any earlier attemptHistoryJson stays.
                        val map = it.data as LinkedTreeMap<*, *>
                        if (map.containsKey("question_ids")) {
                            val questionMap = map["question_ids"] as LinkedTreeMap<*, *>
                            if (questionMap.containsKey(question.code)) {
                                // The matched entry is serialised back to a JSON string and stored
                                // on the fragment before the componentLoaded check. The value is
                                // therefore kept even when it cannot be pushed yet.
                                val json = Gson().toJson(questionMap[question.code])
                                fragment.attemptHistoryJson = json
                                if (fragment.componentLoaded) {
                                    fragment.pushAttemptHistory(json)
                                }
                            }
                        }
                    }
                    DataWrapper.Status.LOADING -> {
                        // The previous/next tab is hidden while loading, and this observer never
                        // shows it again. ERROR falls into the empty else.
                        fragment.binding?.previousNextTab?.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            1 -> {
                val binding = target as SummaryBinding
                val fragment = argument as LearnSummaryFragment
                it as Boolean
                if (it) {
                    binding.bookmarkText?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bookmarked, 0, 0)
                    binding.bookmarkText.text = fragment.getString(R.string.Bookmarked)
                    binding.bookmarkText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorBookmarkLiked))
                } else {
                    binding.bookmarkText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bookmark, 0, 0)
                    binding.bookmarkText.text = fragment.getString(R.string.Bookmark)
                    binding.bookmarkText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                }
            }
            else -> {
                val fragment = target as MainFragment
                val viewModel = argument as ProfileSyncViewModel
                val response = it as AppVersionResponse
                // beta drives the three flags below. Each flag is true only when beta exists, its
                // manufacturers list holds Build.MANUFACTURER and the flag's own device list holds
                // Build.DEVICE; a null manufacturers list counts as no match. Example: a listed
                // manufacturer whose device appears only in mic_disabled gives micDisabled true
                // and the other two false. Every emission reassigns the flags, so a response
                // without beta clears all three.
                val beta = response.appVersion?.beta
                val manufacturer = Build.MANUFACTURER
                val device = Build.DEVICE
                Logger.e("JIO_DEVICE: $device   $manufacturer")

                // Device-specific switches from the beta release configuration
                FeatureFlags.disableZalnoniaGlide =
                    beta != null && beta.manufacturers?.contains(manufacturer) == true &&
                            beta.devices.contains(device)

                FeatureFlags.micDisabled =
                    beta != null && beta.manufacturers?.contains(manufacturer) == true &&
                            beta.mic_disabled.contains(device)

                FeatureFlags.achieveDisabled =
                    beta != null && beta.manufacturers?.contains(manufacturer) == true &&
                            beta.achieve_disabled.contains(device)

                if (FeatureFlags.disableZalnoniaGlide) {
                    Logger.e("Disabling zalnonia glide")
                }
                if (FeatureFlags.achieveDisabled) {
                    // Hiding is one-way here: a false flag does not make the achieve item visible
                    // again.
                    fragment.bottomNavigation?.menu?.findItem(R.id.navigation_achieve)?.isVisible = false
                }
                Log.i(viewModel.javaClass.simpleName, response.toString())
            }
        }
    }
}
