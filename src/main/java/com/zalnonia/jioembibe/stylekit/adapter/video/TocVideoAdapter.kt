/*
 * Renders Content items as video cards in a RecyclerView, with a numbered title, a duration label,
 * up to two tags, a thumbnail, a subject label with its colour, and a watch-progress bar. Binding
 * the last row asks the LoadMoreListener for more items, passing selectionListener.
 * onCreateViewHolder keeps the newest TagViewHolder and installs unbindCallback, which clears both
 * adapter listeners and fires that holder's clickListener. The bind step also gives each holder a
 * TocSummaryClickClearer, so unbindCallback depends on a bind having run.
 */
package com.zalnonia.jioembibe.stylekit.adapter.video

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.ClickHandler
import app.click.ResourceResolver
import androidx.core.content.ContextCompat
import app.databinding6.BaseCardBinding
import app.liveclass.adapter.TextAppender
import recycler.RecyclerViewUtils
import extensions.setSubjectColor
import app.ui.TagViewHolder
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import assignment.ui._inflaterProvider
import com.zalnonia.core.utils.KeyStringBuilder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.viewholder.summary.TocSummaryClickClearer
import java.util.concurrent.TimeUnit

class TocVideoAdapter(
    private var dataList: List<Content>,
    private val callback: LoadMoreListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickListener: NavigationListener? = null
    var selectionListener: PaginationListener? = null
    var unbindCallback: (() -> Unit)? = null
    /**
     * Holds only the latest created holder, and is uninitialised until the first
     * onCreateViewHolder.
     */
    lateinit var tocSummaryVideoItemViewHolder: TagViewHolder

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val itemNumber = i + 1
        // Pagination fires when the 1-based itemNumber equals the list size, for example i = 9
        // with 10 items, and only if that item has a subject.
        if (itemNumber == dataList.size) {
            Log.d("ListSize from onbind", dataList.size.toString())
            dataList[i].subject?.let {
                callback?.loadMore(this, dataList.size, it, selectionListener)
            }
        }
        // onCreateViewHolder only returns TagViewHolder, so this cast holds for this adapter's
        // holders.
        val itemHolder = holder as TagViewHolder
        dataList[i]?.let { content ->
            val position = "$itemNumber"
            val navigationListener = clickListener
            // Inside with, clickListener resolves to the holder's property, not the adapter's; the
            // adapter's listener was already captured on the line above.
            with(itemHolder) { clickListener = TocSummaryClickClearer(itemHolder) }
            itemHolder.binding.nameView.text = content.descriptionContent()
            // The row number is 1-based, so the first item reads "1. " followed by its title.
            itemHolder.binding.actionView.text = "${position}. ${content.title}"
            itemHolder.binding.cardView.setOnClickListener(
                ClickHandler(
                    itemHolder,
                    content,
                    navigationListener
                )
            )
            if (content.subject.isNullOrEmpty()) {
                itemHolder.binding.subjectName.visibility = View.GONE
            } else {
                itemHolder.binding.subjectName.text = content.subject
            }
            // Both tag views start hidden on every bind so that a recycled row shows no stale
            // tags.
            itemHolder.binding.tag1.visibility = View.GONE
            itemHolder.binding.tag2.visibility = View.GONE
            content.length?.let { length ->
                val minutes = TimeUnit.SECONDS.toMinutes(length.toLong())
                val seconds = length.toLong() - TimeUnit.MINUTES.toSeconds(minutes)
                // A length of 0 hides the label. So does a negative length: -30 gives minutes 0
                // and seconds -30.
                if (seconds <= 0 && minutes <= 0) {
                    itemHolder.binding.descriptionView.visibility = View.GONE
                } else {
                    itemHolder.binding.descriptionView.visibility = View.VISIBLE
                    // Under a minute, only the seconds figure is built and passed with
                    // R.string.sec. Otherwise the minutes figure, the min string and the seconds
                    // are chained into one builder.
                    if (minutes.toInt() == 0) {
                        TextAppender.appendStringResource(
                            itemHolder.binding.root,
                            R.string.sec, KeyStringBuilder.build(
                                seconds,
                                ' '
                            ),
                            itemHolder.binding.descriptionView
                        )
                    } else {
                        TextAppender.appendStringResource(
                            itemHolder.binding.root,
                            R.string.sec, KeyStringBuilder.build(
                                minutes,
                                ' '
                            ).append(
                                itemHolder.binding.root.context.getString(
                                    R.string.min
                                )
                            ).append(' ')
                                .append(seconds)
                                .append(' '),
                            itemHolder.binding.descriptionView
                        )
                    }
                }
                // Tags are bound only when length is non-null, because this block sits inside the
                // length let. The first tag goes to tag1, a second to tag2, and any further tags
                // are ignored.
                content.learningMap?.let {
                    if (it.tags?.isNotEmpty() == true) {
                        content.learningMap?.tags?.get(0)?.let { tag ->
                            itemHolder.bindTagStyle(tag, itemHolder.binding.tag1)
                        }
                        if ((content.learningMap?.tags?.size ?: 0) >= 2) {
                            content.learningMap?.tags?.get(1)?.let { tag ->
                                itemHolder.bindTagStyle(tag, itemHolder.binding.tag2)
                            }
                        }
                    }
                }
            }
            Utils.helper.loadImage(
                itemHolder.binding.root.context,
                content.thumb,
                itemHolder.binding.summaryBanngerView,
                R.drawable.video_placeholder
            )
            // The subject text set here and on the earlier subject check is overridden by the
            // subjectDisplayName check below.
            if (content.subject.isNullOrEmpty()) {
                itemHolder.binding.subjectName.visibility = View.GONE
            } else
                itemHolder.binding.subjectName.text = content.subjectDisplayName
                    ?: content.subject

            // This check decides the final state: subjectName is visible only when
            // subjectDisplayName is non-empty, whatever subject holds.
            if (content.subjectDisplayName.isNullOrEmpty()) {
                itemHolder.binding.subjectName.visibility = View.GONE
            } else {
                itemHolder.binding.subjectName.visibility = View.VISIBLE
                itemHolder.binding.subjectName.text = content.subjectDisplayName
            }
            // Progress shows only for a non-null, nonzero watchDuration. For example, length 300
            // and watchDuration 120 give max 300 and progress 120, while a null length gives max
            // 0.
            if (content.watchDuration != null &&
                content.watchDuration?.toInt() != 0
            ) {
                itemHolder.binding.progressBar.max =
                    if (content.length != null) content.length?.toInt()
                        ?: 0 else 0
                val progress =
                    if (content.watchDuration == null) 0 else content.watchDuration!!.toInt()
                itemHolder.binding.progressBar.progress = progress
                itemHolder.binding.progressBar.visibility = View.VISIBLE
            } else {
                itemHolder.binding.progressBar.visibility = View.GONE
            }
            // Colouring runs even when the label ended up hidden, as long as subject is non-null.
            content.subject?.let {
                val decolor: Int =
                    ResourceResolver.resolveId(itemHolder.binding.root, "binding.root.context", Utils.helper, it)
                // 100 means the subject is shown with the gradient drawable instead of a color
                if (decolor == 100) {
                    val drawable: Drawable? = ContextCompat.getDrawable(
                        itemHolder.binding.subjectName.context,
                        R.drawable.science_gradient
                    )

                    // The gradient is applied only when the drawable resource resolves.
                    if (drawable != null) {
                        RecyclerViewUtils.applyGradient(itemHolder.binding.subjectName, R.drawable.science_gradient)
                    }
                } else {
                    itemHolder.binding.subjectName.setSubjectColor(decolor)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        val binding = BaseCardBinding.inflate(
            _inflaterProvider(parent),
            parent,
            false
        )
        tocSummaryVideoItemViewHolder = TagViewHolder(binding)
        // Replaced on every holder creation; it invokes only the newest holder's clickListener,
        // which is set during binding and may still be null.
        unbindCallback = {
            clickListener = null
            selectionListener = null
            tocSummaryVideoItemViewHolder.clickListener?.invoke()
        }
        return tocSummaryVideoItemViewHolder
    }
}
