/*
 * Feeds a RecyclerView timeline from a nullable list of TimelineItem. getItemViewType maps each
 * item's TimelineType to a numeric code, onCreateViewHolder inflates the binding and holder for
 * that code, and onBindViewHolder switches on the holder's code to fill its views from the item at
 * that position. Hour, summary, signup, test, concept-mastery and top-students cards are filled
 * here field by field, while learn and practice cards hand the item to their holder's bind. The
 * three methods must agree on every code, because onBindViewHolder casts the holder by code and a
 * mismatch fails the cast. The private extension properties at the end give binding fields the
 * names the bind code uses.
 */
package app.practice.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.SectionConfigHelper
import app.animation3.ItemClickListener
import app.timeline.viewholder.EmptyBindingHolder
import app.timeline.viewholder.FooterBindingHolder
import app.timeline.viewholder.GoalsExamHolder
import app.timeline.viewholder.ListenerOnlyHolder
import app.timeline.viewholder.ListenerTimelineHolder
import app.timeline.viewholder.ProgressBindingHolder
import app.timeline.viewholder.SimpleBindingHolder
import app.timeline.viewholder.TimelineItemHolder
import app.timeline.viewholder.TimelineViewHolder2
import app.timeline.viewholder.TimelineViewHolder3
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.track.domain.TimelineItem
import com.zalnonia.jioembibe.track.domain.TimelineType
import androidx.core.content.ContextCompat
import app.binding2.CommonLayoutBase as ItemTimelineCommonBinding
import app.binding2.ItemContainerBase as ItemTimelineConceptBinding
import app.binding2.HourSummaryBindingBase as ItemTimelineHourBinding
import app.binding2.ConceptSummaryBinding as ItemTimelineHourWithConceptBinding
import app.binding2.ExpandedCardBinding as ItemTimelineLearnBinding
import app.binding2.AbstractPracticeItemBinding as ItemTimelinePracticeBinding
import app.binding2.TimeSignupBinding as ItemTimelineSignupBinding
import app.binding2.GoalsExamBinding as ItemTimelineTestBinding
import app.binding2.TimeItemBase as ItemTimelineTodayBinding
import app.binding2.GraphItemBindingBase as ItemTimelineTopstudentsBinding
import listener.TimelineListener
import java.util.Locale

/**
 * items is a public, nullable var that getItemCount and every bind read at call time, so a
 * replaced list is used from the next call on; RecyclerView still needs the usual notify calls to
 * rebind. goalsExamDataManager and persistenceManager are only passed on to holders or used for
 * language and exam-code lookups.
 */
