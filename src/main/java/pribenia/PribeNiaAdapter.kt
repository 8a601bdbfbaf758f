/*
 * Binds a list of Content items into chapter cards inflated from learn_chapter_view, with a single
 * view type. onCreateViewHolder inflates the card and remembers the newest holder.
 * onBindViewHolder first asks loadMoreListener for more data when the last row is bound, then
 * fills the titles, thumbnail, subject label, watch progress and click handler. screenTitle is
 * read when a holder is created, and viewTypeTitle and itemListener are read when a row is bound,
 * so each must be set before that step.
 */
package pribenia

import app.cardholder.ContentClickHandler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import app.click.ResourceResolver
import extensions.setSubjectColor
import extensions.setSubjectGradient
import learn.BindListener
import learn.LearnChapterItemViewHolder

class PribeNiaAdapter(dataList: List<Content>, loadMoreListener: LoadMoreListener?) :
    androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var loadMoreListener: LoadMoreListener? = null
    /**
     * Overwritten on every onCreateViewHolder call, so it points only at the most recently created
     * holder, not at any particular row.
     */
    lateinit var pribeNiaItemViewHolder: LearnChapterItemViewHolder
    /**
     * A fresh mutable copy of dataList; the Content objects inside are still shared with the
     * caller, and getItemCount and the last-row check both read its current size.
     */
    var contents: MutableList<Content> = dataList.toMutableList()

    var viewTypeTitle: String = ""
    var itemListener: NavigationListener? = null
    var screenTitle: String? = null
    var sectionListener: PaginationListener? = null

    var onViewHolderCreated: (() -> Unit)? = null

    init {
        this.loadMoreListener = loadMoreListener
    }

    override fun getItemCount() = contents.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val view = viewHolder as LearnChapterItemViewHolder
        // Binding the final row triggers paging: with 10 items, binding position 9 calls
        // loadMore(this, 10, subject, sectionListener); a last row without a subject never
        // triggers it.
        if (position + 1 == contents.size) {
            contents[position].subject?.let { loadMoreListener?.loadMore(this, contents.size, it, sectionListener) }
       }
        contents[position]?.let {
            val viewTypeTitles = viewTypeTitle
            val nListener = itemListener

            // When onBind receives true the image card is set to GONE; nothing here sets it back
            // to VISIBLE, but the subject check below sets its visibility again on every bind of
            // this holder.
            viewHolder.bindListener = object : BindListener {
                override fun onBind(hideContent: Boolean) {
                    if (hideContent) {
                        view.binding.imageCard.visibility = View.GONE
                    }
                }

            }

            // The title is wrapped in a Ref.ObjectRef, and the click handler receives that holder
            // as well as the plain string.
            val viewTitle = Ref.ObjectRef<String>()
            viewTitle.element = viewTypeTitles

            view.binding.descriptionView.text = it.title

            view.binding.subtitleView?.text = it.descriptionContent()
            view.binding.titleView.text = it.actionText

            view.binding.cardContainer.setOnClickListener(
                ContentClickHandler(
                    viewTypeTitles,
                    it,
                    viewTitle,view, nListener
                )
            )
            Utils.helper.loadImage(
                view.binding.root.context,
                it.thumb,
                view.binding.imgBanner,
                R.drawable.video_placeholder
            )

            // INVISIBLE rather than GONE keeps the card's space in the layout when there is no
            // subject display name.
            view.binding.imageCard.setVisibility(if (!it.subjectDisplayName.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE)

            view.binding.subjectName.text = it.subjectDisplayName ?: it.subject
            // A missing or zero watch time hides the bar; otherwise, with length 600 and
            // watchDuration 150, the bar shows a quarter filled.
            if (it.watchDuration == null || it.watchDuration == 0) {
                view.binding.progressBar.visibility = View.GONE
            } else {
                view.binding.progressBar.visibility = View.VISIBLE
                view.binding.progressBar.max = it.length ?: 0
                view.binding.progressBar.progress = it.watchDuration ?: 0
            }


            it.subject?.let { sub->
                val id =
                    ResourceResolver.resolveId(view.binding.root, "binding.root.context", Utils.helper, sub)
                // 100 marks a subject drawn with the gradient instead of a colour
                if (id == 100) {

                    // The gradient is applied only when the drawable resolves; when it does not,
                    // this branch leaves the label's styling unchanged.
                    if (ContextCompat.getDrawable(view.binding.subjectName.context, R.drawable.science_gradient) != null) {
                        view.binding.subjectName.setSubjectGradient(R.drawable.science_gradient)
                    }
                } else {
                    view.binding.subjectName.setSubjectColor(id)
                }

            }

        }
    }

    /**
     * viewType is ignored because every row uses the same layout; attachToRoot is false because
     * RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {
        pribeNiaItemViewHolder =
            LearnChapterItemViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.learn_chapter_view, parent, false
            ),screenTitle)
        onViewHolderCreated = {

        }

        return pribeNiaItemViewHolder
    }


}
