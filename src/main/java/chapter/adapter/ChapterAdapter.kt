/*
 * Binds a mutable list of Content items into RecyclerView rows that show title, description,
 * action text, thumbnail, a subject badge and a watch-progress bar. onCreateViewHolder inflates
 * each row and stores the newest holder and a refresh callback. onBindViewHolder fills the row,
 * wires a TileClickListener to the card, and asks the LoadMoreListener for more items when the
 * last row is bound. The view type title and NavigationListener are read at bind time, so set them
 * before rows bind.
 */
package chapter.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.ResourceResolver
import app.databinding6.ProgressCardBinding3 as ChapterViewBinding
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import app.ui.sections.ActionViewHolder
import app.util2.setSafeOnClickListener
import recycler.RecyclerViewUtils as ViewBackgrounds
import extensions.setSubjectColor
import assignment.ui._inflaterProvider
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import tileclick.TileClickListener

class ChapterAdapter(
    var contentList: MutableList<Content>,
    val listener: LoadMoreListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it holds the most recently created holder;
     * reading it before any holder exists throws UninitializedPropertyAccessException.
     */
    lateinit var chapterItemViewHolder: ActionViewHolder
    /**
     * Set in onCreateViewHolder to a full notifyDataSetChanged refresh; invoking it before the
     * first holder is created throws because it is lateinit.
     */
    lateinit var onItemClick: () -> Unit

    /**
     * The JvmName is required because the public viewTypeTitle property already generates a JVM
     * setter named setViewTypeTitle(String), and the two would clash; Kotlin callers still call it
     * setViewTypeTitle.
     */
    @JvmName("assignViewTypeTitle")
    fun setViewTypeTitle(viewTypeTitle: String) {
        this.viewTypeTitle = viewTypeTitle
    }

    override fun getItemCount(): Int = contentList.size
    var viewTypeTitle: String = ""

    var subjectListener: PaginationListener? = null
    var clickHandler: NavigationListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder: ActionViewHolder = holder as ActionViewHolder
        // Reaching the last position requests the next page: with 10 items, binding position 9
        // calls loadMore with size 10 and that item's subject. It fires again each time that row
        // is rebound, and not at all when the subject is null.
        if (position + 1 == contentList.size) {
            var subject = contentList[position].subject
            if (subject != null) {
                listener?.loadMore(this, contentList.size, subject, subjectListener)
            }
        }
        val content = contentList[position]
        if (content != null) {
            // Local copies fix the title and handler at bind time; later changes to the properties
            // reach a row only when it is bound again.
            val viewTypeTitle = viewTypeTitle
            val clickHandler = clickHandler
            // Lets code holding the holder trigger the same click path as a tap on the card.
            myViewHolder.onClick = { myViewHolder.binding.adBannerCardView.performClick() }

            // The click listener reads the view type title through this holder.
            val viewTypeTitleRef = Ref.ObjectRef<String>()
            viewTypeTitleRef.element = viewTypeTitle

            var total = content.data?.size
            // Random draw over the data indices; the result is not used.
            (0..if (total != null && total > 0) total - 1 else 0).random()
            myViewHolder.binding.titleText.text = content.title
            myViewHolder.binding.descriptionText.text = content.descriptionContent()
            myViewHolder.binding.actionText.text = content.actionText
            val listener = TileClickListener(myViewHolder, content, viewTypeTitleRef, position, clickHandler)
            myViewHolder.binding.adBannerCardView.setSafeOnClickListener(listener)
            Utils.helper.loadImage(
                myViewHolder.binding.root.context,
                content.thumb,
                myViewHolder.binding.imgBanner,
                R.drawable.chapter_placeholder
            )
            myViewHolder.binding.subjectName.text =
                if (content.subjectDisplayName == null) content.subject else content.subjectDisplayName
            // Only a nonzero watch duration shows progress: length 600 and watchDuration 150 fill
            // a quarter of the bar, while a null length sets max to 0.
            if (content.watchDuration != null && content.watchDuration != 0) {
                myViewHolder.binding.progressBar?.max = content.length ?: 0
                myViewHolder.binding.progressBar?.progress = (content.watchDuration ?: 0)
                myViewHolder.binding.progressBar?.visibility = View.VISIBLE
            } else {
                myViewHolder.binding.progressBar?.visibility = View.GONE
            }
            if (content.subject != null) {
                val resolveId = ResourceResolver.resolveId(
                    myViewHolder.binding.root,
                    "binding.root.context",
                    Utils.helper,
                    content.subject!!
                )
                if (resolveId == 100) {
                    if (ContextCompat.getDrawable(
                            myViewHolder.binding.subjectName.context,
                            R.drawable.science_gradient
                        ) != null
                    ) ViewBackgrounds.setDrawableBackground(myViewHolder.binding.subjectName, R.drawable.science_gradient)
                } else {
                    myViewHolder.binding.subjectName.setSubjectColor(resolveId)
                }
            }
            // Runs after the resolver branch, so a subject equal to "science" in any letter case
            // ends with the gradient as its background resource.
            if (content.subject != null && content.subject.equals("science", true)) {
                myViewHolder.binding.subjectName.setBackgroundResource(R.drawable.science_gradient)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var binding: ChapterViewBinding =
            ChapterViewBinding.inflate(_inflaterProvider(parent), parent, false)
        chapterItemViewHolder = ActionViewHolder(binding)
        onItemClick = { notifyDataSetChanged() }
        return chapterItemViewHolder
    }
}
