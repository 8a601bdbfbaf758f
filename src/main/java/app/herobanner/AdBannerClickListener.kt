/*
 * Handles taps on a hero banner, branching on the integer viewId given at construction. Id 0 logs
 * a live-class explore event and navigates to "elc_details" with the first data item's id. Any
 * other id stores the content in PageSessionIdData and logs a hero banner click. It then routes by
 * the content's type: an external deep link opened through an ACTION_VIEW intent, the "achieve"
 * destination, or "select_subjects" with an extras bundle. Every value is read from the view
 * holder when the tap happens, so the listener acts on whatever content the holder shows at that
 * moment.
 */
package app.herobanner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeHeroBannerSegment
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.LearnHomeSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.viewholder.provider.ViewHolderTypes
import logging.Logger
import bundles.BundleUtils

/**
 * viewId only selects the branch: 0 takes the live-class path, and every other value takes the ad
 * banner path.
 */
class AdBannerClickListener(
    private val viewHolder: HeroBannerViewHolder,
    private val viewId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (viewId) {
            0 -> {
                val utils = LearnHomeSegmentUtils()
                utils.trackLiveClassExploreClickEvent(viewHolder.currentContent?.id, viewHolder.currentContent?.learnpathName)
                // content_id comes from the first entry of data; if currentContent or data is
                // null, the bundle carries a null id.
                viewHolder.bannerCallback?.navigateTo(
                    "elc_details",
                    BundleUtils.bundleOf("content_id" to viewHolder.currentContent?.data?.get(0)?.id)
                )
            }

            else -> {
                // Tracking is skipped when currentContent is null, but the type switch below still
                // runs and then matches no case.
                viewHolder.currentContent?.let {
                    PageSessionIdData.setTestHomeContent(it)
                    val heroBannerSegment = HomeHeroBannerSegment()
                    heroBannerSegment.trackHeroBannerClick(
                        viewHolder.pageTitle ?: "",
                        it.data?.get(0)?.title ?: "",
                        it.id?:"",
                        it.learnpathName ?: "",
                        viewHolder.currentPage.toString(),
                        it
                    )
                }
                // A null type, or a type not listed here, does nothing beyond the tracking above.
                when (viewHolder.currentContent?.type) {
                    ViewHolderTypes.LENS_AD_BANNER.name, ViewHolderTypes.VLE_AD_BANNER.name -> {
                        // Any exception from parsing the link or starting the activity, such as no
                        // installed app handling it, is logged and swallowed.
                        try {
                            val url = viewHolder.currentContent?.data?.get(0)?.deep_link
                            // A missing deep_link opens nothing and logs nothing.
                            if (url != null) {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(url)
                                viewHolder.parent.context.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            Logger.log("ERROR ! ")
                        }
                    }
                    ViewHolderTypes.ACHIEVE_AD_BANNER.name -> {
                        viewHolder.bannerCallback?.navigateTo("achieve", BundleUtils.emptyBundle())
                    }
                    ViewHolderTypes.CYOT_AD_BANNER.name -> {
                        val extras = Bundle()
                        extras.putString("content_id", viewHolder.currentContent?.id)
                        extras.putString("vnd.android.cursor.dir/channel", viewHolder.currentContent?.type)
                        // The string template turns a null learningMap into the text "null"
                        // instead of leaving the value empty.
                        extras.putString("learnpath_name", "${viewHolder.currentContent?.learningMap}")
                        // adapterPosition gives this banner tile's position in its adapter.
                        extras.putInt("tile_position", viewHolder.adapterPosition)
                        viewHolder.bannerCallback?.navigateTo(
                            "select_subjects",
                            extras
                        )
                    }
                }
            }
        }
    }
}
