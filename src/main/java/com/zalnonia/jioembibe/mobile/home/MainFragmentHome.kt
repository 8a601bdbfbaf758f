package com.zalnonia.jioembibe.mobile.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import app.feedback.model.TestHomeViewModel
import app.viewmodel3.ProfileSyncViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.learn.viewmodel.LearnViewModel
import com.zalnonia.jioembibe.onboarding.data.version.getPersonsalRecommendationPreference
import com.zalnonia.jioembibe.onboarding.domain.PersonalRecommendationResponse
import com.zalnonia.jioembibe.practice.viewmodel.PracticeViewModel

// The shell's home pieces: the tabs' view models it hands results to, the personal
// recommendation card, the reward points, the trial banner and the home reload.

/** The activity's learn, practice and test-home view models, which the shell's observers fill. */
val MainFragment.learnViewModel: LearnViewModel
    get() = ViewModelProvider(requireActivity(), viewModelFactory).get(LearnViewModel::class.java)
val MainFragment.practiceViewModel: PracticeViewModel
    get() = ViewModelProvider(requireActivity(), viewModelFactory).get(PracticeViewModel::class.java)
val MainFragment.testViewModel: TestHomeViewModel
    get() = ViewModelProvider(requireActivity(), viewModelFactory).get(TestHomeViewModel::class.java)

/** Closes the personal recommendation card. */
fun MainFragment.closeBottomSheet() {
    binding?.layoutRecommendation?.visibility = View.GONE
}

/** Once the preference was sent (or failed), the card is closed and back at its ask. */
fun MainFragment.resetRecommendationCard() {
    binding?.firstGroup?.visibility = View.VISIBLE
    binding?.secondGroup?.visibility = View.GONE
    closeBottomSheet()
}

/** A learner whose preference is already known doesn't see the card. */
fun MainFragment.updateRecommendation(isPreferenceSet: Boolean) {
    binding?.layoutRecommendation?.visibility = if (isPreferenceSet) View.GONE else View.VISIBLE
}

/** Opens search, with the query (when there is one) in its bundle. */
fun MainFragment.openSearch(searchQuery: String?, bundle: Bundle?) {
    navigateTo("search", (bundle ?: Bundle()).apply { searchQuery?.let { putString("search_query", it) } })
}

/** Once the reward total is stored, the points and their coin leave the top bar. */
fun MainFragment.hideRewardSection() {
    binding?.rewardPoints?.visibility = View.GONE
    binding?.rewardCoin?.visibility = View.GONE
}

/** The rewards couldn't be fetched. */
fun MainFragment.showRewardError() {
    Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
}

/** Shows or hides the trial banner over the tabs. */
fun MainFragment.setStickyBannerVisible(isVisible: Boolean) {
    binding?.stickyBanner?.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** Opens the plans. */
fun MainFragment.openPlans() {
    navigateTo("monetisation", Bundle())
}

/** The achieve home shows the shell's header, or hides it. */
fun MainFragment.toggleAchieveHome(isVisible: Boolean) {
    setBottomBarHeader(isVisible)
}

/** No invoice to redirect to: the pending redirect goes to the plans instead. */
fun MainFragment.onInvoicesUpdated() {
    pendingInvoiceRedirect = false
    navigateTo("monetisation", Bundle())
}

/** Tells the home tab to load again. */
fun MainFragment.refreshHomeData() {
    sendHomeRefreshBroadcast()
}

/** Opens the home tab. */
fun MainFragment.loadHomeContent() {
    navigateTo("home", Bundle())
}

/** Whether a cellular, Wi-Fi or ethernet network is up. */
fun MainFragment.isNetworkConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

/** The floater's countdown ended: the floating plan button goes. */
internal fun MainFragment.Companion.dismiss(mlBase: MainFragment) {
    mlBase.countdownTimer = null
    mlBase.setFooterVisibility(false)
}

/** Whether the learner has chosen where to get personal recommendations (sent with the master token, as the choice is). */
fun ProfileSyncViewModel.getPersonalRecommendationPreference(): LiveData<DataWrapper<PersonalRecommendationResponse>> =
    liveData { emit(versionUseCase.repository.getPersonsalRecommendationPreference(persistenceManager.getMasterZalnoniaToken())) }

/** A founder's note is offered when the app's release settings carry one. */
val MainFragment.isFoundersNoteEligible: Boolean
    get() = versionViewModel.releaseType?.founderNote?.notes?.isNotEmpty() == true
