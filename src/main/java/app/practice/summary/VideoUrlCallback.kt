/*
 * Receives a resolved video URL and stores it on the fragment. If LocaleHelper reports the
 * subscription expired, it raises a monetisation_subscription_expired event through handleEvent.
 * Otherwise it starts VideoPlayerActivity with the URL and the content JSON as extras.
 */
package app.practice.summary

import android.content.Intent
import app.remote.source.NavigationListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import bundles.BundleUtils

class VideoUrlCallback(val fragment:PracticeSummaryFragment, val contentJson:String):NavigationListener {

    override fun onUrlReceived(url: String) {
        fragment.videoUrl = url
            if (LocaleHelper.isSubscriptionExpired(
                    fragment.persistenceManager
                )
            ) {
                fragment.handleEvent("monetisation_subscription_expired", BundleUtils.create())
            } else {
                // Nothing starts when the fragment has no activity, although the URL has already
                // been stored.
                fragment.activity?.let {
                    val intent = Intent(it, VideoPlayerActivity::class.java)
                    intent.putExtra("video_url", url)
                    intent.putExtra("content_object", contentJson)
                    it.startActivity(intent)
                }
            }
    }
}
