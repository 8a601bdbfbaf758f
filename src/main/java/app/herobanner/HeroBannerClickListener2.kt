/*
 * Handles taps on a test hero banner. Action 0 logs a goal/exam button event with the user's exam
 * and opens "to_goal_exam_selection". Any other action logs a click and fills source details in
 * the shared PageSessionIdData. It then copies fields from the first data item onto the content
 * and picks a destination. "create_your_own_test" opens when that item's type is CYOT, and
 * "feedback" or "take_test" opens depending on the action button's current label. These checks are
 * separate ifs, so one tap can call navigateTo more than once.
 */
package app.herobanner

import android.os.Bundle
import android.view.View
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.HomeHeroBannerSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.viewholder.provider.ViewHolderTypes
import app.notifications.UserSession
import app.analytics4.SectionConfigHelper

/**
 * action picks the branch: 0 for the goal/exam button, and any other value for the banner tap.
 */
class HeroBannerClickListener2(
    private val viewHolder: HeroBannerViewHolder,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val segment = HomeHeroBannerSegment()
                segment.trackTelnoLioButtonClickEvent(
                    viewHolder.pageTitle ?: "",
                    viewHolder.currentContent?.data?.get(0)?.learnpathName,
                    (UserSession.instance.exam)
                )
                viewHolder.bannerCallback?.navigateTo("to_goal_exam_selection", Bundle())
            }

            else -> {
                // getOrNull makes an empty data list log an empty title instead of throwing.
                viewHolder.currentContent?.let {
                    PageSessionIdData.setTestHomeContent(it)
                    val heroBannerSegment = HomeHeroBannerSegment()
                    heroBannerSegment.trackHeroBannerClick(
                        viewHolder.pageTitle ?: "",
                        it.data?.getOrNull(0)?.title ?: "",
                        it.id ?: "",
                        it.learnpathName ?: "",
                        viewHolder.currentPage.toString(),
                        it
                    )
                }
                val pageSessionData = PageSessionIdData
                // The thumbnail is set only while still null, so a value stored earlier in the
                // session is kept.
                if (pageSessionData.sourceThumb == null) {
                    pageSessionData.sourceThumb = viewHolder.currentContent?.data?.getOrNull(0)?.imageUrl
                }
                // The reference is replaced only while it still equals sourceReferenceDefault.
                if (pageSessionData.sourceReference == pageSessionData.sourceReferenceDefault) {
                    pageSessionData.sourceReference =
                        SectionConfigHelper.getSectionReference("TestHeroBanner")
                }
                viewHolder.currentContent?.let {
                    // Runs only when the first item has a title; it mirrors that item's image,
                    // owner, learning map and coins onto the content, so the JSON sent to feedback
                    // below includes them.
                    if (it.data?.getOrNull(0)?.title != null) {
                        it.thumb = it.data?.get(0)?.imageUrl
                        it.ownerInfo = it.data?.get(0)?.ownerInfo
                        it.learningMap = it.data?.get(0)?.learningMap
                        it.thumb = it.data?.get(0)?.imageUrl
                        it.ownerInfo = it.data?.get(0)?.ownerInfo
                        it.learningMap = it.data?.get(0)?.learningMap
                        it.embiumCoins = it.data?.get(0)?.embiumCoins
                    }
                }

                // handle Create Your Own Test
                try {
                    // Compares the first data item's type with CYOT, not the content's own type;
                    // index and null exceptions raised here are printed and ignored.
                    if (viewHolder.currentContent?.data?.getOrNull(0)?.type == ViewHolderTypes.CYOT.name) {
                        val extras = Bundle()
                        extras.putString("content_id", viewHolder.currentContent?.id)
                        extras.putString("vnd.android.cursor.dir/channel", viewHolder.currentContent?.type)
                        extras.putString("learnpath_name", viewHolder.currentContent?.learnpathName)
                        viewHolder.bannerCallback?.navigateTo(
                            "create_your_own_test",
                            extras
                        )
                    }
                } catch (e: IndexOutOfBoundsException){
                    e.printStackTrace()
                } catch (e: NullPointerException){
                    e.printStackTrace()
                }

                // The destination follows the label currently shown on txtHeroBannerAction,
                // compared with string resources, so whoever sets that text decides between
                // feedback and the test.
                if (viewHolder.txtHeroBannerAction.text == viewHolder.parent.context.getString(R.string.view_feedback)) {
                    val extras = Bundle()
                    extras.putString(
                        "test_feedback_data",
                        viewHolder.currentContent?.let { Utils.helper.toJson(it) }
                    )
                    viewHolder.bannerCallback?.navigateTo("feedback", extras)
                }
                if ((viewHolder.txtHeroBannerAction.text == viewHolder.parent.context.getString(R.string.start_test)) || (viewHolder.txtHeroBannerAction.text == viewHolder.parent.context.getString(R.string.test_status_started))) {
                    // Store Source Info
                    if (PageSessionIdData.sourceTitle == null && PageSessionIdData.sourceThumb == null) {
                        // Because sourceThumb was filled above from the first item's imageUrl when
                        // it was null, a non-null imageUrl means the title is not stored here.
                        PageSessionIdData.sourceTitle = viewHolder.currentContent?.data?.getOrNull(0)?.title
                    }
                    // Navigate To Summary Page
                    val extras = Bundle()
                    extras.putString("summary_page_data",
                        viewHolder.currentContent?.data?.getOrNull(0)?.testList?.getOrNull(0)?.let {
                            Utils.helper.toJson(
                                it
                            )
                        })
                    viewHolder.bannerCallback?.navigateTo("take_test", extras)
                }
            }
        }
    }
}
