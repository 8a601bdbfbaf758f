/*
 * Binds a list of assignment records to card rows in a RecyclerView, each row a CardItemHolder
 * over the assignment_view layout. onCreateViewHolder inflates the card and hands it the current
 * listener. onBindViewHolder then copies the record's fields into the holder's content and fills
 * the card's thumbnails, due text, progress bar, footer and reward badge. It also sets a click
 * dispatcher carrying the record. Each of these views is shown or hidden on every bind, so a
 * recycled card does not keep state from the record it showed before.
 */
package assignment.ui

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractBannerItemBinding
import app.click.DispatchingClickListener3 as DispatchingClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.home.ui2.CardItemHolder
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener

/**
 * items is read on every count and bind, so a replaced list shows on the next bind; the adapter
 * itself calls no notify methods.
 */
class HomeAssignmentAdapter(internal var items: List<Data>, internal var carouselTitle: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten with an empty function on every onCreateViewHolder call, so a value set from
     * outside lasts only until the next holder is created.
     */
    var onViewHolderCreated: (() -> Unit)? = null
    /**
     * Passed into each holder when it is created, so a holder receives the value this field has at
     * that moment.
     */
    var listener: NavigationListener? = null
    /**
     * Points to the holder created last, not to the one being bound; onBindViewHolder uses a local
     * of the same name instead.
     */
    lateinit var homeAssignmentItemViewHolder: CardItemHolder

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only CardItemHolder instances, so the cast holds for holders
        // made by this adapter.
        val homeAssignmentItemViewHolder = holder as CardItemHolder
        val item = items[position]

        homeAssignmentItemViewHolder.onClick = {
            homeAssignmentItemViewHolder.listener = null
        }
        // Each record field is copied into the holder's content so it reflects the row now bound
        // rather than a previous one.
        item.learning_map.let { homeAssignmentItemViewHolder.content.learningMap = it }
        item.assignmentName.let { homeAssignmentItemViewHolder.content.title = it }
        item.videoUrl.let { homeAssignmentItemViewHolder.content.videoUrl = it }
        item.thumbUrl.let { homeAssignmentItemViewHolder.content.thumb = it }
        item.categoryUrl.let { homeAssignmentItemViewHolder.content.category = it }
        item.currency.let { homeAssignmentItemViewHolder.content.embiumCoins = it }
        item.type.let { homeAssignmentItemViewHolder.content.type = it }
        item.subject.let { homeAssignmentItemViewHolder.content.subject = it }
        homeAssignmentItemViewHolder.content.contentId = item.id

        homeAssignmentItemViewHolder.binding.actionText.text = item.assignmentName

        // All three thumbnails are hidden first so a recycled card shows no images from its
        // previous record; the loop below reveals only as many as there are URLs.
        homeAssignmentItemViewHolder.binding.img1.visibility = View.GONE
        homeAssignmentItemViewHolder.binding.img2.visibility = View.GONE
        homeAssignmentItemViewHolder.binding.img3.visibility = View.GONE
        item.thumbUrls?.let {
            // Only indices 0 to 2 map to a view, so a fourth URL is skipped; with two URLs, img1
            // and img2 load and img3 stays hidden.
            it.forEachIndexed { index, s ->
                when (index) {
                    0 -> {
                        homeAssignmentItemViewHolder.binding.img1.visibility = View.VISIBLE
                        Utils.helper.loadImage(
                            homeAssignmentItemViewHolder.binding.root.context,
                            s,
                            homeAssignmentItemViewHolder.binding.img1,
                            R.drawable.video_placeholder
                        )
                    }
                    1 -> {
                        homeAssignmentItemViewHolder.binding.img2.visibility = View.VISIBLE
                        Utils.helper.loadImage(
                            homeAssignmentItemViewHolder.binding.root.context,
                            s,
                            homeAssignmentItemViewHolder.binding.img2,
                            R.drawable.video_placeholder
                        )
                    }
                    2 -> {
                        homeAssignmentItemViewHolder.binding.img3.visibility = View.VISIBLE
                        Utils.helper.loadImage(
                            homeAssignmentItemViewHolder.binding.root.context,
                            s,
                            homeAssignmentItemViewHolder.binding.img3,
                            R.drawable.video_placeholder
                        )
                    }
                }

            }
        }

        // The due line is shown only for a non-null, non-empty dueDate; its text then depends on
        // progress.
        if (item.dueDate != null && item.dueDate.isNotEmpty()) {
            homeAssignmentItemViewHolder.binding.dueTime.visibility = View.VISIBLE

            homeAssignmentItemViewHolder.binding.dueTime.text = item.dueDate?.let { date ->
                val progress = (item.progress?.toInt() ?: 0)
                // At 100 the status is built from completionDate instead of dueDate; a null or
                // zero completionDate, or a null status from the helper, falls back to the
                // completed string, so progress 100 with completionDate 0 shows that string.
                if (progress == 100) {
                    if (item.completionDate != null && item.completionDate.toLong() != 0L) {
                        val completionDate = item.completionDate.toLong()
                        val dueStatus = Utils.helper.getDueStatusDate(
                            homeAssignmentItemViewHolder.binding.dueTime.context,
                            completionDate.toString(), progress
                        )
                        dueStatus
                            ?: homeAssignmentItemViewHolder.binding.root.context.getString(R.string.completed)
                    } else homeAssignmentItemViewHolder.binding.root.context.getString(R.string.completed)

                } else {
                    // Below 100 the helper's result is used as is, so a null result leaves the
                    // text empty.
                    val status = Utils.helper.getDueStatusDate(
                        homeAssignmentItemViewHolder.binding.dueTime.context,
                        date, progress
                    )
                    status
                }
            }
        } else {
            homeAssignmentItemViewHolder.binding.dueTime.visibility = View.GONE
        }

        // The bar is shown only when progress is non-null and its integer value is not 0; for null
        // or 0 it is hidden, for 45 it shows 45.
        if (item.progress != null) {
            if (item.progress?.toInt() != 0) {
                item.progress?.let {
                    homeAssignmentItemViewHolder.binding.progressBar.visibility = View.VISIBLE
                    homeAssignmentItemViewHolder.binding.progressBar.progress = it.toInt()
                }
            } else {
                homeAssignmentItemViewHolder.binding.progressBar.visibility = View.GONE
            }

        } else {
            homeAssignmentItemViewHolder.binding.progressBar.visibility = View.GONE
        }

        // A new dispatcher carrying this record and holder is set on every bind, replacing the one
        // from the card's previous record.
        homeAssignmentItemViewHolder.binding.adBannerCardView.setSafeOnClickListener(
            DispatchingClickListener(
                item,
                homeAssignmentItemViewHolder
            )
        )
        // The footer card shows only a non-empty school tag; otherwise it is hidden so no earlier
        // tag stays visible.
        if (item.schoolAssignmentTag.isNotEmpty()) {
            item.schoolAssignmentTag.let {
                homeAssignmentItemViewHolder.binding.footerText.text = it
                homeAssignmentItemViewHolder.binding.footerCard.visibility = View.VISIBLE
            }
        } else {
            homeAssignmentItemViewHolder.binding.footerCard.visibility = View.GONE
        }

        try {
            // The badge and its companion icon are shown together only for a non-empty String; if
            // the cast throws, the exception is printed and neither view's visibility is changed.
            if (item.rewardIconImage != null && (item.rewardIconImage as String).isNotEmpty()) {
                homeAssignmentItemViewHolder.binding.iconTwo.visibility = View.VISIBLE
                homeAssignmentItemViewHolder.binding.imgBadgeIcon.visibility = View.VISIBLE
                Utils.helper.loadImage(
                    homeAssignmentItemViewHolder.binding.root.context,
                    item.rewardIconImage.toString(), homeAssignmentItemViewHolder.binding.imgBadgeIcon, 0

                )

            } else {
                homeAssignmentItemViewHolder.binding.imgBadgeIcon.visibility = View.GONE
                homeAssignmentItemViewHolder.binding.iconTwo.visibility = View.GONE
            }
        } catch (ex: TypeCastException) {
            ex.printStackTrace()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; the inflater comes
        // from the parent's context.
        val binding: AbstractBannerItemBinding = DataBindingUtil.inflate(
            _inflaterProvider(parent),
            R.layout.assignment_view,
            parent,
            false
        )
        homeAssignmentItemViewHolder = CardItemHolder(binding, listener)
        onViewHolderCreated = fun() {
        }
        return homeAssignmentItemViewHolder
    }

}
