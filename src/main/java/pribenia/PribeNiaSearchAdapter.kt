/*
 * Binds nullable Content search results into cards whose layout depends on FeatureFlags.isTablet,
 * a flag read when a holder is created and again on every bind. The tablet path hands the item to
 * the layout's data binding, then sets the texts, thumbnail, progress and subject label directly.
 * The phone path fills more fields, including subject, goal and exam labels and a collapsible
 * description with less and more labels. Both paths take the subject label's colour or gradient
 * from ResourceResolver. chapterListener goes into each holder when it is created, while
 * viewTypeTitle is read at bind time.
 */
package pribenia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.learn.summary.ActionClickListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.core.content.ContextCompat
import config.FeatureFlags
import kotlin.jvm.internal.Ref
import app.webbridge.NavigationListener
import app.click.ResourceResolver
import app.home.ui.ItemClickListener
import app.book.ShowMoreHelper
import extensions.setSubjectColor
import extensions.setSubjectGradient
import app.click2.ClickHandler
import viewholder.ContentCardAdapter
import viewholder.LearnChapterTabletViewHolder

/**
 * The holder type depends on FeatureFlags.isTablet. When it is true, rows use
 * LearnChapterTabletViewHolder; otherwise they use ContentCardAdapter. The creating and binding
 * code must branch on the same flag.
 */
