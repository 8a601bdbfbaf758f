/*
 * Turns a list of Content items into video learn cards in a RecyclerView. onCreateViewHolder
 * inflates a CardBaseBinding2 into a LearnItemViewHolder, and onBindViewHolder fills it from the
 * Content at that position. Compared with the chapter cards, these also show a category logo and
 * hide the subject label when there is no display name. Taps go through
 * RecyclerViewUtils.handleClicks using the viewTypeTitle and itemListener captured at bind time.
 * The constructor's list is held by reference, so later changes need the adapter to be notified.
 */
package homework.recommendation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ResourceResolver
import app.databinding6.CardBaseBinding2
import app.webbridge.NavigationListener
import assignment.ui._inflaterProvider
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.core.content.ContextCompat
import viewholder.LearnItemViewHolder
import recycler.RecyclerViewUtils
import extensions.setSubjectColor

class LearnRecommendationAdapter(dataList: MutableList<Content>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var viewTypeTitle: String = ""
    /**
     * This is overwritten on each onCreateViewHolder call, so it refers only to the last holder
     * created.
     */
    lateinit var recommendationLearnItemViewholder: LearnItemViewHolder

    private var contentList: MutableList<Content> = dataList
    var itemListener: NavigationListener? = null

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because this adapter creates only LearnItemViewHolder instances.
        val itemHolder = holder as LearnItemViewHolder
        val content = contentList[position]
        if (content != null) {
            val typeTitle = viewTypeTitle
            val listener = itemListener
            itemHolder.apply {
                bindCallback = { }
                val subjectDisplayName: String? = content.subjectDisplayName
                binding.descriptionView.text = content.title
                binding.subtitleView.text = content.descriptionContent()
                binding.titleView.text = content.actionText
                // A null categoryUrl skips this whole block, so the logo keeps the visibility left
                // by a previous bind of the recycled view. Only an empty string hides it
                // explicitly.
                content.categoryUrl?.let {
                    if (!content.categoryUrl.isNullOrEmpty()) {
                        binding.videoLibImageView.visibility = View.VISIBLE
                        // The logo load passes 0 as its placeholder, while the banner below uses
                        // video_placeholder.
                        Utils.loadImage(binding.root.context, it, binding.videoLibImageView, 0)
                    } else {
                        binding.videoLibImageView.visibility = View.GONE
                    }
                }
                binding.cardView.setOnClickListener {
                    if (content.id != null)
                        RecyclerViewUtils.handleClicks(
                            it,
                            typeTitle,
                            content,
                            listener
                        )
                }
                Utils.loadImage(binding.root.context, content.thumb, binding.imgBanner,R.drawable.video_placeholder)
                // The label is shown only when subjectDisplayName has text. An empty name hides it
                // here, whereas the chapter cards would show the raw subject instead.
                if (subjectDisplayName.isNullOrEmpty()) {
                    binding.subjectName.visibility = View.GONE
                } else {
                    binding.subjectName.visibility = View.VISIBLE
                    binding.subjectName.text = content.subjectDisplayName ?: content.subject
                }
                if (content.watchDuration != null && content.watchDuration != 0) { // hidden when nothing has been watched
                    binding.progressBar.visibility = View.VISIBLE
                    // For example, length 300 with watchDuration 90 fills 30% of the bar. A null
                    // length gives max 0, which clamps the progress to 0.
                    binding.progressBar.max = content.length ?: 0
                    binding.progressBar.progress = content.watchDuration ?: 0
                } else {
                    binding.progressBar.visibility = View.GONE
                }
                val subject = content.subject
                // Colouring still runs when the label was hidden above, so a hidden label gets its
                // background set anyway.
                subject?.let {
                    val subjectColor = ResourceResolver.resolveId(binding.root,"binding.root.context",Utils.helper,subject)

                    if (subjectColor == 100) { /*100 selects the science gradient*/
                        ContextCompat.getDrawable(
                            binding.subjectName.context,
                            R.drawable.science_gradient
                        )?.let {
                            // This runs only if the science_gradient drawable resolves. Otherwise
                            // the label's background is left unchanged.
                            RecyclerViewUtils.setGradientBackground(binding.subjectName, R.drawable.science_gradient)
                        }
                    } else {
                        binding.subjectName.setSubjectColor(subjectColor)
                    }

                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            CardBaseBinding2.inflate(_inflaterProvider(parent), parent, false)
        recommendationLearnItemViewholder = LearnItemViewHolder(binding)
        // Each new holder replaces onRetryAction with a lambda that redraws the whole list.
        onRetryAction ={
            notifyDataSetChanged()

        }
        return recommendationLearnItemViewholder
    }

    /**
     * This stays null until the first holder has been created.
     */
    var onRetryAction: (() -> Unit)? = null

}

// The card's thumbnail, category logo and subject label, as recommendation_video_learn_view's binding names them.
private val CardBaseBinding2.imgBanner get() = iconView!!
private val CardBaseBinding2.videoLibImageView get() = logoView
private val CardBaseBinding2.subjectName get() = textView
