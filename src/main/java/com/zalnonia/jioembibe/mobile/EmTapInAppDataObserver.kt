package com.zalnonia.jioembibe.mobile

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalnonia.jioembibe.elrazo.utils.connector.UnreadMessageCollector
import kotlinx.coroutines.launch

/**
 * What LandingActivity does when its in-app messages turn due (systemViewModel.pendingResult true):
 * the EmTap helper fetches the learner's unread in-app message and shows it over the activity as
 * an ElraZo dialog; a message's deep link opens as a "branch" link does. The activity hands in its
 * loading, saving and navigation observers as well; the messages need none of them.
 */
class EmTapInAppDataObserver(
    private val activity: LandingActivity,
    loadingObserver: Observer<*>,
    savingObserver: Observer<*>,
    navigationObserver: Observer<*>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != true) return
        val helper = activity.emtapInAppNotificationHelper
        helper.activity = activity
        helper.deeplinkListener = { activity.handleBranchIntent(Intent().putExtra("branch", it)) }
        activity.lifecycleScope.launch { UnreadMessageCollector(helper, "", MutableLiveData()).collect() }
    }
}
