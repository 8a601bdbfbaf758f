/*
 * Serves clicks on banners, dialogs, feedback menus, question summaries and app cards with a
 * single View.OnClickListener. Each typed constructor stores a ClickType with two objects, and
 * onClick casts them back by that type. Hero banners save page source data and navigate with the
 * banner as JSON, dialog buttons dismiss before confirming, and list clicks pass their item to an
 * adapter callback.
 */
package app.clicks

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.zalnonia.jioembibe.common.domain.model.home.BannerInfo
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.adapter2.FeedbackDetailAdapter
import app.analytics4.SectionConfigHelper
import analytics.QuestionSummaryAdapter2
import app.api.model2.AppsCard
import analytics2.EventTracker
import apps.AppsAdapter
import dialogs.DialogButtonListener

/**
 * click listener shared by banner, dialog and list item views
 */
class DialogActionListener private constructor(
    private val clickType: ClickType,
    private val objectMySchool: Any,
    private val holder: Any
) : View.OnClickListener {

    /**
     * The DIALOG_BUTTON branch dismisses this dialog before calling the listener's onConfirm.
     */
    constructor(dialog: Dialog, listener: DialogButtonListener) :
        this(ClickType.DIALOG_BUTTON, dialog, listener)

    constructor(alertDialog: androidx.appcompat.app.AlertDialog, exoPlayerFragment: ExoplayerFragMobile) :
        this(ClickType.CLOSE_BUTTON, alertDialog, exoPlayerFragment)

    /**
     * The banner goes in objectMySchool and its holder in holder, whose navigation listener opens
     * the detail screen.
     */
    constructor(data: BannerInfo, viewHolder: HeroBannerViewHolder) :
        this(ClickType.HERO_CARD, data, viewHolder)

    constructor(adapter: FeedbackDetailAdapter, item: SubFeedbackDetailMenuModel) :
        this(ClickType.INCORRECT_ANSWER_FEEDBACK, adapter, item)

    constructor(adapter: QuestionSummaryAdapter2, viewHolder: QuestionSummaryAdapter2.SummaryViewHolder) :
        this(ClickType.SUMMARY_ITEM, adapter, viewHolder)

    constructor(data: AppsCard, adapter: AppsAdapter) :
        this(ClickType.APPS_CARD, data, adapter)

    enum class ClickType {
        HERO_CARD,
        DIALOG_BUTTON,
        INCORRECT_ANSWER_FEEDBACK,
        SUMMARY_ITEM,
        CLOSE_BUTTON,
        APPS_CARD
    }

    override fun onClick(v: View?) {
        when (clickType) {
            // Logs the explore-plans icon click with the app name, then opens the card's deeplink
            // if it has one.
            ClickType.APPS_CARD -> {
                val data: AppsCard = objectMySchool as AppsCard
                val viewHolder: AppsAdapter = holder as AppsAdapter
                viewHolder.apply {
                    EventTracker.trackMonetisationEvent(
                        screenName = "Explore Plans",
                        eventAction = "MF_Explore_Plan_App_Icon_Click",
                        eventLabel = data.appName
                    )
                    // With no deeplink the event is still logged but nothing opens.
                    data.deeplink?.let { deeplink(it) }

                }
            }
            ClickType.HERO_CARD -> {
                val data: BannerInfo = objectMySchool as BannerInfo
                val viewHolder: HeroBannerViewHolder = holder as HeroBannerViewHolder
                PageSessionIdData.run {
                    // Keeps any thumb already set for the session, so only the first banner click
                    // stores its image.
                    if (sourceThumb == null) {
                        sourceThumb = data.bannerImageUrl
                    }
                    // The reference is replaced only while it still equals sourceReferenceDefault,
                    // so a reference set earlier is kept.
                    if (sourceReference == sourceReferenceDefault) {
                        sourceReference = SectionConfigHelper.getSectionReference("HomeHeroBanner")
                    }
                }
                val bundle = Bundle()
                // The target screen reads the whole banner as JSON under the same "HOME_HERO" key
                // used as the route.
                bundle.putString("HOME_HERO", GsonInstrumentation.toJson(Gson(), data))
                viewHolder.listener?.navigateTo("HOME_HERO", bundle)
            }
            ClickType.DIALOG_BUTTON -> {
                val dialog = objectMySchool as Dialog
                val listener = holder as DialogButtonListener
                dialog.dismiss()
                listener.onConfirm()
            }
            ClickType.INCORRECT_ANSWER_FEEDBACK -> {
                val adapter: FeedbackDetailAdapter = objectMySchool as FeedbackDetailAdapter
                val item = holder as SubFeedbackDetailMenuModel
                adapter.listener?.onMenuItemClick(item)
            }
            ClickType.SUMMARY_ITEM -> {
                val adapter: QuestionSummaryAdapter2 = objectMySchool as QuestionSummaryAdapter2
                val viewHolder = holder as QuestionSummaryAdapter2.SummaryViewHolder
                val position = viewHolder.adapterPosition
                // adapterPosition is -1 when the holder is not bound to a position, for example
                // during removal; returning avoids indexing questions with it.
                if (position < 0) return
                adapter.onItemClick?.invoke(
                    adapter.questions[position],
                    position
                )
            }
            // Dismisses the dialog first, then calls setImmersiveMode for the player fragment's
            // activity.
            ClickType.CLOSE_BUTTON -> {
                val alertDialog = objectMySchool as androidx.appcompat.app.AlertDialog
                val exoPlayerFragment = holder as ExoplayerFragMobile
                alertDialog.dismiss()
                Utils().setImmersiveMode(exoPlayerFragment.activity)
            }
        }

    }
}
