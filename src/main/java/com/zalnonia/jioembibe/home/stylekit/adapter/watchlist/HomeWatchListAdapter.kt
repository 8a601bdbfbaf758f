/*
 * RecyclerView adapter that shows a list of Data items as two kinds of row: content cards (view
 * type 0) and a "more" card (view type 1), chosen by the item's type string. onCreateViewHolder
 * inflates the binding for the view type, builds the holder with itemListener, stores it in a
 * field and repoints viewHolderCallback at it. onBindViewHolder copies the item's fields into a
 * content holder, wires its click handling, loads its images through Utils.helper and colours the
 * subject label by matching the subject against localized subject names. itemListener is handed to
 * holders when they are created, and viewTypeTitle is read on every bind.
 */
package com.zalnonia.jioembibe.home.stylekit.adapter.watchlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.card.ContentViewHolder
import app.cardholder.ClickHandler
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.home.stylekit.viewholder.watchlist.HomeWatchListItemBindCallback as HomeWatchListItemViewHolderBind1
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.viewholder.more.MoreItemViewHolder
import androidx.core.content.ContextCompat
import app.databinding6.CardContainerBinding as MoreTestsTakenBinding
import app.databinding6.VideoViewBinding
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener

class HomeWatchListAdapter(private var data: List<Data>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * Overwritten by every type-0 onCreateViewHolder, so it holds the most recently created
     * content holder, not the holder of any particular row.
     */
    private lateinit var homeWatchListItemViewHolder: ContentViewHolder
    private lateinit var moreItemViewHolder: MoreItemViewHolder

    /**
     * Null until the first holder is created, then replaced on every onCreateViewHolder: it calls
     * clickAction for content holders and onUnbind for more holders.
     */
    var viewHolderCallback: (() -> Unit)? = null

    /**
     * Passed into each holder at creation, so reassigning it later leaves holders that already
     * exist with the earlier listener.
     */
    var itemListener: NavigationListener? = null
    /**
     * Given to ClickHandler and MoreItemViewHolder.bind on each bind; empty by default.
     */
    var viewTypeTitle: String = ""

    override fun getItemCount(): Int = data.size

    /**
     * The type "more_watchlist" maps to 1. A null, empty or any other type maps to 0, and any
     * exception, such as an index out of range, also falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            return when {
                data[position].type.isNullOrEmpty() -> 0
                data[position].type == "more_watchlist" -> 1
                else -> 0
            }
        } catch (e: Exception) {
            return 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type was fixed by getItemViewType when the holder was created, so each cast
        // below matches the holder class built for that type in onCreateViewHolder.
        when (holder.itemViewType) {
            0 -> {
                val viewHolder = holder as ContentViewHolder
                val watchListItem = data[position]
                viewHolder.apply {
                    // A new click callback wrapping this holder is set on every bind, replacing
                    // the one left from the holder's previous item.
                    clickAction = HomeWatchListItemViewHolderBind1(
                        viewHolder
                    )
                    // Field mapping has renames: thumbUrl becomes thumb, categoryUrl becomes
                    // category, currency becomes embiumCoins and objectId becomes contentId.
                    content.run {
                        learningMap = watchListItem.learning_map
                        title = watchListItem.title
                        videoUrl = watchListItem.videoUrl
                        thumb = watchListItem.thumbUrl
                        category = watchListItem.categoryUrl
                        embiumCoins = watchListItem.currency
                        type = watchListItem.type
                        subType = watchListItem.subType
                        subject = watchListItem.subject
                        contentId = watchListItem.objectId
                    }
                    binding.progressBar.visibility = View.GONE
                    // The click handler receives the section title, the bound item and this
                    // holder.
                    binding.adBannerCardView.setSafeOnClickListener(
                        ClickHandler(viewTypeTitle, watchListItem, this)
                    )
                }
                val utils = Utils.helper
                val context = viewHolder.binding.root.context
                utils.loadImage(context, watchListItem.thumbUrl, viewHolder.binding.imgBanner, R.drawable.video_placeholder)

                // A null or empty subject hides the label; otherwise the label shows the subject
                // text.
                if (watchListItem.subject.isNullOrEmpty())
                    viewHolder.binding.titleView.visibility = View.GONE
                else {
                    viewHolder.binding.titleView.text = watchListItem.subject
                    viewHolder.binding.titleView.visibility = View.VISIBLE
                }

                // Background chosen by a case-insensitive comparison against the localized subject
                // strings, checked in order. For example, a subject whose lowercase form equals
                // the lowercased subject_maths string gets R.color.maths. Science uses a gradient
                // drawable, and an unmatched subject gets the all-subjects colour.
                watchListItem.subject?.let { subjectName ->
                    when (subjectName.lowercase()) {
                        context.getString(R.string.subject_chemistry).lowercase() -> {
                            viewHolder.binding.titleView.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.chemistry)
                            )
                        }

                        context.getString(R.string.subject_science).lowercase() -> {
                            viewHolder.binding.titleView.setBackgroundResource(R.drawable.science_gradient)
                        }

                        context.getString(R.string.subject_maths).lowercase() -> {
                            viewHolder.binding.titleView.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.maths)
                            )
                        }

                        context.getString(R.string.all_subject).lowercase() -> {
                            viewHolder.binding.titleView.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.all_subjects)
                            )
                        }

                        context.getString(R.string.subject_biology).lowercase() -> {
                            viewHolder.binding.titleView.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.biology)
                            )
                        }

                        context.getString(R.string.subject_physics).lowercase() -> {
                            viewHolder.binding.titleView.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.physics)
                            )
                        }

                        else -> viewHolder.binding.titleView.setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.all_subjects
                            )
                        )
                    }
                }
                // Runs only for a non-null categoryUrl, passing 0 where the thumbnail call passes
                // a placeholder drawable.
                watchListItem.categoryUrl?.let {
                    utils.loadImage(context,
                                    it,
                                    viewHolder.binding.videoLibImageView,
                                    0)
                }
                // playIcon is nullable in the binding, hence the null-safe calls. A null or empty
                // copyLogo hides it; otherwise it is shown and the logo loaded into it. A null
                // ownerInfo leaves its visibility unchanged.
                watchListItem.ownerInfo?.let { ownerInfo ->
                    if (ownerInfo.copyLogo.isNullOrEmpty()) viewHolder.binding.playIcon?.visibility =
                        View.GONE
                    else {
                        viewHolder.binding.playIcon?.visibility = View.VISIBLE
                        viewHolder.binding.playIcon?.let { logoView ->
                            utils.loadImage(context,
                                            ownerInfo.copyLogo,
                                            logoView,
                                            0)
                        }
                    }
                }
            }
            1 -> {
                // The more card delegates all binding to its holder, together with the section
                // title.
                val viewHolder = holder as MoreItemViewHolder
                val moreCard = data[position]
                viewHolder.bind(moreCard, viewTypeTitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 inflates the video card layout; any other value inflates the card container
        // layout used by the more card.
        return when (viewType) {
            0 -> {
                val binding = VideoViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                homeWatchListItemViewHolder = ContentViewHolder(
                    binding, itemListener
                )
                // The lambda reads the field when invoked, so it acts on whichever content holder
                // is stored at that moment.
                viewHolderCallback = {
                    homeWatchListItemViewHolder.clickAction?.invoke()
                }
                homeWatchListItemViewHolder
            }

            else -> {
                val binding = MoreTestsTakenBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                moreItemViewHolder = MoreItemViewHolder(
                    binding, itemListener
                )

                // The same late read applies here: onUnbind of the most recently created more
                // holder runs, if set.
                viewHolderCallback = {
                    moreItemViewHolder.onUnbind?.invoke()
                }
                moreItemViewHolder
            }
        }
    }


}
