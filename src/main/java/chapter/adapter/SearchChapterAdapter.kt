/*
 * Binds a read-only list of Content search results into one of two row layouts, chosen by
 * FeatureFlags.searchCardEnabled. One is a card with subject, goal, exam, an expandable
 * description and progress; the other is a tile filled through data binding plus explicitly set
 * text. onCreateViewHolder inflates the layout and wraps it in ContentViewHolder or ItemViewHolder
 * together with the current clickHandler. onBindViewHolder then casts the holder to the matching
 * type and fills it. Both methods read the flag separately, so it must keep the same value from a
 * holder's creation to its binding; subject colouring and progress handling match on both paths.
 */
package chapter.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.book.ShowMoreHelper
import app.click.MultiClickListener
import app.click.ResourceResolver
import app.click2.ViewClickListener
import config.FeatureFlags
import app.databinding6.ChapterCardBaseBinding
import app.databinding6.ContentTileBinding
import app.webbridge.NavigationListener
import app.text.TextBuilders
import app.ui.sections.ContentViewHolder
import app.ui.sections.ItemViewHolder
import app.util2.setSafeOnClickListener
import recycler.RecyclerViewUtils as ViewBackgrounds
import extensions.setSubjectColor
import assignment.ui._inflaterProvider
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import tileclick.TileClickListener
import text.toTitleCase

