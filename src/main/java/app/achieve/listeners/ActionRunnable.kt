/*
 * Lets five unrelated deferred actions share one Runnable type. Each public constructor tags its
 * two arguments with a kind number and stores them as Any. Later, run() switches on that kind and
 * casts both values back, so each tag must stay paired with its argument types.
 */
package app.achieve.listeners

import android.net.Uri
import android.view.View
import app.herobanner.HeroBannerViewHolder
import callbacks.CompletionCallback as OnCompleteListener
import app.binding.ClickDispatcher
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveStep3Fragment
import com.zalnonia.jioembibe.mobile.domain.Step3ResponseData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.offline.DownloadHelper
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.models.YellowDataCallback

/**
 * Runnable that performs one of several small actions, chosen by the constructor used:
 *
 *  - [AchieveStep3Fragment] and [Step3ResponseData]: binds the overview card (name, score labels and
 *    values, progress, total duration, syllabus with a "+N more" suffix past three items, the click
 *    handler of the action icon and the sincerity animation).
 *  - A view and a [HeroBannerViewHolder]: measures the view at its current width and sets the
 *    holder's container height to the measured height when it differs.
 *  - A [SimpleDraweeView] and an [OnCompleteListener]: hides the view and notifies the listener.
 *  - A [DownloadHelper] and its [DownloadHelper.Callback]: forwards both to the helper.
 *  - A [YellowDataCallback] and a string: forwards both to [YMChat].
 */
class ActionRunnable private constructor(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Runnable {

    /**
     * The primary constructor is private, so only these constructors create kinds 0 to 4, each
     * paired with the types its branch in run() casts to. Adding a kind needs both a new
     * constructor and a matching branch, because any unmatched value falls into the last branch.
     */
    constructor(fragment: AchieveStep3Fragment, data: Step3ResponseData) : this(0, fragment, data)
    constructor(view: View, holder: HeroBannerViewHolder) : this(1, view, holder)
    constructor(view: SimpleDraweeView, listener: OnCompleteListener) : this(2, view, listener)
    constructor(helper: DownloadHelper, callback: DownloadHelper.Callback) : this(3, helper, callback)
    constructor(callback: YellowDataCallback, message: String) : this(4, callback, message)

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = first as AchieveStep3Fragment
                val data = second as Step3ResponseData
                // Every view access goes through safe calls, so a null binding leaves the screen
                // untouched; only the fragment's shared controllerBuilder below is still
                // configured.
                val binding = fragment.binding
                binding?.headerInclude?.dateText?.text = data.name
                binding?.backIcon?.visibility = View.VISIBLE
                binding?.headerInclude?.contentLayout?.visibility = View.VISIBLE
                binding?.headerInclude?.actionIcon?.isEnabled = true
                binding?.headerInclude?.statPillOne?.primaryText?.setText(R.string.present)
                binding?.headerInclude?.statPillTwo?.primaryText?.setText(R.string.predicted)
                binding?.headerInclude?.statPillThree?.primaryText?.setText(R.string.achieved)
                // A null or empty value keeps whatever text the view already shows instead of
                // blanking it.
                if (!data.message.isNullOrEmpty()) {
                    binding?.titleText?.text = data.message
                }
                if (!data.diagnosed_score.isNullOrEmpty()) {
                    binding?.headerInclude?.statPillOne?.secondaryText?.text = data.diagnosed_score
                }
                if (!data.predicted_score.isNullOrEmpty()) {
                    binding?.headerInclude?.statPillTwo?.secondaryText?.text = data.predicted_score
                }
                if (!data.achieved_score.isNullOrEmpty()) {
                    binding?.headerInclude?.statPillThree?.secondaryText?.text = data.achieved_score
                }
                // The value goes through toInt() before it reaches the bar; a missing value leaves
                // the bar where it was.
                data.progress?.let {
                    binding?.headerInclude?.progressBar?.progress = it.toInt()
                }
                data.total_duration?.let {
                    val total = it.toInt()
                    // The formatted duration is appended directly after the not_started string,
                    // with no separator added here.
                    binding?.headerInclude?.includeHeader?.tvTime?.text =
                        fragment.getString(R.string.not_started) + Utils.formatSecondsDuration(total)
                }
                data.syllabus?.let {
                    // Past three items, joinLines gets 3 and the remainder is counted: five items
                    // give the joined text plus " +2 " and the more string. Three or fewer items
                    // pass -1 instead.
                    binding?.headerInclude?.includeHeader?.tvData1?.text = if (it.size > 3) {
                        Utils.joinLines(it, 3) + " +" + (it.size - 3) + " " + fragment.getString(R.string.more)
                    } else {
                        Utils.joinLines(it, -1)
                    }
                }
                binding?.headerInclude?.actionIcon?.setOnClickListener(ClickDispatcher(fragment))
                data.sincerity_animation?.let {
                    // The shared builder gets autoplay and the new Uri before build(), so the
                    // controller set on the image carries this animation; building first would
                    // keep the builder's earlier settings.
                    fragment.controllerBuilder.apply {
                        setAutoPlayAnimations(true)
                        setUri(Uri.parse(it))
                    }
                    binding?.headerInclude?.includeHeader?.ivSincerityScoreImg?.controller =
                        fragment.controllerBuilder.build()
                }
            }
            1 -> {
                val view = first as View
                val holder = second as HeroBannerViewHolder
                // Measuring at exactly the current width with an unspecified height yields the
                // height the content needs at that width.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                )
                // Layout params are reassigned only when the height differs, because setting them
                // requests a new layout pass.
                if (holder.itemRoot.layoutParams?.height != view.measuredHeight) {
                    val group = holder.itemRoot
                    group.layoutParams = holder.itemRoot.layoutParams?.apply {
                        height = view.measuredHeight
                    }
                }
            }
            2 -> {
                val view = first as SimpleDraweeView
                val listener = second as OnCompleteListener
                view.visibility = View.GONE
                listener.onCompletion()
            }
            3 -> {
                (second as DownloadHelper.Callback).onPrepared(first as DownloadHelper)
            }
            else -> {
                // Reached by kind 4, the only other value the public constructors produce.
                YMChat.emitEvent(first as YellowDataCallback, second as String)
            }
        }
    }
}