class PribeNiaSearchAdapter(dataList: List<Content?>) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Keeps the caller's list by reference, without copying; a null entry skips every binding step
     * for its row.
     */
    private val contents: List<Content?> = dataList
    var viewTypeTitle: String = ""
    var chapterListener: NavigationListener? = null

    override fun getItemCount(): Int = contents.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (FeatureFlags.isTablet) {
            val view = viewHolder as LearnChapterTabletViewHolder

            contents[position]?.let {
                val viewTypeTitles = viewTypeTitle
                // The item is also handed to the layout as a data-binding variable, before the
                // explicit text assignments below.
                view.binding.setContent(it)

                // The click listener receives this Ref.ObjectRef holding the title, alongside the
                // plain title string.
                val viewTitle = Ref.ObjectRef<String>()
                viewTitle.element = viewTypeTitles

                view.binding.actionText.text = it.title

                view.binding.authorText.text = it.descriptionContent()

                view.binding.descriptionText.text = it.actionText

                view.binding.card.setOnClickListener(ItemClickListener(it, viewTitle, view, viewTypeTitles))

                Utils.helper.loadImage(
                    view.binding.root.context,
                    it.thumb,
                    view.binding.imgBanner,
                    R.drawable.video_placeholder
                )

                view.binding.subjectName.text = it.subjectDisplayName ?: it.subject
                // A null or 0 watch time hides the bar; otherwise max is the length, or 0 when it
                // is absent, and progress is the watched amount.
                if (it.watchDuration == null || it.watchDuration == 0) {
                    view.binding.progress.visibility = View.GONE
                } else {
                    view.binding.progress.visibility = View.VISIBLE
                    view.binding.progress.max = it.length ?: 0
                    view.binding.progress.progress = it.watchDuration ?: 0
                }



                it.subject?.let { sub ->
                    val id =
                        ResourceResolver.resolveId(view.binding.root, "binding.root.context", Utils.helper, sub)
                    // 100 marks a subject drawn with the gradient instead of a colour
                    if (id == 100) {

                        // The gradient is applied only when the drawable resolves in the label's
                        // context.
                        if (ContextCompat.getDrawable(view.binding.subjectName.context, R.drawable.science_gradient) != null) {
                            view.binding.subjectName.setSubjectGradient(R.drawable.science_gradient)
                        }
                    } else {
                        view.binding.subjectName.setSubjectColor(id)
                    }

                }
            }

        } else {
            // Without the tablet flag the holder is a ContentCardAdapter whose binding is
            // nullable, hence the safe calls on every field below.
            val view = viewHolder as ContentCardAdapter
            contents[position]?.let {
                view.binding?.tagThree?.text = it.title
                view.binding?.tagTwo?.text = it.descriptionContent()
                view.binding?.tagOne?.text = it.actionText
                view.binding?.cardContainer?.setOnClickListener(
                    ActionClickListener(
                        it, view
                    )
                )
                // Each optional label is first made VISIBLE so that a recycled holder left
                // INVISIBLE by an earlier row shows again; it becomes INVISIBLE only when its
                // display name is null or empty.
                view.binding?.dateText?.visibility = View.VISIBLE
                // The subject name is capitalized through Utils.helper only when LocaleHelper
                // reports the locale "en"; in any other locale it is shown as given.
                if (!it.subjectDisplayName.isNullOrEmpty()) view.binding?.dateText?.text =
                    if (LocaleHelper.getCurrentLocale() == "en") Utils.helper.capitalize(
                        it.subjectDisplayName.orEmpty()
                    ) else it.subjectDisplayName
                else view.binding?.dateText?.visibility = View.INVISIBLE
                // The time label always shows the learn string, whatever the item.
                view.binding?.timeText?.text = view.binding?.root?.context?.getString(R.string.learn)
                view.binding?.authorText?.visibility = View.VISIBLE
                if (!it.goalDisplayName.isNullOrEmpty()) view.binding?.authorText?.text =
                    it.goalDisplayName
                else view.binding?.authorText?.visibility = View.INVISIBLE
                view.binding?.subtitleText?.visibility = View.VISIBLE
                if (!it.examDisplayName.isNullOrEmpty())
                    view.binding?.subtitleText?.text = it.examDisplayName
                else view.binding?.subtitleText?.visibility = View.INVISIBLE
                // The check looks at description, but the text shown is descriptionContent(); an
                // empty description hides both the text and thumbnailImage with GONE, which
                // removes their space.
                if (!it.description.isNullOrEmpty()) {
                    view.binding?.descriptionText?.visibility = View.VISIBLE
                    view.binding?.thumbnailImage?.visibility = View.VISIBLE
                    view.binding?.descriptionText?.text = it.descriptionContent()
                    // Passes the less string with a single space, then the more string with "...
                    // ", to ShowMoreHelper.appendText, each time with the root view and the
                    // property name "text".
                    view.binding?.descriptionText?.let { it1 ->
                        view.binding?.root?.let { it2 ->
                            ShowMoreHelper.appendText(
                                it2, R.string.less,
                                StringBuilder().append(' '),
                                it1, "text"
                            )
                        }
                    }
                    view.binding?.descriptionText?.let { it1 ->
                        view.binding?.root?.let { it2 ->
                            ShowMoreHelper.appendText(
                                it2, R.string.more,
                                StringBuilder("... "),
                                it1, "text"
                            )
                        }
                    }
                    // Limits the description to two lines after both labels have been passed in.
                    view.binding?.descriptionText?.setShowingLine(2)
                } else {
                    view.binding?.descriptionText?.visibility = View.GONE
                    view.binding?.thumbnailImage?.visibility = View.GONE
                }
                // Set even when the description is empty and thumbnailImage is GONE.
                view.binding?.thumbnailImage?.setOnClickListener(ClickHandler(view))
                view.binding?.imgBanner?.let { it1 ->
                    view.binding?.root?.context?.let { it2 ->
                        Utils.helper.loadImage(
                            it2,
                            it.thumb, it1, R.drawable.video_placeholder
                        )
                    }
                }

                // INVISIBLE keeps the subject card's space when there is no display name; the
                // label text below still falls back to subject.
                view.binding?.cardSecond?.setVisibility(if (!it.subjectDisplayName.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE)

                view.binding?.subjectName?.text = it.subjectDisplayName ?: it.subject
                if (it.watchDuration == null || it.watchDuration == 0) {
                    view.binding?.progressBar?.visibility = View.GONE
                } else {
                    view.binding?.progressBar?.visibility = View.VISIBLE
                    view.binding?.progressBar?.max = it.length ?: 0
                    view.binding?.progressBar?.progress = it.watchDuration ?: 0
                }

                // This step runs only when both the subject and the binding are non-null, because
                // the resolver needs the binding's root view.
                it.subject?.let { sub ->
                    view.binding?.let { binding ->
                        val id =
                            ResourceResolver.resolveId(binding.root, "binding.root.context", Utils.helper, sub)
                        // 100 marks a subject drawn with the gradient instead of a colour
                        if (id == 100) {
                            if (ContextCompat.getDrawable(binding.subjectName.context, R.drawable.science_gradient) != null) {
                                binding.subjectName.setSubjectGradient(R.drawable.science_gradient)
                            }
                        } else {
                            binding.subjectName.setSubjectColor(id)
                        }
                    }
                }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reads the same flag as onBindViewHolder to pick between the two layouts; chapterListener
        // is passed at creation, so holders created before it is set receive null.
        return if (FeatureFlags.isTablet) {
            LearnChapterTabletViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.learn_chapter_view_search_tablet, parent, false
                ), chapterListener
            )
        } else {
            ContentCardAdapter(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.search_learn_chapter_view, parent, false
                ), chapterListener
            )
        }
    }


}
