/*
 * Shows a mutable list of Content as video tiles in a RecyclerView, using one of two layouts
 * chosen by FeatureFlags2: ActionViewHolder over VideoViewBinding, or ItemViewHolder over
 * AbstractGuidedCardBinding. onCreateViewHolder and onBindViewHolder test the same flag condition,
 * so the holder that was built matches the cast made in bind. Binding the last item asks
 * loadListener for more data and passes the adapter along, and addAll then appends the new items.
 * Each creation stores the new holder and replaces recycleCallback with a closure that clears both
 * listeners and runs the click cleanup that bind placed on that holder.
 */
package com.zalnonia.jioembibe.stylekit.adapter.video

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.core.content.ContextCompat
import app.databinding6.AbstractGuidedCardBinding
import app.databinding6.VideoViewBinding
import app.util2.setSafeOnClickListener
import app.util2.FeatureFlags2
import app.home.ui.ItemClickListener
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import app.ui.ItemViewHolder
import extensions.setSubjectColor
import extensions.setSubjectGradient
import tileclick.TileClickListener
import app.cards2.ActionViewHolder
import java.util.concurrent.TimeUnit

/**
 * dataList is changed in place by addAll and read by position during binding; with a null
 * loadListener no further pages are requested.
 */
class VideoAdapter(
    internal var dataList: MutableList<Content>,
    private val loadListener: LoadMoreListener? = null,
    internal var componentName: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both holder fields are set only in onCreateViewHolder and reassigned on every creation, so
     * each one refers to the most recently created holder of its kind.
     */
    lateinit var videoItemViewHolder: ActionViewHolder
    lateinit var summaryVideoItemViewHolder: ItemViewHolder

    /**
     * Each onCreateViewHolder call assigns this, so invoking it before any holder has been created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var recycleCallback: (() -> Unit)
    /**
     * Passed to every tile's click listener as its tag or title, so set it before items are bound.
     */
    internal var viewTitle: String = ""
    private var lptType: String = ""
    /**
     * Copied onto each bound holder, as subtitle or subheader depending on the layout.
     */
    var holderTag: String = ""
    /**
     * Both listeners are set to null by recycleCallback; paginationListener is also passed to
     * loadMore.
     */
    var navigationListener: NavigationListener? = null
    var paginationListener: PaginationListener? = null


    /**
     * Sends one insert notification per item at that item's new index: a list of 10 that gets 3
     * items notifies 10, 11 and 12. An empty input changes nothing.
     */
    fun addAll(newContentList: List<Content>) {
        Log.d("ListSize beforeinaddAll", dataList.size.toString())
        for (content in newContentList) {
            dataList.add(content)
            notifyItemInserted(dataList.size - 1)
        }
        Log.d("ListSize afterin addAll", dataList.size.toString())
    }

    fun setViewTitle(type: String) {
        viewTitle = type
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the last position triggers paging, for example position 19 in a list of 20. It
        // fires on every bind of that position, and only when the item has a subject.
        if (position + 1 == dataList.size) {
            Log.d("ListSize from onbind", dataList.size.toString())
            dataList[position].subject?.let { subject ->
                loadListener?.loadMore(
                    adapter = this@VideoAdapter,
                    totalItems = dataList.size,
                    subjectName = subject,
                    paginationListener = paginationListener,
                )
            }
        }
        // Must match the condition in onCreateViewHolder, because each branch casts the holder to
        // the type created there.
        if (FeatureFlags2.legacyLayout || !FeatureFlags2.summaryVideoEnabled) {
            val videoViewHolder = holder as ActionViewHolder
            val content = dataList[position]
            // Cleanup invoked through recycleCallback
            videoViewHolder.onClick = { videoViewHolder.binding.adBannerCardView.setOnClickListener(null) }
            videoViewHolder.binding.tagView?.text = content.title
            videoViewHolder.binding.practiceView.text = content.descriptionContent()
            videoViewHolder.binding.descriptionView?.text = content.actionText

            videoViewHolder.binding.adBannerCardView.setSafeOnClickListener(
                TileClickListener(
                    listActionTag = viewTitle,
                    actionItem = content,
                    tileItemBind = videoViewHolder,
                    position = position,
                    navigationListener = navigationListener
                )
            )
            videoViewHolder.binding.thumbView?.let { thumbView ->
                Utils.loadImage(
                    videoViewHolder.binding.root.context, content.thumb, thumbView, R.drawable.video_placeholder
                )
            }

            // isInvisible keeps the card's space in the layout while hiding it when there is no
            // display name.
            videoViewHolder.binding.run { innerCard.isInvisible = content.subjectDisplayName.isNullOrEmpty() }
            // Falls back to the raw subject when the display name is null.
            videoViewHolder.binding.subjectName.text = content.subjectDisplayName ?: content.subject
            // A null categoryUrl leaves the icon's visibility as it is. An empty one hides the
            // icon, and a non-empty one shows it and loads the image.
            content.categoryUrl?.let { categoryUrl ->
                videoViewHolder.binding.videoLibImageView.visibility = View.VISIBLE
                if (categoryUrl.isNotEmpty())
                    Utils.loadImage(
                        videoViewHolder.binding.root.context, categoryUrl, videoViewHolder.binding.videoLibImageView, 0
                    ) else {
                    videoViewHolder.binding.videoLibImageView.visibility = View.GONE
                }

            }
            // The play icon is shown only when the owner has a copy logo. A null ownerInfo leaves
            // the icon untouched.
            content.ownerInfo?.let { ownerInfo ->
                if (ownerInfo.copyLogo.isNullOrEmpty()) {
                    videoViewHolder.binding.playIcon?.visibility = View.GONE
                } else {
                    videoViewHolder.binding.playIcon?.visibility = View.VISIBLE
                    videoViewHolder.binding.playIcon?.let { playIcon ->
                        Utils.loadImage(videoViewHolder.binding.root.context, ownerInfo.copyLogo, playIcon, 0)
                    }
                }
            }

            // Progress shows only for a non-zero watch duration, measured against length: length
            // 300 with watchDuration 120 fills 40%. A null length gives a max of 0.
            if (content.watchDuration != null && content.watchDuration != 0) {
                videoViewHolder.binding.progressBar.max = content.length?.toInt() ?: 0
                videoViewHolder.binding.progressBar.progress = content.watchDuration ?: 0
                videoViewHolder.binding.progressBar.visibility = View.VISIBLE
            } else {
                videoViewHolder.binding.progressBar.visibility = View.GONE
            }

            content.subject?.let { subject ->
                if (subject.isNotEmpty()) {
                    val subjectId = Utils.getSubjectColor(videoViewHolder.binding.root.context, subject)
                    when {
                        // Any resolved value other than 100 is used as a plain color. A null
                        // lookup result changes nothing here.
                        subjectId == null || subjectId != 100 -> {
                            subjectId?.let {
                                videoViewHolder.binding.subjectName.setSubjectColor(it)
                            }
                        }
                        else -> {
                            // The gradient is applied only if the drawable resolves in this
                            // context.
                            if (ContextCompat.getDrawable(
                                    videoViewHolder.binding.subjectName.context, R.drawable.science_gradient
                                ) != null
                            ) {
                                videoViewHolder.binding.subjectName.setSubjectGradient(R.drawable.science_gradient)
                            }
                        }
                    }
                    // The match ignores case, so "Science" or "SCIENCE" also gets the gradient
                    // background, in addition to the color step above.
                    if (subject.equals("science", ignoreCase = true)) {
                        videoViewHolder.binding.subjectName.setBackgroundResource(R.drawable.science_gradient)
                    }
                }
            }

            // Holder metadata comes from adapter state rather than the item, so every tile in this
            // adapter shares it.
            videoViewHolder.subtitle = holderTag
            videoViewHolder.title = componentName
        } else {
            val summaryVideoViewHolder = holder as ItemViewHolder
            val content = dataList[position]
            // Cleanup invoked through recycleCallback
            summaryVideoViewHolder.clickListener = {
                summaryVideoViewHolder.binding.adBannerCardView.setOnClickListener(null)
            }
            val binding = summaryVideoViewHolder.binding

            binding.run {
                titleText.text = content.descriptionContent()
                adBannerCardView.setSafeOnClickListener(
                    ItemClickListener(
                        viewTitle = viewTitle,
                        content = content,
                        holder = summaryVideoViewHolder,
                        eventListener = navigationListener
                    )
                )
                // The value is converted with toInt and prefixed with a space before display.
                content.currency?.run {
                    detailText.text = " " + this.toInt()
                }
                content.length?.let { videoLength ->
                    val minutes = TimeUnit.SECONDS.toMinutes(videoLength.toLong())
                    val seconds = videoLength.toLong() - TimeUnit.MINUTES.toSeconds(minutes)
                    // A length of zero hides both the duration and the detail text.
                    if (seconds <= 0L && minutes <= 0L) {
                        subtitleText.isVisible = false
                        detailText.isVisible = false
                    } else {
                        subtitleText.isVisible = true
                        // When the duration is shown, the detail text still follows the
                        // hideDuration flag.
                        detailText.isGone = FeatureFlags2.hideDuration
                        when (minutes.toInt()) {
                            0 -> subtitleText.text = "$seconds ${root.context.getString(R.string.sec)}"
                            else -> subtitleText.text =
                                "$minutes ${root.context.getString(R.string.min)} $seconds ${root.context.getString(R.string.sec)}"
                        }
                    }
                }
                Utils.loadImage(
                    root.context, content.thumb, summaryBanngerView, R.drawable.video_placeholder
                )

                content.ownerInfo?.let { ownerInfo ->
                    if (ownerInfo.copyLogo.isNullOrEmpty()) {
                        iconImage?.isGone = true
                    } else {
                        iconImage?.isVisible = true
                        iconImage?.let { playIcon ->
                            Utils.loadImage(root.context, ownerInfo.copyLogo, playIcon, 0)
                        }
                    }
                }
                content.categoryUrl?.let {
                    videoLibImageView.isVisible = true
                    if (it.isNotEmpty()) Utils.loadImage(root.context, it, videoLibImageView, 0)
                    else videoLibImageView.isGone = true
                }
                // Visibility is reset first, because a reused view may have been hidden by an
                // earlier bind.
                subjectName.isVisible = true
                if (content.subjectDisplayName.isNullOrEmpty()) subjectName.isGone = true
                else subjectName.text = content.subjectDisplayName ?: content.subject

                // Same progress rule as the other layout: a non-zero watch duration measured
                // against length.
                if (content.watchDuration != null && content.watchDuration != 0) {
                    progressBar.max = content.length?.toInt() ?: 0
                    progressBar.progress = content.watchDuration ?: 0
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                }

                content.subject?.let { subject ->
                    val subjectId = Utils.getSubjectColor(binding.root.context, subject)
                    when {
                        // Unlike the other layout, this path has no check for an empty subject and
                        // no extra science background; any value other than 100 goes straight to
                        // setSubjectColor.
                        subjectId == 100 -> {
                            if (ContextCompat.getDrawable(
                                    subjectName.context, R.drawable.science_gradient
                                ) != null
                            ) {
                                subjectName.setSubjectGradient(R.drawable.science_gradient)
                            }
                        }
                        else -> subjectName.setSubjectColor(subjectId)
                    }
                }
            }

            // Set after binding, from the shared holderTag and componentName.
            summaryVideoViewHolder.subheader = holderTag
            summaryVideoViewHolder.header = componentName
        }
    }


    /**
     * viewType is not read: the layout depends only on the feature flags, so every holder this
     * adapter creates uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding
        if (FeatureFlags2.legacyLayout || !FeatureFlags2.summaryVideoEnabled) {
            binding = VideoViewBinding.inflate(inflater, parent, false)
            videoItemViewHolder = ActionViewHolder(binding as VideoViewBinding)

            // The closure reads the holder field when it runs, not when it is created, so it acts
            // on whatever holder the field holds at that moment.
            recycleCallback = {
                this@VideoAdapter.navigationListener = null
                this@VideoAdapter.paginationListener = null
                videoItemViewHolder.onClick?.invoke()
            }
            return videoItemViewHolder
        } else {
            binding = AbstractGuidedCardBinding.inflate(inflater, parent, false)
            summaryVideoItemViewHolder = ItemViewHolder(binding as AbstractGuidedCardBinding)

            // Same cleanup as the other branch, but it runs the summary holder's clickListener.
            recycleCallback = {
                this@VideoAdapter.navigationListener = null
                this@VideoAdapter.paginationListener = null
                summaryVideoItemViewHolder.clickListener?.invoke()
            }
            return summaryVideoItemViewHolder
        }
    }

}
