/*
 * Handles one of two player buttons, chosen by `actionType`. Action 0 resumes playback and sends a
 * play analytics event. Any other value shares the video. Sharing first checks connectivity and
 * shows a custom toast when offline. It then builds share and desktop URLs from the fragment's
 * content and the user session. It asks `shareViewModel` for a deep link and hands the observed
 * result to `DeepLinkResultHandler`, bound to the fragment's view lifecycle.
 */
package videoplayer.listeners

import app.download2.VideoPlayerAnalytics
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.stylekit.model.share.video.Meta
import com.zalnonia.jioembibe.stylekit.model.share.video.VideoDeepLink
import com.zalnonia.jioembibe.videoplayer.view.DeepLinkResultHandler
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import logging.Logger
import app.notifications.UserSession

class PlayerActionClickListener(private val actionType: Int,private val  fragment:ExoplayerFragMobile) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionType){
            0->{
                with(fragment){
                    resumePlayback()
                    // Falls back to "En" when the player, its audio format or the language is
                    // null.
                    val languageCode = playerRef?.get()?.audioFormat?.language?:"En"
                    if (languageCode.isNullOrEmpty().not() && languageCode.equals(
                            "und",
                            true
                        )
                    ) {
                    }
                    // Video length falls back to 0 when the content or its length is missing.
                    VideoPlayerAnalytics.play(contentCategory,content?.length?.toLong()?:0, analyticsSource, downloadStatus)
                    if (summaryLog == "Practice"){
                    }
                }
            }
            else -> {
                with(fragment) {
                    // Uses the application-wide context from `AppGlobals` rather than the
                    // fragment's context.
                    if (isNetworkAvailable(AppGlobals.context)) {
                        // Sharing runs only while `isPrepared` is false; otherwise the click does
                        // nothing.
                        if (!isPrepared) {
                            val formatReference = viewModel?.content?.learningMap?.formatId ?: ""
                            // An empty `contentId` maps to -1; a non-numeric, non-empty id makes
                            // `toInt` throw `NumberFormatException`.
                            val lpContentId = contentId.let { if (it.isEmpty()) -1 else it.toInt() }
                            content?.let {
                                // Example: id 42, format "F1" and name "algebra" give
                                // .../video/summary/42?format_reference=F1&topic_learnpath_name=algebra.
                                // The topic name is URL-encoded; other values are inserted as is.
                                var deepLink = "https://www.videoapp.example/video/summary/$lpContentId?format_reference=$formatReference" + "&topic_learnpath_name=${Uri.encode(topicLearnpathName)}"
                                // `kv_code` is appended only when the content has a subject code.
                                if (it.subjectCode != null) {
                                    deepLink += "&kv_code=${content?.subjectCode}"
                                }
                                // Unlike `deepLink`, this URL embeds the raw `contentId` without
                                // the -1 fallback, omits `kv_code`, and is used only as the
                                // desktop URL.
                                val videoDeeplink =
                                "https://www.videoapp.example/video/summary/${contentId}?format_reference=$formatReference&topic_learnpath_name=${Uri.encode(topicLearnpathName)}&exam_code=${UserSession.examCode}&goal_code=${UserSession.primaryGoalCode}&locale=${LocaleHelper.currentLocale}"

                            // Example: with exam "E", goal "G" and locale "en", `deepLink` gains
                            // "&exam_code=E&goal_code=G&locale=en"; this string becomes the
                            // `video_url` in `Meta`.
                            val urlWeb = "$deepLink&exam_code=${UserSession.examCode}&goal_code=${UserSession.primaryGoalCode}&locale=${LocaleHelper.currentLocale}"

                            val meta = Meta(
                                videoFormatReference = formatReference,
                                videoTopicLearnPathName = topicLearnpathName,
                                video_id = contentId,
                                video_name = it.title ?: "",
                                video_description = it.description ?: "",
                                video_url = urlWeb,
                                video_thumbnail = it.thumb,
                                locale = LocaleHelper.currentLocale,
                                goalCode = UserSession.primaryGoalCode,
                                examCode = UserSession.examCode
                            )
                                // `accountId` and `user_id` become null when the stored strings
                                // are not integers.
                                val deepLinkModel = VideoDeepLink(
                                    meta = meta,
                                    accountId = persistenceManager.getString2("event_account_id").toIntOrNull(),
                                    user_id = UserSession.userId.toIntOrNull(),
                                    locale = LocaleHelper.currentLocale,
                                    desktopUrl = videoDeeplink
                                )
                                // The observer is bound to `viewLifecycleOwner`, so results stop
                                // arriving once the fragment's view is destroyed.
                                val deepLinkObj = shareViewModel.fetchDeeplink(deepLinkModel)
                                deepLinkObj.observe(
                                    viewLifecycleOwner,DeepLinkResultHandler(this))
                            }
                        }
                    } else {
                        // Inflated with no parent; the custom layout is attached to a plain
                        // `Toast` through `setView`.
                        val itemToast = DataBindingUtil.inflate<LayoutCustomToastBinding>(
                            layoutInflater, R.layout.layout_custom_toast, null, false
                        )
                        itemToast.labelText.text =
                            requireContext().resources.getString(R.string.please_connect_to_internet)
                        val toast = Toast(AppGlobals.context)
                        toast.duration = Toast.LENGTH_SHORT
                        toast.setView(itemToast.root)
                        toast.show()
                    }
                }
            }
        }
    }

    /**
     * On API 23 and above, the method returns true only when the active network reports cellular,
     * Wi-Fi or Ethernet transport. A missing network yields null capabilities and false, and any
     * exception is logged and also yields false. Below API 23, it uses `activeNetworkInfo`
     * connected-or-connecting, with no network giving false. Neither path checks that the network
     * actually reaches the internet.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                Logger.log(e)
                false
            }
        } else {
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }
}