class SearchChapterAdapter(
    val contentList: List<Content>,
    private val displayMode: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * No JvmName is needed here: viewTypeTitle is private, so Kotlin generates no setViewTypeTitle
     * accessor for this function to clash with.
     */
    fun setViewTypeTitle(viewTypeTitle: String) {
        this.viewTypeTitle = viewTypeTitle
    }

    override fun getItemCount(): Int = contentList.size
    private var viewTypeTitle: String = ""
    /**
     * Handed to each holder's constructor in onCreateViewHolder, so it must be set before rows are
     * created; assigning it later does not reach holders that already exist.
     */
    var clickHandler: NavigationListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Must match the branch taken in onCreateViewHolder; a holder of the other type would fail
        // the cast below with ClassCastException.
        if (FeatureFlags.searchCardEnabled) {
            val myViewHolder: ContentViewHolder = holder as ContentViewHolder
            val content: Content? = contentList[position]
            if (content != null) {
                val displayMode = displayMode
                // The card path uses MultiClickListener with the adapter's displayMode;
                // viewTypeTitle plays no part on this path.
                myViewHolder.binding.adBannerCardView.setSafeOnClickListener(MultiClickListener(content, myViewHolder, displayMode)
                )
                // An empty string counts as missing. INVISIBLE, unlike GONE, keeps the title's
                // space so the card layout does not shift. The name is passed through toTitleCase
                // only when the current language is English.
                if (content.subjectDisplayName != null && content.subjectDisplayName.toString().length > 0) {
                    myViewHolder.binding.subjectTitle.visibility = View.VISIBLE
                    myViewHolder.binding.subjectTitle.text =
                        if (LocaleHelper.currentLanguage() == "en") {
                            (content.subjectDisplayName ?: "").toTitleCase()
                        } else {
                            content.subjectDisplayName
                        }
                } else {
                    myViewHolder.binding.subjectTitle.visibility = View.INVISIBLE
                }
                myViewHolder.binding.practiceLabel.text =
                    myViewHolder.binding.root.context.getString(R.string.practice)
                // Goal and exam labels follow the same rule as the subject title: a null or empty
                // name hides the view but keeps its space.
                if (content.goalDisplayName != null && content.goalDisplayName.toString().length > 0) {
                    myViewHolder.binding.goalName.visibility = View.VISIBLE
                    myViewHolder.binding.goalName.text = content.goalDisplayName
                } else {
                    myViewHolder.binding.goalName.visibility = View.INVISIBLE
                }
                if (content.examDisplayName != null && content.examDisplayName.toString().length > 0) {
                    myViewHolder.binding.examName.visibility = View.VISIBLE
                    myViewHolder.binding.examName.text = content.examDisplayName
                } else {
                    myViewHolder.binding.examName.visibility = View.INVISIBLE
                }

                // Without a description, both the text and the toggle are GONE, so the card
                // collapses. With one, the text is set first, then ShowMoreHelper is called for
                // the less and more labels with their leading strings, and setShowingLine(2) comes
                // last.
                if (content.description != null && content.description.toString().length > 0) {
                    myViewHolder.binding.descriptionText.visibility = View.VISIBLE
                    myViewHolder.binding.showMoreToggle.visibility = View.VISIBLE
                    myViewHolder.binding.descriptionText.text = content.descriptionContent()
                    ShowMoreHelper.appendText(
                        myViewHolder.binding.root,
                        R.string.less,
                        TextBuilders.startWith(' '),
                        myViewHolder.binding.descriptionText,
                        "text"
                    )
                    ShowMoreHelper.appendText(
                        myViewHolder.binding.root,
                        R.string.more,
                        StringBuilder().append("... "),
                        myViewHolder.binding.descriptionText,
                        "text"
                    )
                    myViewHolder.binding.descriptionText.setShowingLine(2)
                } else {
                    myViewHolder.binding.descriptionText.visibility = View.GONE
                    myViewHolder.binding.showMoreToggle.visibility = View.GONE
                }
                // Attached on every bind, even when the toggle is GONE.
                myViewHolder.binding.showMoreToggle.setOnClickListener(
                    ViewClickListener(
                        myViewHolder
                    )
                )
                Utils.helper.loadImage(
                    myViewHolder.binding.root.context,
                    content.thumb,
                    myViewHolder.binding.imgBanner,
                    R.drawable.chapter_placeholder
                )
                // Elvis binds tighter than >, so this reads (length ?: 0) > 0. A null or empty
                // display name hides the container, even though subjectName below still receives
                // the raw subject as a fallback.
                myViewHolder.binding.subjectContainer.visibility = if (content.subjectDisplayName?.length?:0 > 0) View.VISIBLE else View.INVISIBLE
                myViewHolder.binding.subjectName.text = if (content.subjectDisplayName == null) content.subject else content.subjectDisplayName


                // Progress appears only for a nonzero watch duration. Length is converted with
                // toInt, and a null length sets max to 0, which ProgressBar then uses to clamp the
                // progress down to 0.
                if (content.watchDuration != null && content.watchDuration != 0) {
                    myViewHolder.binding.progressBar.max = (content.length)?.toInt() ?: 0
                    myViewHolder.binding.progressBar.progress = (content.watchDuration) ?: 0
                    myViewHolder.binding.progressBar.visibility = View.VISIBLE
                } else {
                    myViewHolder.binding.progressBar.visibility = View.GONE
                }
                if (content.subject != null) {
                    val resolveId = ResourceResolver.resolveId(
                        myViewHolder.binding.root,
                        "binding.root.context",
                        Utils.helper,
                        content.subject!!
                    )
                    // A result of exactly 100 takes the gradient route, applied only when the
                    // drawable resolves in the subject view's context; any other result is passed
                    // to setSubjectColor unchanged.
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
                // Runs after the resolver branch, so a subject equal to science in any letter case
                // ends with the gradient background whatever the resolver returned.
                if (content.subject != null && content.subject.equals("science", true)) {
                    myViewHolder.binding.subjectName.setBackgroundResource(R.drawable.science_gradient)
                }
            }
        } else {
            val myViewHolder: ItemViewHolder = holder as ItemViewHolder
            val content: Content? = contentList[position]
            if (content != null) {
                val viewTypeTitle = viewTypeTitle

                val displayMode = displayMode
                // The tile path binds the content to the layout variable first and then sets the
                // title, description and action text directly.
                myViewHolder.binding.setContent(content)

                // The click listener reads the view type title through this holder.
                val viewTypeTitleRef = Ref.ObjectRef<String>()
                viewTypeTitleRef.element = viewTypeTitle

                var total = content.data?.size
                // Random draw over the data indices; the result is not used.
                (0..if (total != null && total > 0) total - 1 else 0).random()

                myViewHolder.binding.titleText.text = content.title
                myViewHolder.binding.descriptionText.text = content.descriptionContent()
                myViewHolder.binding.actionText.text = content.actionText
                // Here TileClickListener receives displayMode and the plain title as well as the
                // title holder, rather than the position and handler that ChapterAdapter passes.
                myViewHolder.binding.adBannerCardView.setSafeOnClickListener(TileClickListener(myViewHolder, content, viewTypeTitleRef, displayMode, viewTypeTitle)
                )
                Utils.helper.loadImage(
                    myViewHolder.binding.root.context,
                    content.thumb,
                    myViewHolder.binding.imgBanner,
                    R.drawable.chapter_placeholder
                )
                myViewHolder.binding.subjectName.text =
                    if (content.subjectDisplayName == null) content.subject else content.subjectDisplayName
                // Same progress rule as the card path: the bar shows only for a nonzero watch
                // duration, with max taken from length or 0.
                if (content.watchDuration != null && content.watchDuration != 0) {
                    myViewHolder.binding.progressBar.max = (content.length)?.toInt() ?: 0
                    myViewHolder.binding.progressBar.progress = (content.watchDuration) ?: 0
                    myViewHolder.binding.progressBar.visibility = View.VISIBLE
                } else {
                    myViewHolder.binding.progressBar.visibility = View.GONE
                }
                // Subject colouring repeats the card path: 100 selects the gradient, any other id
                // goes to setSubjectColor, and a science subject is overridden afterwards.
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
                if (content.subject != null && content.subject.equals("science", true)) {
                    myViewHolder.binding.subjectName.setBackgroundResource(R.drawable.science_gradient)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = _inflaterProvider(parent)
        // The flag decides the binding class, and the holder type below must come from the same
        // check so the casts succeed.
        val binding : ViewDataBinding = if (FeatureFlags.searchCardEnabled){
            ChapterCardBaseBinding.inflate(inflater, parent, false)
        }else{
            ContentTileBinding.inflate(inflater, parent, false)
        }
        return if (FeatureFlags.searchCardEnabled) ContentViewHolder(binding as ChapterCardBaseBinding, clickHandler) else ItemViewHolder(binding as ContentTileBinding, clickHandler)
    }
}