class TimelineAdapter(private val mContext: Context, var items: ArrayList<TimelineItem>?, private val listener: TimelineListener, private val goalsExamDataManager: GoalsExamDataManager, private val persistenceManager: PersistenceManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to TimelineViewHolder3.bind in the practice branch and set back to false right after
     * that bind.
     */
    var shouldAnimate = false

    override fun getItemCount(): Int {
        // A null list reads as empty, so RecyclerView asks for no positions and getItemViewType's
        // null path is not reached through it.
        return items?.size ?: 0
    }

    /**
     * The code returned here picks both the holder class in onCreateViewHolder and the branch in
     * onBindViewHolder. For example, WEEK gives 4, which inflates the common card into a
     * TimelineItemHolder, and the WEEK case inside branch 4 then sets the weekly title and
     * backgrounds.
     */
    override fun getItemViewType(position: Int): Int {
        items?.let {
            // Summary types share the common card; unknown or missing types fall back to the signup card
            return when (items?.get(position)?.type) {
                TimelineType.TODAY -> 3
                TimelineType.DAY, TimelineType.WEEK, TimelineType.MONTH, TimelineType.YEAR -> 4
                TimelineType.LEARN -> 6
                TimelineType.HOUR -> 1
                TimelineType.PRACTICE -> 7
                TimelineType.TEST -> 8
                TimelineType.CONCEPTMASTERY -> 9
                TimelineType.TOPSTUDENTS -> 10
                else -> 5
            }
        } ?: run {
            // 0 has no case in onCreateViewHolder, so it falls to that method's else and gets the
            // common card, and onBindViewHolder has no branch for it.
            return 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater uses the parent's context while holders receive mContext. attachToRoot is
        // false because RecyclerView attaches item views itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ListenerTimelineHolder(ItemTimelineHourBinding.inflate(inflater, parent, false), mContext, listener)
            2 -> EmptyBindingHolder(ItemTimelineHourWithConceptBinding.inflate(inflater, parent, false), mContext)
            3 -> ListenerOnlyHolder(ItemTimelineTodayBinding.inflate(inflater, parent, false), mContext, listener)
            4 -> TimelineItemHolder(ItemTimelineCommonBinding.inflate(inflater, parent, false), mContext, listener, persistenceManager)
            5 -> ProgressBindingHolder(ItemTimelineSignupBinding.inflate(inflater, parent, false), mContext)
            6 -> TimelineViewHolder2(ItemTimelineLearnBinding.inflate(inflater, parent, false), mContext, goalsExamDataManager, persistenceManager)
            7 -> TimelineViewHolder3(ItemTimelinePracticeBinding.inflate(inflater, parent, false), mContext, listener, goalsExamDataManager, persistenceManager)
            8 -> GoalsExamHolder(ItemTimelineTestBinding.inflate(inflater, parent, false), mContext, listener, goalsExamDataManager, persistenceManager)
            9 -> SimpleBindingHolder(ItemTimelineConceptBinding.inflate(inflater, parent, false), mContext)
            10 -> FooterBindingHolder(ItemTimelineTopstudentsBinding.inflate(inflater, parent, false), mContext)
            else -> TimelineItemHolder(ItemTimelineCommonBinding.inflate(inflater, parent, false), mContext, listener, persistenceManager)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by the holder's own view type rather than by looking up the item's
        // type again, so each cast below matches what onCreateViewHolder built for that code.
        when (holder.itemViewType) {
            1 -> {
                val item = items?.get(position)
                with(holder as ListenerTimelineHolder) {
                    with(mContext) {
                        with(binding) {
                            // A null or zero embium count hides the row, and a positive one shows
                            // it with a plus sign, for example 12 shows as "+12".
                            if ((item?.summary?.embiums ?: 0) > 0) {
                                layoutEmbium.visibility = View.VISIBLE
                                tvEmbium.text =
                                    "+${item?.summary?.embiums}"
                            } else {
                                layoutEmbium.visibility = View.GONE
                            }
                            tvSubTime.text = item?.summary?.endTimeStamp?.toLong()?.let { formatTime(it) }
                            tvVideoCount.text = "${item?.summary?.videosWatched.toString()}"
                            tvPracticeCount.text = "${item?.summary?.practiceActivities.toString()}"
                            tvTestCount.text = "${item?.summary?.testsTaken.toString()}"
                            // The details list is hidden on every bind, so a recycled view that
                            // had it open starts collapsed.
                            layoutDetails.visibility = View.GONE
                            // The expand icon follows isSubDataAdded: minus when sub-rows have
                            // been added for this item, plus otherwise.
                            if (item?.isSubDataAdded == true) {
                                ivExpand.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_minus_white))
                            } else {
                                ivExpand.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_plus_white))
                            }
                            // A fresh listener is set on each bind with the current item, holder
                            // and position, so a recycled view never keeps the previous item's
                            // listener.
                            root.setOnClickListener(ItemClickListener(item, holder, mContext, position))
                        }
                    }
                }
            }

            3 -> {
                val item = items?.let { items?.get(position) }
                val holder = holder as ListenerOnlyHolder
            }

            4 -> {
                // Summary card for DAY, WEEK, MONTH and YEAR items; the embium count, date and
                // counts go into the fields named by the aliases at the end of the file.
                val item = items?.get(position)
                with(holder as TimelineItemHolder) {
                    with(mContext) {
                        with(binding) {
                            if ((item?.summary?.embiums ?: 0) > 0) {
                                layoutEmbium.visibility = View.VISIBLE
                                tvConceptMasteryCurrent.text =
                                    "+${item?.summary?.embiums}"
                            } else {
                                layoutEmbium.visibility = View.GONE
                            }
                            // The summary's end timestamp goes to formatDate as is, while the
                            // signup branch divides its timestamp by 1000 first.
                            tvSyllabusCoverageDelta.text = item?.summary?.endTimeStamp?.toLong()?.let { formatDate(it, persistenceManager) }
                            // Missing counts show as 0 here, unlike the hour branch, which
                            // converts the values to text without a default.
                            tvVideoCount.text = (item?.summary?.videosWatched ?: 0).toString()
                            tvConceptMasteryDelta.text = (item?.summary?.practiceActivities ?: 0).toString()
                            tvSyllabusCoverageCurrent.text = (item?.summary?.testsTaken ?: 0).toString()
                            layoutDetails.visibility = View.GONE
                            item?.summary?.let {
                                it.total_activities_duration?.let {
                                    // Splits total seconds into whole hours and minutes and drops
                                    // the remaining seconds. For example, 3725 gives hrs 1, secs
                                    // 125, then mins 2 and secs 5, which is not shown.
                                    val seconds = it.toLong()
                                    var secs = seconds
                                    val hrs: Long = secs / 3600
                                    secs -= hrs * 3600
                                    val mins = secs / 60
                                    secs -= mins * 60
                                    // %2d pads to two characters with a space, so 2 minutes
                                    // formats as " 2" followed by a space and the mins string.
                                    var minFormat = "%2d " + mContext.getString(R.string.mins)
                                    if (mins == 1L) {
                                        minFormat = "%2d " + mContext.getString(R.string.mins)
                                    }
                                    // With at least an hour, the text is the hours part, a space
                                    // and the minutes part, for example 3725 seconds gives " 1"
                                    // plus the hrs string, then " 2" plus the mins string.
                                    if (hrs > 0) {
                                        val sb = StringBuffer()
                                        sb.append(String.format(Locale.ENGLISH, "%2d " + mContext.getString(R.string.hrs), hrs))
                                            .append(" ")
                                            .append(String.format(Locale.ENGLISH, minFormat, mins))
                                        tvTimeSpent.text = sb.toString()
                                    } else {
                                        val sb = StringBuffer()
                                        // Under one minute, a positive total shows raw seconds,
                                        // for example 45 gives "45" plus the secs string, and zero
                                        // shows "0" plus the mins string. A negative total also
                                        // lands here and shows the mins text.
                                        if (mins < 1) {
                                            if (seconds > 0) {
                                                tvTimeSpent.text = "$seconds " + mContext.getString(R.string.secs)
                                            } else {
                                                tvTimeSpent.text = "0 " + mContext.getString(R.string.mins)
                                            }
                                        } else {
                                            sb.append(String.format(Locale.ENGLISH, minFormat, mins))
                                            tvTimeSpent.text = sb.toString()
                                        }
                                    }
                                }
                            }
                            // Sets the title and both backgrounds from the item type. YEAR reuses
                            // the monthly drawables, and any other type falls back to the daily
                            // title and drawables.
                            when (item?.type) {
                                TimelineType.DAY -> {
                                    tvTimeSpentTitle.text = mContext.getString(R.string.daily_time_spent)
                                    layoutCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_daily_card_bg))
                                    layoutConcept.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_dailysummary_concept))
                                }

                                TimelineType.WEEK -> {
                                    tvTimeSpentTitle.text = mContext.getString(R.string.weekly_time_spent)
                                    layoutCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_weekly_card))
                                    layoutConcept.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_weeklysummary_concept))
                                }

                                TimelineType.MONTH -> {
                                    tvTimeSpentTitle.text = mContext.getString(R.string.monthly_time_spent)
                                    layoutCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_monthly_card_bg))
                                    layoutConcept.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_monthlysummary_concept))
                                }

                                TimelineType.YEAR -> {
                                    tvTimeSpentTitle.text = mContext.getString(R.string.yearly_time_spent)
                                    layoutCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_monthly_card_bg))
                                    layoutConcept.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_monthlysummary_concept))
                                }

                                else -> {
                                    tvTimeSpentTitle.text = mContext.getString(R.string.daily_time_spent)
                                    layoutCard.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_daily_card_bg))
                                    layoutConcept.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_dailysummary_concept))
                                }
                            }

                            if (item?.isSubDataAdded == true) {
                                ivExpand.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_minus_white))
                            } else {
                                ivExpand.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_plus_white))
                            }
                            root.setOnClickListener(ItemClickListener(item, holder, mContext, position))
                        }
                    }
                }
            }

            5 -> {
                val item = items?.get(position)
                with(holder as ProgressBindingHolder) {
                    with(mContext) {
                        with(binding) {
                            // The signup card's timestamp is divided by 1000 before formatDate,
                            // for example 1500000 becomes 1500.
                            tvDate.text = item?.timestamp?.toLong()?.let { formatDate(it / 1000, persistenceManager) }
                        }
                    }
                }
            }

            6 -> {
                // Learn cards are filled entirely by the holder's bind, which also gets the item
                // when it is null.
                val item = items?.let { items?.get(position) }
                val holder = holder as TimelineViewHolder2
                holder.bind(mContext, item)
            }

            7 -> {
                val item = items?.let { items?.get(position) }
                with(holder as TimelineViewHolder3) {
                    // Practice cards pass the position and the current shouldAnimate value to the
                    // holder, which does all the view work.
                    bind(mContext, item, position, shouldAnimate)
                    // Cleared after the bind, so later binds get false until something sets it
                    // again.
                    shouldAnimate = false
                }
            }

            8 -> {
                val item = items?.get(position)
                with(holder as GoalsExamHolder) {
                    with(mContext) {
                        with(binding) {
                            // The test card shows its activity timestamp through formatTime, like
                            // the hour card, not formatDate.
                            tvDate.text = item?.timestamp?.toLong()?.let { formatTime(it) }
                            // For Assignment-sourced items, the source is joined with the banner
                            // title. Hindi puts a non-empty banner title first, and every other
                            // language appends it. The item's own source is left unchanged, so
                            // each bind joins the banner title only once.
                            var source = if (item?.activity?.let { it.source_reference == SectionConfigHelper.getSectionReference("Assignment") } == true)
                                // Example: source "Assignment" and banner title "Week 3" become
                                // "Week 3 Assignment" for "hi" and "Assignment Week 3" for any
                                // other language. With a null banner title, other languages get a
                                // trailing space.
                                when (persistenceManager.getStringOrDefault("language", "en")) {
                                    "hi" -> if (item?.activity?.source_banner_title?.isNotEmpty() == true) (item?.activity?.source_banner_title ?: "") + " " + item?.activity?.source else item?.activity?.source
                                    else -> item?.activity?.source + " " + (item?.activity?.source_banner_title ?: "")
                                }
                            else item?.activity?.source
                            val examList = listOf(21, 22, 23)
                            // A non-empty subject replaces the literal word "Subject" with the
                            // subject as given, and "{subject}" with it capitalized, for example
                            // "MATHS" becomes "Maths". An empty subject still returns a non-null
                            // result, so subjectTitle runs only when subject is null.
                            item?.activity?.subject?.run {
                                if (this.isNotEmpty()) {
                                    var subject = this
                                    subject = if (this.length > 1) this.substring(0, 1).uppercase() + this.substring(1).lowercase() else this
                                    source = source?.replace("Subject", this)
                                    source = source?.replace("{subject}", subject)
                                }
                            } ?: kotlin.run {
                                source = subjectTitle(source, item)
                            }
                            // Source references 21, 22 and 23 get the exam added to the title. All
                            // others, or a reference of null read as 0, take the else branch and
                            // show the source alone.
                            if (examList.contains(item?.activity?.source_reference ?: 0)) {
                                // tvTitle is written in this branch only when source, goal and
                                // exam are all non-null. Otherwise the title keeps whatever the
                                // view held before.
                                source?.let { source ->
                                    item?.let { item ->
                                        item.activity?.goal?.let {
                                            item.activity?.exam?.let { exam ->
                                                if (!exam.contains("kve")) {
                                                    // Overwritten a few lines below by the
                                                    // placeholder-aware title.
                                                    tvTitle.text = "$source $exam"

                                                    // Capitalizes the exam name when it is longer than
                                                    // one character. The source's "{exam}" placeholder
                                                    // is then replaced with it, or the name is appended
                                                    // after a space if there is no placeholder. For
                                                    // example, source "Mock {exam}" with exam "JEE"
                                                    // gives "Mock Jee".
                                                    val examName = if (exam.isNotEmpty() && exam.length > 1)
                                                        exam.substring(0, 1).uppercase() + exam.substring(1).lowercase()
                                                    else exam
                                                    val sourceName = if (source.contains(
                                                            "{exam}"
                                                        )
                                                    ) source.replace(
                                                        "{exam}",
                                                        examName
                                                    ) else "$source $examName"
                                                    tvTitle.text = sourceName.removeExamPlaceholder()
                                                } else {
                                                    // Exam names containing "kve" are looked up for an
                                                    // exam code instead. A null code becomes an empty
                                                    // string, so the title ends in a trailing space.
                                                    val examCode = goalsExamDataManager.getExamCodeByExamNameV2(exam) ?: ""
                                                    val sourceName = source + " $examCode"
                                                    tvTitle.text = sourceName.removeExamPlaceholder()
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                tvTitle.text = source.removeExamPlaceholder()
                            }
                            // The activity thumbnail goes into ivTest, with the numeric drawable
                            // id passed as the image Utils.loadImage falls back to.
                            Utils.loadImage(root.context, item?.activity?.thumb, ivTest, 2131231219)
                            (item?.activity?.duration ?: 0L).let {
                                val seconds = it
                                var secs = seconds
                                val hrs: Long = secs / 3600
                                secs -= hrs * 3600
                                val mins = secs / 60
                                secs -= mins * 60
                                val sb = StringBuffer()
                                // Here %02d pads with zeros. 3725 seconds gives "01" plus the hrs
                                // string and "02" plus the mins string, while 3600 shows only the
                                // hours part because whole-hour durations skip the minutes.
                                // Leftover seconds are dropped, so 45 seconds shows "0" plus the
                                // mins string.
                                if (hrs > 0) {
                                    sb.append(String.format(Locale.ENGLISH, "%02d " + mContext.getString(R.string.hrs), hrs))
                                    if (mins > 0) {
                                        sb.append(" ")
                                        sb.append(String.format(Locale.ENGLISH, "%02d " + mContext.getString(R.string.mins), mins))
                                    }
                                    tvDur.text = sb.toString()
                                } else {
                                    if (mins == 0L) {
                                        tvDur.text = "0 " + mContext.getString(R.string.mins)
                                    } else {
                                        sb.append(String.format(Locale.ENGLISH, "%02d " + mContext.getString(R.string.mins), mins))
                                        tvDur.text = sb.toString()
                                    }
                                }
                            }
                            // Shows attempted over total questions, with each missing value shown
                            // as 0, for example "3/10".
                            tvQCount.text = "${item?.activity?.attemptedQuestions ?: "0"}/" +
                                    "${item?.activity?.totalQuestions ?: "0"}"
                            // Marks are cut to whole numbers by toInt, so 7.5 out of 10.0 shows
                            // "7/10".
                            tvMarks.text = "${(item?.activity?.obtainedMarks ?: 0.0).toInt()}/${(item?.activity?.totalMarks ?: 0.0).toInt()}"
                            if ((item?.activity?.embiums ?: 0) > 0) {
                                layoutEmbium.visibility = View.VISIBLE
                                tvEmbium.text =
                                    "+${item?.activity?.embiums}"
                            } else {
                                layoutEmbium.visibility = View.GONE
                            }
                            // Hidden before the check, so a null thumb title also clears the
                            // previous item's label on a recycled view.
                            tvThumbTitle.visibility = View.GONE
                            item?.activity?.thumb_img_title?.let { thumbText ->
                                if (thumbText.isNotEmpty()) {
                                    tvThumbTitle.visibility = View.VISIBLE
                                    tvThumbTitle.text = thumbText
                                } else {
                                    tvThumbTitle.visibility = View.GONE
                                }
                            }
                            // Hidden first as well, so a null category_url drops the previous badge too.
                            ivBadge?.visibility = View.GONE
                            item?.activity?.category_url?.let { categoryURL ->
                                if (categoryURL.isNotEmpty()) {
                                    // A non-empty category URL shows the badge and loads it, with
                                    // ic_badge_zalnonia passed to the image loader as its fallback
                                    // drawable.
                                    ivBadge?.visibility = View.VISIBLE
                                    ivBadge?.let {
                                        Utils.loadImage(root.context, categoryURL, it,
                                            R.drawable.ic_badge_zalnonia
                                        )
                                    }
                                } else {
                                    ivBadge?.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }

            9 -> {
                val item = items?.get(position)
                val holder = holder as SimpleBindingHolder
                // Concept-mastery cards show only the embium row, filled through the aliases that
                // map it onto llContainer and tvTime.
                if ((item?.activity?.embiums ?: 0) > 0) {
                    holder.binding.layoutEmbium.visibility = View.VISIBLE
                    holder.binding.tvEmbium.text =
                        "+${item?.activity?.embiums}"
                } else {
                    holder.binding.layoutEmbium.visibility = View.GONE
                }
            }

            10 -> {
                val item = items?.get(position)
                val holder = holder as FooterBindingHolder
                // Top-students cards set only the embium row, in the same way as concept-mastery
                // cards.
                if ((item?.activity?.embiums ?: 0) > 0) {
                    holder.binding.layoutEmbium.visibility = View.VISIBLE
                    holder.binding.tvEmbium.text =
                        "+${item?.activity?.embiums}"
                } else {
                    holder.binding.layoutEmbium.visibility = View.GONE
                }
            }
        }
    }
}

// The cards' embium rows, times and test details, as their bindings name them.
private val ItemTimelineHourBinding.layoutEmbium get() = llEmbium
/**
 * The hour card's details are its rvActivity list, which the hour branch hides on each bind.
 */
private val ItemTimelineHourBinding.layoutDetails get() = rvActivity
private val ItemTimelineCommonBinding.layoutEmbium get() = llEmbium
private val ItemTimelineTestBinding.layoutEmbium get() = llEmbium
private val ItemTimelineTopstudentsBinding.layoutEmbium get() = llEmbium
/**
 * The signup card's date goes into tvTime, and the test card's date into tvSubTime.
 */
private val ItemTimelineSignupBinding.tvDate get() = tvTime
private val ItemTimelineTestBinding.tvDate get() = tvSubTime
/**
 * Test-card aliases: the title, duration, question count, thumbnail label and category badge map
 * onto the binding's own field names. ivBadge is used with safe calls in the test branch.
 */
private val ItemTimelineTestBinding.tvTitle get() = tvTestTitle
private val ItemTimelineTestBinding.tvDur get() = tvDuration
private val ItemTimelineTestBinding.tvQCount get() = tvQuestions
private val ItemTimelineTestBinding.tvThumbTitle get() = tvCustomTitle
private val ItemTimelineTestBinding.ivBadge get() = ivCategory
// The summary card's views as CommonLayoutBase holds them: the embium count, date, practice and
// test counts, time spent with its title, the card and its concept and LPT blocks.
private val ItemTimelineCommonBinding.tvConceptMasteryCurrent get() = tvEmbium
private val ItemTimelineCommonBinding.tvSyllabusCoverageDelta get() = tvTime
private val ItemTimelineCommonBinding.tvConceptMasteryDelta get() = tvPracticeCount
private val ItemTimelineCommonBinding.tvSyllabusCoverageCurrent get() = tvTestCount
private val ItemTimelineCommonBinding.tvTimeSpent get() = tvTimespent
private val ItemTimelineCommonBinding.tvTimeSpentTitle get() = tvTitle
private val ItemTimelineCommonBinding.layoutCard get() = rlMainCommonLayout
private val ItemTimelineCommonBinding.layoutConcept get() = rlConceptSummary
/**
 * The summary card's details block is llLptSummary, hidden on every bind of the summary branch.
 */
private val ItemTimelineCommonBinding.layoutDetails get() = llLptSummary
// The concept-mastery card's embium row and count, as ItemContainerBase holds them.
private val ItemTimelineConceptBinding.layoutEmbium get() = llContainer
/**
 * The concept card's embium text is written into its tvTime field.
 */
private val ItemTimelineConceptBinding.tvEmbium get() = tvTime
