/*
 * Turns a list of Content items into chapter practice cards in a RecyclerView. onCreateViewHolder
 * inflates a PracticeItemBinding into a ChapterItemViewHolder. onBindViewHolder fills that card
 * from the Content at the given position: texts, thumbnail, subject label and colour, watch
 * progress and tap handling. viewTypeTitle and itemListener are read at bind time and captured by
 * each card's click lambda, so changing them later only affects cards bound after the change. The
 * list given to the constructor is kept as the same instance, so changes made to it by the caller
 * show up only after the adapter is notified.
 */
package homework.recommendation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ResourceResolver
import app.databinding6.PracticeItemBinding
import app.webbridge.NavigationListener
import assignment.ui._inflaterProvider
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.core.content.ContextCompat
import viewholder.ChapterItemViewHolder
import recycler.RecyclerViewUtils
import extensions.setSubjectColor

class ChapterRecommendationAdapter(dataList: MutableList<Content>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal var viewTypeTitle: String = ""
    /**
     * This is reassigned by every onCreateViewHolder call, so it always points at the most
     * recently created holder and not at any particular row.
     */
    lateinit var recommChapterItemViewHolder: ChapterItemViewHolder

    /**
     * This is the caller's own list object, not a copy, and getItemCount reads its current size.
     */
    private var contentList: MutableList<Content> = dataList
    var itemListener: NavigationListener? = null

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds because onCreateViewHolder builds only ChapterItemViewHolder
        // instances.
        val itemHolder = holder as ChapterItemViewHolder
        val content = contentList[position]
        if (content != null) {
            // These are copied into locals so the click lambda keeps the title and listener as
            // they were when this row was bound.
            val typeTitle = viewTypeTitle
            val listener = itemListener
            itemHolder.apply {
                // Replaces any callback left on this recycled holder by an earlier bind with a
                // no-op.
                bindCallback = { }
                val subjectDisplayName: String? = content.subjectDisplayName
                binding.thirdText.text = content.title
                binding.secondText.text = content.descriptionContent()
                binding.firstText.text = content.actionText
                Utils.loadImage(binding.root.context, content.thumb, binding.imgBanner,R.drawable.chapter_placeholder)
                // Falls back to the raw subject only when subjectDisplayName is null. An empty
                // display name is still shown as empty text.
                binding.subjectName.text = subjectDisplayName ?: content.subject
                binding.cardView.setOnClickListener {
                    // Content without an id still gets a listener, but a tap on it does nothing.
                    if (content.id != null)
                        RecyclerViewUtils.handleClicks(
                            it,
                            typeTitle,
                            content,
                            listener
                        )
                }
                val subject = content.subject
                if (content.watchDuration != null && content.watchDuration != 0) { // hidden when nothing has been watched
                    binding.progressBar.visibility = View.VISIBLE
                    // A null length gives a max of 0. ProgressBar then clamps the progress to 0,
                    // so the bar shows empty. For example, watchDuration 120 with length 600 fills
                    // a fifth of the bar.
                    binding.progressBar.max = content.length ?: 0
                    binding.progressBar.progress = content.watchDuration ?: 0
                } else {
                    binding.progressBar.visibility = View.GONE
                }
                // When the subject is null this block is skipped. The label then keeps whatever
                // background a previous bind gave the recycled view.
                subject?.let {
                    // The returned code picks between the gradient branch and a flat colour from
                    // setSubjectColor.
                    val subjectColor = ResourceResolver.resolveId(binding.root,"binding.root.context",Utils.helper,subject)
                    if (subjectColor == 100) { /*100 selects the science gradient*/
                        // The drawable is fetched only to check that it exists. If getDrawable
                        // returns null, no background is set at all.
                        ContextCompat.getDrawable(
                            binding.subjectName.context,
                            R.drawable.science_gradient
                        )?.let {
                            RecyclerViewUtils.setGradientBackground(binding.subjectName, R.drawable.science_gradient)
                        }
                    } else {
                        // Every code other than 100 is handed to setSubjectColor unchanged.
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
            PracticeItemBinding.inflate(_inflaterProvider(parent), parent, false)
        recommChapterItemViewHolder = ChapterItemViewHolder(binding)
        // Each newly created holder installs a fresh lambda that rebinds every row through
        // notifyDataSetChanged.
        onRetryAction ={
            notifyDataSetChanged()

        }
        return recommChapterItemViewHolder
    }

    /**
     * This stays null until onCreateViewHolder has run at least once.
     */
    var onRetryAction: (() -> Unit)? = null

}

// The card's title, description and action texts, thumbnail, subject label, card and progress, as its binding names them.
private val PracticeItemBinding.thirdText get() = tvBooklet
private val PracticeItemBinding.secondText get() = tvQuestions
private val PracticeItemBinding.firstText get() = tvTestType
private val PracticeItemBinding.imgBanner get() = image
private val PracticeItemBinding.subjectName get() = text
private val PracticeItemBinding.cardView get() = card
private val PracticeItemBinding.progressBar get() = progress

/**
 * A tap on a recommended chapter's card, its row in the list, opens its practice ("practice_summary", the app's
 * ItemClickListener); any other recommended card opens its content's summary, as a content tile of any list does.
 */
internal fun RecyclerViewUtils.handleClicks(view: View, typeTitle: String, content: Content, listener: NavigationListener?) =
    when (val holder = (view.parent as? RecyclerView)?.getChildViewHolder(view)) {
        is ChapterItemViewHolder -> app.home.ui.ItemClickListener(holder, typeTitle, content, listener).onClick(view)
        else -> tileclick.TileClickListener(typeTitle, content, view, 0, listener).onClick(view)
    }
