/*
 * Starts a practice session for a revision chapter. After tracking the tap, it sends users with an
 * invalid subscription to the subscription-expired screen. Otherwise it checks connectivity and
 * then does one of two things. If online, it requests the chapter's revision questions from the
 * fragment's view model, observed by a RevisionObserver tied to the view lifecycle. If offline, it
 * shows a custom toast. The practiceLaunched flag blocks overlapping taps and is cleared on the
 * expired and offline paths.
 */
package com.zalnonia.jioembibe.home.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.Toast
import androidx.core.os.bundleOf
import app.observers2.RevisionObserver
import app.observers2.RevisionQuestionsFragment as QuestionsRevisionFragment
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import logging.Logger

class PracticeClickHandler(private val fragment: QuestionsRevisionFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val data = it as QuestionRevisionChildModel
        if (!fragment.practiceLaunched) {
            fragment.practiceLaunched = true

            QuestionsRevisionFragment.applySourceTitle(fragment, data.name)
            UserHomeRevisionListSegment().trackPracticeClick(
                fragment.defaultTitle, data.code, data.name, data.learnpath_name
            )

            // HOME_TAB true is passed to the expired screen, and the flag is reset because no
            // session starts.
            if (LocaleHelper.isSubscriptionInvalid(fragment.persistenceManager)) {
                fragment.navigateTo(
                    "monetisation_subscription_expired",
                    bundleOf("HOME_TAB" to true)
                )
                fragment.practiceLaunched = false

            } else {
                val conMan: ConnectivityManager =
                    AppGlobals.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Connected means a cellular, Wi-Fi or Ethernet transport is available
                val isNetworkAvailable: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        val activeNetwork = conMan.activeNetwork
                        val networkCapabilities = conMan.getNetworkCapabilities(activeNetwork)
                        networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    } catch (e: Exception) {
                        Logger.logException(e)
                        false
                    }
                } else {
                    @Suppress("DEPRECATION") val info = conMan.activeNetworkInfo
                    info != null && info.isConnectedOrConnecting
                }
                if (isNetworkAvailable) {
                    // The request starts at offset 0 with size 100 and carries the chapter and
                    // section codes plus the fragment's format and learn path. practiceLaunched is
                    // left true on this path.
                    val request = RevisionListRequest()
                    request.offset = 0
                    request.size = 100
                    request.chapterCode = data.code
                    request.sectionCode = data.section.toString()
                    request.format_id = fragment.formatId
                    request.learnpath_name = fragment.learnPathName
                    // With a null viewModel, the safe calls skip both the request and the observer
                    // registration.
                    fragment.viewModel?.getRevisionQuestions(request)
                        ?.observe(fragment.viewLifecycleOwner, RevisionObserver(fragment, data))
                } else {
                    // The toast is built only while the fragment has a context, because getString
                    // and layoutInflater need an attached fragment. The flag is reset either way.
                    if (fragment.context != null) {
                        val layoutInflater = fragment.layoutInflater
                        val toastMsg = fragment.getString(R.string.please_connect_to_internet)
                        val binding = LayoutCustomToastBinding.inflate(layoutInflater)
                        binding.labelText.text = toastMsg
                        val toast = Toast(AppGlobals.context)
                        toast.duration = Toast.LENGTH_SHORT
                        toast.view = binding.root
                        toast.show()
                    }
                    fragment.practiceLaunched = false
                }

            }
        }
    }


}
