/*
 * Handles two clicks on the topic summary screen, picked by clickType. Type 0 shares the topic: it
 * checks for a network. When one is up and no refresh is pending, it builds a summary URL and a
 * share request from the user session, the locale and the fragment's content, then observes the
 * fragment's share view model for the result. Offline, it shows a custom toast instead. Any other
 * type records an attempt-quality click when content exists and then opens the attempt-quality
 * video page. The private helpers at the end map local argument names onto the request and meta
 * constructors.
 */
package topicsummary

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.Toast
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnTopicSummarySegment
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import com.zalnonia.jioembibe.learn.topic.view.DeepLinkResultHandler
import com.zalnonia.jioembibe.learn.topic.view.LiveDataFunctionObserver
import com.zalnonia.jioembibe.stylekit.model.share.topicsummary.Meta
import com.zalnonia.jioembibe.stylekit.model.share.topicsummary.TopicSummaryDeepLink
import app.databinding6.IconTextBinding as CustomToastBinding
import app.notifications.UserSession
import logging.Logger

class TopicSummaryClickListener(val fragment: TopicSummaryFragment, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = fragment
        when (clickType) {
            0 -> {
                // Cellular, Wi-Fi or Ethernet counts as connected
                val appContext = AppGlobals.context
                // API 23 and later read the active network's capabilities; older versions fall
                // back to activeNetworkInfo.
                val isConnected: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    try {
                        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    } catch (e: Exception) {
                        // Any exception from the capabilities lookup is logged and treated as
                        // offline.
                        Logger.d(e)
                        false
                    }
                } else {
                    val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // No active network yields null, which counts as offline.
                    connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
                }
                if (isConnected) {
                    // A pending refresh drops the click, with no toast and no request.
                    if (fragment.isPendingRefresh) {
                        return
                    }
                    // Built by plain concatenation, so a null part appears as the text null; for
                    // example, a missing learnmap id gives learnmap_id=null.
                    var content: String? = "https://www.edu-platform.example/topic/summary/" + fragment.contentCode + "?learnmap_id=" + fragment.viewModel?.content?.learnmapId + "&exam_code=" + UserSession.examCode + "&goal_code=" + UserSession.primaryGoalCode + "&locale=" + LocaleHelper.currentLocale
                    val examCode = UserSession.examCode
                    val primaryGoalCode = UserSession.primaryGoalCode
                    val contentCode = fragment.contentCode
                    val learnmapId = fragment.viewModel?.content?.learnmapId
                    // The same learnmap id is read again and passed as learnmapCode, which the
                    // Meta helper stores as learnPathName.
                    val learnmapId1 = fragment.viewModel?.content?.learnmapId
                    val currentLocale = LocaleHelper.currentLocale
                    val content1 = fragment.content
                    // Prefers the background thumbnail and falls back to the nested content's
                    // thumb; if both are null, the image stays null.
                    var image: String? = content1?.bgThumb
                    if (image == null) {
                        image = content1?.content?.thumb
                    }
                    val description = fragment.content?.description
                    val title = fragment.content?.title

                    val accountId = fragment.persistenceManager.getString2("event_account_id")
                    // An empty or non-numeric stored id becomes a null accountId instead of
                    // failing: "42" gives 42 and "abc" gives null. The selected user id goes in as
                    // count, which is stored as userId.
                    val topicSummaryDeepLink = TopicSummaryDeepLink(
                        accountId = accountId.takeIf { it.isNotEmpty() }?.toIntOrNull(),
                        count = UserSession.selectedUserId,
                        currentLocale = LocaleHelper.currentLocale,
                        deepLinkUrl = content,
                        deepLinkMeta = Meta(
                            goalCode = primaryGoalCode,
                            examCode = examCode,
                            learnmapId = learnmapId,
                            learnmapCode = learnmapId1,
                            contentCode = contentCode,
                            url = content,
                            locale = currentLocale,
                            thumb = image,
                            title = title,
                            description = description
                        )
                    )
                    val deepLinkViewModel = fragment.shareViewModel

                    // Observed with the fragment's view lifecycle owner, so LiveData drops the
                    // observer once that view is destroyed.
                    deepLinkViewModel.fetchDeeplink(topicSummaryDeepLink).observe(
                        fragment.viewLifecycleOwner, LiveDataFunctionObserver(
                            DeepLinkResultHandler(fragment)
                        )
                    )
                } else {
                    // On the offline path, the toast uses the inflated custom layout as its view,
                    // with the message set through the toastMessage alias.
                    val layoutInflater = fragment.layoutInflater
                    val context = fragment.requireContext()
                    val toastMsg = context.resources.getString(R.string.please_connect_to_internet)
                    val toastBinding = CustomToastBinding.inflate(layoutInflater).apply {
                        toastMessage.text = toastMsg
                    }
                    val toast = Toast(AppGlobals.context)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = toastBinding.root
                    toast.show()
                }
            }
            else -> {
                val fragment = fragment
                // Tracking runs only when the view model holds content. Inside run, learnpathName
                // is the content's own, and a null code or name is sent as an empty string.
                fragment.viewModel?.content?.run {
                    val learnTopicSummarySegment = LearnTopicSummarySegment()
                    val contentCode = fragment.contentCode ?: ""
                    val learnpathName = learnpathName ?: ""
                    learnTopicSummarySegment.trackAttemptQualityClick(contentCode, learnpathName)
                }
                // Opens whether or not tracking ran.
                fragment.openAttemptQualityVideoPage(
                    fragment.attemptVideoUrl, "from_attempt_score", "Topic", true
                )

            }
        }
    }

}

// The topic shown, which the fragment's view model holds, and the toast's label.
private val TopicSummaryFragment.content get() = viewModel?.content
private val CustomToastBinding.toastMessage get() = labelText

// The share link's request and its meta, under the names this caller gives their fields.
private fun TopicSummaryDeepLink(accountId: Int?, count: Int?, currentLocale: String?, deepLinkUrl: String?, deepLinkMeta: Meta) =
    TopicSummaryDeepLink(accountId = accountId, userId = count, locale = currentLocale, desktopUrl = deepLinkUrl, meta = deepLinkMeta)

/**
 * learnmapCode lands in learnPathName and contentCode in id, while url, thumb, title and
 * description go into the topic fields.
 */
private fun Meta(
    goalCode: String?, examCode: String?, learnmapId: String?, learnmapCode: String?, contentCode: String?,
    url: String?, locale: String?, thumb: String?, title: String?, description: String?
) = Meta(
    goalCode = goalCode, examCode = examCode, learnmapId = learnmapId, learnPathName = learnmapCode, id = contentCode,
    topicUrl = url, locale = locale, topicThumbnail = thumb, topicName = title, topicDescription = description
)
