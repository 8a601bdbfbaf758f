/*
 * Shows a home card holding a three-tab my-progress panel: syllabus coverage, quality of attempts,
 * and speed and accuracy. onItemViewReady inflates the panel into card_container, stores the tabs
 * and panes in lateinit fields, sets up the horizontal coverage list and attaches the tab click
 * handlers, so the other methods that read those fields depend on it having run. showHeader also
 * needs findViews to have stored the root view first. updateTabSelection keeps the selected tab in
 * step with the visible pane, and onJarSelected redraws the quality-of-attempts badge and swaps
 * the selected jar in and out of attemptsList. The card owns its lifecycle, marked STARTED at
 * construction, and sends analytics events for the start and end of setup.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.home.stylekit.viewholder.myprogress.SyllabusObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ClickDispatcher
import app.model.XYModel
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.Attempts
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import app.notifications.UserSession
import recycler.RecyclerViewUtils
import selvevo.QualityOfAttemptsViewModel
import selvevo.SpeedAndAccuracyViewModel
import selvevo.SyllabusCoverageViewModel
import imageview.ImageViewParams
import kotlin.random.Random
import ui.viewholder.BaseCardViewHolder
import ui.viewholder.BaseViewModel
import listeners.ItemCallback
import listeners.JarClickListener
import listeners.OnItemClickListener
import listeners.ProgressListener
import java.math.RoundingMode
import java.text.DecimalFormat

class MyProgressCard(parent: ViewGroup) : BaseCardViewHolder<HomeResponse,BaseViewModel<HomeResponse>>(R.layout.cardview,parent), JarClickListener, OnItemClickListener,ProgressListener {


    lateinit var view: View
    /**
     * The card serves as its own LifecycleOwner through this registry, exposed by lifecycle below,
     * so LiveData observed with the card as owner follows this state.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    private var title = ""
    lateinit var syllabusCoverageModel: SyllabusCoverageViewModel
    lateinit var overViewCoverageLayout: View
    lateinit var listener: OnItemClickListener
    internal lateinit var callback: ItemCallback
    internal lateinit var subjectListView: RecyclerView
    internal lateinit var qoaListView: RecyclerView
    lateinit var prevSelectedJar: Attempts

    internal lateinit var self: ProgressListener

    init {
        // Marking STARTED here makes observers registered against this card active as soon as it
        // is built; nothing shown moves the state further.
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
        SegmentUtils.MyProgress.trackEventStart()
        self = this
        Random(System.nanoTime())
    }


    override val lifecycle: Lifecycle get() = lifecycleRegistry

    internal var container: LinearLayout? = null

    lateinit var recyclerView: RecyclerView

    var items: ArrayList<ImageViewParams>? = null

    var loaded = false
    private var jarImageView: ImageView? = null
    internal var gridView: GridView? = null
    private var pageIndex = 1
    lateinit var coverageListLayout: View
    lateinit var speedAndAccuracyParentView: View
    lateinit var qOAParentView: View
    lateinit var syllabusCoverageParent: View
    lateinit var speedAndAccuracyTab: View
    lateinit var qOATab: View
    lateinit var syllabusCoverageTab: View
    /** The speed-and-accuracy plot: one point per subject, an image in plotAreaMain, drawn once (isPlotted). */
    var isPlotted = false
    lateinit var plottedHexagons: ArrayList<XYModel>
    val plotAreaMain: LinearLayout get() = speedAndAccuracyParentView.findViewById(R.id.ploatArea)
    lateinit var imagePoint: ImageView
    var pointId = 1
    var pointWidth = 0
    var pointHeight = 0
    lateinit var qualityOfAttemptsViewModel: QualityOfAttemptsViewModel
    lateinit var speedAndAccuracyViewModel: SpeedAndAccuracyViewModel
    internal var trackingName = "MyProgress"
    /**
     * Jars shown in the quality-of-attempts list; onJarSelected keeps the selected jar out of it
     * and puts the previous one back.
     */
    internal var attemptsList: ArrayList<Attempts> = arrayListOf()

    /**
     * Starts at INITIAL_STATE, which is 0.
     */
    var selectedCategory = INITIAL_STATE
    var selectedIndex = 0
    var isBound = false
    lateinit var myProgressLayoutParentView: View

    override fun initViews() {

    }

    override fun bindListeners() {

    }


    /**
     * The header gets cardTitle and the subheader gets cardSubTitle, while the title field falls
     * back to the subtitle. For example, ("", "Maths") leaves the header blank and sets title to
     * "Maths".
     */
    fun showHeader(cardTitle: String, cardSubTitle: String) {
        title = if (cardTitle.isNotEmpty()) cardTitle else ""
        view.findViewById<TextView>(R.id.header).text = title
        if (cardTitle.isEmpty()) {
            title = if (cardSubTitle.isNotEmpty()) cardSubTitle else ""
        }
        view.findViewById<TextView>(R.id.subheader).text = if (cardSubTitle.isNotEmpty()) cardSubTitle else ""
        hideView(2)
    }

    /**
     * Drops one trailing "%", parses the rest as a double and formats it to at most two decimals,
     * rounding half up and dropping trailing zeros. For example, "45.678%" becomes "45.68" and
     * "50.0" becomes "50". The decimal separator follows the default locale.
     */
    fun formatPercent(percent: String): String {
        var formatted = "0"
        try {
            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.HALF_UP
            formatted = df.format(percent.removeSuffix("%").toDouble()).toString()
        } catch (e: NumberFormatException) {

        }
        return formatted
    }

    companion object {
        const val INITIAL_STATE = 0

    }

    /** Runs the syllabus coverage that syllabusCoverageModel posts through the card. */
    val syllabusObserver = SyllabusObserver(this)

    /** The my-progress layout that SyllabusObserver reveals. */
    val parentLayout: View get() = myProgressLayoutParentView

    /** The home's navigation listener, handed on to the coverage list. */
    val navigationListener: NavigationListener? get() = cardData

    /** Hands each value of the observed LiveData on to block. */
    class FunctionObserver<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) = block(value)
    }

    /**
     * First sends the raw badge text to analytics. It then picks a localized label, a circled icon
     * and a jar background by substring match on the badge, with the matches tried in order. A
     * badge that matches nothing keeps the overtime-correct images and its raw text, and a null
     * attempt or badge shows the text "null".
     */
    fun updateAttemptBadge(attempt: Attempts?) {
        var attemptBadge: String = attempt?.attemptBadge.toString()
        var attemptBatchBackground = R.drawable.jar_overtime_correct
        var attemptDrawable = R.drawable.ic_overtime_correct_circled
        SegmentUtils.MyProgress.trackEventQAJarClick(attempt?.attemptBadge.toString(), 0)
        if (attempt?.attemptBadge?.contains("Overtime Correct") == true) {
            attemptBadge = parent.context.resources.getString(R.string.overtime_correct)
        } else if (attempt?.attemptBadge?.contains("Overtime Incorrect") == true) {
            attemptDrawable = R.drawable.ic_overtime_incorrect_circled
            attemptBatchBackground = R.drawable.jar_overtime_incorrect
            attemptBadge =
                parent.context.resources.getString(R.string.overtime_incorrect_attempts)
        } else if (attempt?.attemptBadge?.contains("Incorrect Attempt") == true) {
            attemptDrawable = R.drawable.ic_incorrect_circled
            attemptBatchBackground = R.drawable.jar_incorrect_answer
            attemptBadge = parent.context.resources.getString(R.string.incorrect_attempts)
        } else if (attempt?.attemptBadge?.contains("Wasted Attempt") == true) {
            attemptDrawable = R.drawable.ic_wasted_circled
            attemptBatchBackground = R.drawable.jar_wasted_attempt
            attemptBadge = parent.context.resources.getString(R.string.wasted_attempt)
        } else if (attempt?.attemptBadge?.contains("Unattempted") == true) {
            attemptDrawable = R.drawable.ic_unattempted_circled
            attemptBatchBackground = R.drawable.jar_unattempted
            attemptBadge = parent.context.resources.getString(R.string.intime_unattempted)
        } else if (attempt?.attemptBadge?.contains("Perfect Attempt") == true) {
            attemptDrawable = R.drawable.ic_perfect_attempt_circled
            attemptBatchBackground = R.drawable.jar_perfect_attempt
            attemptBadge = parent.context.resources.getString(R.string.perfect_attempt)
        } else if (attempt?.attemptBadge?.contains("Too Fast Correct") == true) {
            attemptDrawable = R.drawable.ic_too_fast_correct_circled
            attemptBatchBackground = R.drawable.jar_too_fast_correct
            attemptBadge =
                parent.context.resources.getString(R.string.too_fast_correct_attempts)
        }
        val attemptQualityPercentTextView: TextView? =
            qOAParentView.findViewById(R.id.attemptQualityPercentTextView)
        // The text is the formatted percentage, then "% ", then the label. For example, "33.333"
        // with a perfect badge gives "33.33% " followed by the perfect-attempt label, and a null
        // percentage gives "null% ".
        if (attemptQualityPercentTextView != null) {
            attemptQualityPercentTextView.text = attempt?.percentage?.let {
                formatPercent(
                    it
                )
            } + "% $attemptBadge"
        }
        // These two images are looked up as non-null, so the quality pane's layout must contain
        // both ids.
        val attemptImage =
            qOAParentView.findViewById<ImageView>(R.id.attemptBatchImageView)
        attemptImage.setImageResource(attemptDrawable)
        val image = qOAParentView.findViewById<ImageView>(R.id.image_jar)
        image.setImageResource(attemptBatchBackground)
    }

    /**
     * Runs two passes. The first selects the tab of the first visible pane, trying coverage, then
     * quality, then speed, but only when the other two tabs are unselected, and hides the other
     * panes. The second pass then makes coverage win whenever its pane is visible. For example,
     * with the coverage pane visible and the quality tab selected, the first branch is skipped,
     * but the second still selects the coverage tab and hides the quality pane.
     */
    fun updateTabSelection() {
        if (syllabusCoverageParent.visibility == View.VISIBLE &&
            !qOATab.isSelected &&
            !speedAndAccuracyTab.isSelected ) {
            syllabusCoverageTab.isSelected  = true
            qOATab.isSelected               = false
            speedAndAccuracyTab.isSelected  = false
            qOAParentView.visibility        = View.INVISIBLE
            speedAndAccuracyParentView.visibility = View.INVISIBLE
        } else if (qOAParentView.visibility == View.VISIBLE &&
            !syllabusCoverageTab.isSelected &&
            !speedAndAccuracyTab.isSelected) {
            qOATab.isSelected               = true
            speedAndAccuracyTab.isSelected  = false
            syllabusCoverageTab.isSelected  = false
            syllabusCoverageParent.visibility  = View.INVISIBLE
            speedAndAccuracyParentView.visibility = View.INVISIBLE
        } else if ( speedAndAccuracyParentView.visibility == View.VISIBLE &&
            !syllabusCoverageTab.isSelected &&
            !qOATab.isSelected) {
            speedAndAccuracyTab.isSelected  = true
            qOATab.isSelected               = false
            syllabusCoverageTab.isSelected  = false
            qOAParentView.visibility        = View.INVISIBLE
            syllabusCoverageParent.visibility  = View.INVISIBLE
        }

        if (syllabusCoverageParent.visibility == View.VISIBLE) {
            qOAParentView.visibility              = View.INVISIBLE
            speedAndAccuracyParentView.visibility = View.INVISIBLE
            syllabusCoverageTab.isSelected        = true
            qOATab.isSelected                     = false
            speedAndAccuracyTab.isSelected        = false
            // Sets the header to the localized my-progress string plus " on " plus the exam
            // display name, with an empty subtitle.
            showHeader(
                parent.context.resources
                    .getString(R.string.my_progress) + " on " +UserSession.instance.getExamDisplayName(),"")

        }

    }

    override fun showLoading(shouldShow: Boolean) {
        val loader =
            syllabusCoverageParent.findViewById<View>(R.id.syllabus_coverage_loader)
        // GONE rather than INVISIBLE, so a hidden loader takes no space in the coverage pane.
        loader.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    override fun onJarSelected(jar: Attempts) {
        updateAttemptBadge(attempt = jar)
        // Swap the chosen jar out of the list and put the previously selected one back
        var indexToRemove = -1
        // Matches by badge text, and the last match wins. If nothing matches, the list is
        // unchanged but prevSelectedJar still becomes jar.
        attemptsList.forEachIndexed { index, it ->
            if (it.attemptBadge == jar.attemptBadge)
                indexToRemove = index
        }
        if (indexToRemove != -1) {
            attemptsList.removeAt(indexToRemove)
            // prevSelectedJar must already be set the first time a match is found, or the lateinit
            // read throws. For example, [A, B, C] with previous P and B selected becomes [A, C, P]
            // with previous B.
            attemptsList.add(prevSelectedJar)
        }
        prevSelectedJar = jar
        // Items have moved and been replaced, so the whole list is redrawn rather than single
        // positions.
        qoaListView.adapter?.notifyDataSetChanged()
    }

    override fun onChapterSelected(subject: String, unit: String, chapter: String) {
        TODO("Not yet implemented")
    }

    /**
     * Inflates the panel without attaching it, caches the panes, then the tabs, then views nested
     * inside the panes, and adds the panel to card_container at the end.
     */
    override  fun onItemViewReady(parent: ViewGroup, view: View) {
        val container = view.findViewById<FrameLayout>(R.id.card_container)
        val inflater  = LayoutInflater.from(parent.context).inflate(R.layout.my_progress_layout,parent,false)
        myProgressLayoutParentView = inflater.findViewById(R.id.my_progress_layout_parent_view)
        syllabusCoverageParent = inflater.findViewById(R.id.syllabusCoverageParent)
        qOAParentView = inflater.findViewById(R.id.qualityOfAttemptsParent)
        speedAndAccuracyParentView = inflater.findViewById(R.id.speedAndAccuracyParent)
        syllabusCoverageTab = inflater.findViewById(R.id.syllabusCoverageTab)
        qOATab = inflater.findViewById(R.id.qualityOfAttemptsTab)
        speedAndAccuracyTab = inflater.findViewById(R.id.speedAndAccuracyTab)
        gridView = speedAndAccuracyParentView.findViewById(R.id.gridView)
        overViewCoverageLayout = syllabusCoverageParent.findViewById(R.id.syllabus_coverage_overview_layout_ID)
        coverageListLayout = syllabusCoverageParent.findViewById(R.id.syllabus_coverage_subjectwise_coverage_layout_ID)
        recyclerView = coverageListLayout.findViewById(R.id.recyclerViewCoverageList)

            // Horizontal, not reversed, which matches the horizontal scroll events that
            // CoverageScrollListener reports.
            recyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            // Tells the list that adapter changes do not alter its own size, so it can skip a full
            // relayout on updates.
            recyclerView.setHasFixedSize(true)
            RecyclerViewUtils.decorate(recyclerView)

            // Each tab gets a click handler built around this card, but the three tabs use three
            // different handler classes.
            syllabusCoverageTab.setOnClickListener(ClickDispatcher(this))
            qOATab.setOnClickListener(ClickHandler(this))
            speedAndAccuracyTab.setOnClickListener(app.clicks.ClickHandler(this))
                container.addView(inflater)
        // Pairs with trackEventStart in init, so the two events bracket the card's setup.
        SegmentUtils.MyProgress.trackEventEnd()
    }

    /**
     * Stores the card's root view; showHeader reads header and subheader from it, so this must run
     * before showHeader.
     */
    override fun findViews(view: View) {
        this.view = view
    }
}
