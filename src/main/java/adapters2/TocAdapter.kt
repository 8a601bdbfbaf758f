/*
 * Lists Section items sorted by viewId in a RecyclerView, mapping each viewId to a view type
 * through ViewTypeFactory, which also creates the holders. FeatureFlags2.showAllSections picks
 * whether count, type and binding read the full sections list or compactSections; addSection fills
 * only sections. Binding styles five kinds of holder and hands each navigationListener, which must
 * be set first. The related, prerequisite and practice cards each get a fresh view model built on
 * the Application from AppContextHolder, then receive the section through that view model's
 * LiveData.
 */
package adapters2

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import app.cards.SectionCardViewHolder
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.viewholder.video.VideoCardViewHolder
import app.util2.FeatureFlags2
import app.webbridge.NavigationListener
import app.home.ui.FragmentObserver
import app.practice.PracticeViewModel2
import related.RelatedTopicsViewModel
import sectioncard.SectionCardAdapter
import app.section.card.SectionCard
import app.ui.viewtype.ViewTypeFactory

class TocAdapter(
    persistenceManager: PersistenceManager,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept in viewId order by addSection.
     */
    private val sections:ArrayList<Section> = ArrayList<Section>()
    private val compactSections = ArrayList<Section>()

    /**
     * Appends, re-sorts when more than one item is present, then redraws the whole list. The sort
     * is stable, so equal viewIds keep insertion order; adding viewIds 16 then 13 yields 13, 16.
     */
    fun addSection(section: Section) {
        sections.add(section)
        if (sections.size > 1) {
            sections.sortWith(SectionViewIdComparator())
        }
        notifyDataSetChanged()
    }

    /**
     * Must be assigned before any row is bound; every branch below reads it, and reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigationListener: NavigationListener

    override fun getItemCount(): Int {
        return if (!FeatureFlags2.showAllSections) {
             compactSections.size
        } else {
            sections.size
        }
    }

    /**
     * The list here is picked by showAllSections, as item count and binding pick it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!FeatureFlags2.showAllSections) {
            ViewTypeFactory.mapViewType(compactSections[position].viewId)
        } else {
            ViewTypeFactory.mapViewType(sections[position].viewId)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val section = if (!FeatureFlags2.showAllSections) {
            compactSections[0]
        } else {
            sections[position]
        }

        // Worked through: largeText on with showAllSections off gives 25; every other combination
        // leaves 14.
        var fontSize = 14f

        if (FeatureFlags2.largeText) {
            fontSize = if (FeatureFlags2.showAllSections) 14f else 25f
        }

        val cornerRadius = 0f


        when (holder.itemViewType) {

            22 -> {
                val card = holder as SectionCard
                card.setCardColor("")
                card.setHeaderStyle(1)
                card.setHeaderTextSize(fontSize)
                card.setCardCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                card.setHeaderAllCaps(false)
                card.setSubheaderAllCaps(false)
                card.setTextColors(R.color.white, R.color.white)
                card.hideView(2)
                card.bindSection(navigationListener, section, null)
            }

            13 -> {
                val card = holder as VideoCardViewHolder

                card.setCardCorners(0.toFloat(), 0.toFloat(), 0.toFloat(), 0.toFloat())
                card.setCardColor("")
                card.setHeaderStyle(1)
                card.setHeaderAllCaps(false)
                card.setSubheaderAllCaps(false)
                card.setTextColors(R.color.white, R.color.white)
                card.hideView(2)

                val allVideosTitle = context.getString(R.string.all_videos_topic)
                // Overwrites the name on the Section object itself, so the item held in the list
                // keeps the all_videos_topic title after this bind.
                section.sectionName = allVideosTitle

                val title = section.sectionName
                card.bindSection(section, navigationListener, null)
            }

            14 -> {
                val card = holder as SectionCardViewHolder

                // getDimension returns layoutMargin2 already converted to pixels; it is used for
                // all four corners.
                val dimen = context.resources.getDimension(R.dimen.layoutMargin2)
                card.setCardCorners(dimen, dimen, dimen, dimen)
                card.setCardColor("")
                card.cardData = navigationListener
                card.setHeaderStyle(1)
                card.setHeaderAllCaps(false)
                card.setSubheaderAllCaps(false)
                card.setTextColors(R.color.white, R.color.white)
                card.hideView(2)

                // Creates the shared AppContextHolder on first use so the non-null assertion below
                // holds; the Application cast fails if its context is some other kind.
                if(AppContextHolder.getInstance() == null)
                    AppContextHolder.setInstance(AppContextHolder())
                val appContextHolder = AppContextHolder.getInstance()!!

                // A new view model is built on every bind, so a recycled holder loses the one from
                // its previous row.
                val viewModel = RelatedTopicsViewModel(appContextHolder.context as Application)
                card.viewModel = viewModel
                card.observeViewModel()
                card.setTrackingInfo("Related Topics","Topic")

                val header = context.getString(R.string.related_topics)

                card.setTitles(header, "")

                // The section is pushed last, after the card holds this view model and observes
                // it; setting LiveData.value directly is allowed only on the main thread, where
                // binding runs.
                card.viewModel.liveData.value = section
            }

            15 -> {
                val card = holder as SectionCardViewHolder

                card.setCardCorners(0.toFloat(), 0.toFloat(), 0.toFloat(), 0.toFloat())
                card.setCardColor("")
                card.cardData = navigationListener
                card.setHeaderStyle(1)
                card.setHeaderAllCaps(false)
                card.setSubheaderAllCaps(false)
                card.setTextColors(R.color.white, R.color.white)
                card.hideView(2)

                val title = context.getString(R.string.prerequisite_topics)

                card.setTitles(title, "")

                if(AppContextHolder.getInstance() == null)
                    AppContextHolder.setInstance(AppContextHolder())
                val appContextHolder = AppContextHolder.getInstance()!!

                val viewModel = RelatedTopicsViewModel(appContextHolder.context as Application)
                card.viewModel = viewModel
                card.observeViewModel()
                card.setTrackingInfo("Pre-requisite Topics","Topic")

                card.viewModel.liveData.value = section
            }

            16 -> {
                val card = holder as SectionCardAdapter

                val dimen = context.resources.getDimension(R.dimen.layoutMargin2)

                card.setCardCorners(dimen, dimen, dimen, dimen)
                card.setCardColor("")
                card.setHeaderStyle(1)
                card.cardData = navigationListener
                card.setHeaderAllCaps(false)
                card.setSubheaderAllCaps(false)
                card.setTextColors(R.color.white, R.color.white)
                card.hideView(2)

                val title = context.getString(R.string.practice_on_this_topic)

                card.setHeaderTexts(title, "")

                if(AppContextHolder.getInstance() == null)
                    AppContextHolder.setInstance(AppContextHolder())
                val appContextHolder = AppContextHolder.getInstance()!!

                // Replaces any earlier view model; the card itself is the lifecycle owner for the
                // observer added next.
                val practiceVM = PracticeViewModel2(appContextHolder.context as Application)
                card.viewModel = practiceVM
                card.viewModel.sectionData.observe(card, FragmentObserver(card))

                // Setting sectionData after observing lets FragmentObserver receive this section
                // once the card's lifecycle is active.
                card.viewModel.sectionData.value = section
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The orientation flag is read here but not used for the holder choice
        parent.context.resources?.getBoolean(R.bool.is_portrait_only)
        // Uses the adapter's own context, not the parent's, when creating the holder for this view
        // type.
        return ViewTypeFactory.createViewHolder(context, parent, viewType)
    }

    /**
     * Nested, not inner, so it holds no reference to the adapter; compareValues puts a null viewId
     * before any other.
     */
    class SectionViewIdComparator : Comparator<Section> {
        override fun compare(s1: Section, s2: Section): Int {
            return compareValues(s1.viewId, s2.viewId)
        }
    }

}
