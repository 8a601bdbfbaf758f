/*
 * Renders a list of Content as subject cards in a RecyclerView and asks a LoadMoreListener for
 * more data whenever the last row is bound. onBindViewHolder fills each card's title, background,
 * icon, scale and click handling. onCreateViewHolder builds the CardViewHolder, keeps the newest
 * one in subjectItemViewHolder and installs unbindCallback. The click and pagination listeners are
 * read at bind time, so assign them before rows are bound.
 */
package com.zalnonia.jioembibe.stylekit.adapter.subject

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener
import app.databinding6.SubjectCardBinding3
import androidx.appcompat.content.res.AppCompatResources
import app.util2.FeatureFlags2
import app.imageloader.GlideImageLoader
import app.section3.CardViewHolder
import app.section3.SectionViewHolderCallback
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import image.ImageModel
import java.util.Objects

/**
 * dataList and sourceName are mutable; sourceName is only read when a holder is created, so
 * changing it affects only holders created afterwards.
 */
class SubjectAdapter(
    private val context: Context,
    internal var dataList: List<Content>,
    private val callback: LoadMoreListener?,
    internal var sourceName: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var clickListener: NavigationListener? = null
    var unbindCallback: (() -> Unit)? = null
    var selectionListener: PaginationListener? = null
    /**
     * Holds only the most recently created holder; reading it before the first onCreateViewHolder
     * throws UninitializedPropertyAccessException.
     */
    lateinit var subjectItemViewHolder: CardViewHolder

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val textSize: Float
        // The feature flag picks one of two float dimension resources, and the choice is resolved
        // again on every bind.
        textSize = if (!FeatureFlags2.compactSubjectSize) {
            ResourcesCompat.getFloat(context.resources, R.dimen.lc_subject_section_size_15)
        } else {
            ResourcesCompat.getFloat(context.resources, R.dimen.lc_subject_section_size_10)
        }
        // Binding the last position triggers pagination: with 20 items, position 19 calls loadMore
        // with size 20, but only when that item's subject is non-null, and again each time that
        // row is rebound.
        if (position + 1 == dataList.size) {
            dataList[position].subject?.let {
                callback?.loadMore(this, dataList.size, it, selectionListener)
            }
        }
        // onCreateViewHolder only creates CardViewHolder instances, so this cast holds for holders
        // made by this adapter.
        val itemHolder = holder as CardViewHolder
        itemHolder.binding.titleView.setTextSize(textSize)
        dataList[position]?.let { content ->
            val navigationListener = clickListener
            itemHolder.binding.titleView.text = content.title

            content.subject?.let {
                itemHolder.binding.cardView.setBackground(
                    AppCompatResources.getDrawable(
                        itemHolder.binding.root.context,
                        Utils.helper.getSubjectDrawable(
                            it
                        )
                    )
                )
            }

            // Visibility is reset first because holders are recycled; otherwise a GONE left over
            // from an earlier row would stick.
            itemHolder.binding.imgSubjectIcon.visibility = View.VISIBLE
            // The icon is hidden for the "all subjects" card; the title is compared with that
            // string ignoring case, and a null title never matches.
            if (content.title?.equals(
                    itemHolder.binding.cardView.context.getString(R.string.all_subjects),
                    true
                ) == true
            ) {
                itemHolder.binding.imgSubjectIcon.visibility = View.GONE
            }
            // Both branches call animateScale, with 1.1 for selected items and 1.0 otherwise, so a
            // recycled holder does not keep an earlier enlargement.
            if (content.isSubjectSelected == true) {
                itemHolder.animateScale(itemHolder.binding.layout, 1.0f, 1.1f)
            } else {
                itemHolder.animateScale(itemHolder.binding.layout, 1.0f, 1.0f)
            }
            // A null or empty thumb hides the icon. Otherwise the image loads into it, with the
            // video placeholder shown meanwhile.
            if (!content.thumb.isNullOrEmpty()) {
                GlideImageLoader.loadImage(itemHolder.binding.root.context,
                    R.drawable.video_placeholder,
                    ImageModel(content.thumb, 0, 0, -1),
                    SectionViewHolderCallback(itemHolder),
                    itemHolder.binding.imgSubjectIcon)
            } else {
                itemHolder.binding.imgSubjectIcon.visibility = View.GONE
            }
            itemHolder.binding.cardView.setOnClickListener(
                DispatchingClickListener(
                    itemHolder,
                    content,
                    navigationListener
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = SubjectCardBinding3.inflate(LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each call overwrites the shared field, so earlier holders are no longer reachable
        // through it.
        subjectItemViewHolder = CardViewHolder(binding, sourceName)
        // Replaced on each holder creation; invoking it nulls both adapter listeners so cards
        // bound afterwards get no navigation listener.
        unbindCallback = {
            clickListener = null
            selectionListener = null
            Objects.requireNonNull(subjectItemViewHolder)
        }
        return subjectItemViewHolder
    }
}
