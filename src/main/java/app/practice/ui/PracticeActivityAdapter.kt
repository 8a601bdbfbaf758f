/*
 * Shows a practice activity timeline in a RecyclerView, one row per PracticeActivityItem.
 * getItemViewType turns each item's card_type string into a view type number from 1 to 5.
 * onCreateViewHolder inflates the matching binding and holder for that number, and
 * onBindViewHolder casts the holder back by the same number to fill its views. The three methods
 * must agree on these numbers, or the cast in onBindViewHolder throws. Every row type hides its
 * bottom separator when the holder's isLastIndex reports the last position, and only question rows
 * get a click handler.
 */
package app.practice.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TrackItemBinding as ItemPracticeConceptBinding
import app.binding2.AbstractChapterBinding as ItemPracticeLearnInterventionBinding
import app.binding2.EmbiumSectionBinding as ItemPracticeLevelupBinding
import app.binding2.QuestionItemBinding as ItemPracticeQuestionsCardBinding
import app.binding2.PracticeHeaderBinding as ItemPracticeSincerityScoreBinding
import app.click.ClickDispatcher2 as ClickDispatcher
import app.timeline.viewholder.ContextBindingHolder
import app.timeline.viewholder.LearnPathHolder
import app.timeline.viewholder.ListenerContextHolder
import app.timeline.viewholder.SummaryBindingHolder
import app.timeline.viewholder.TitleBindingHolder
import app.util2.setSafeOnClickListener
import androidx.core.content.ContextCompat
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.track.domain.PracticeActivityItem
import listener.TimelineListener
import androidx.appcompat.content.res.AppCompatResources

/**
 * items is read by position on every call, so any change to the list needs a matching adapter
 * notify call before RecyclerView sees it.
 */
class PracticeActivityAdapter(val mContext: Context,
                              val items: List<PracticeActivityItem>?,
                              val listener: TimelineListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list gives zero rows, so the bind and create methods are never reached with a null
     * items.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    // Maps the card type to a view type; question cards are the default
    override fun getItemViewType(position: Int): Int {
        // Because getItemCount is zero for a null list, items is non-null here. A null item or a
        // null card_type falls to type 1. The match is case-sensitive: "level_up" in lower case
        // also gets 1, a question card.
        val item = items?.get(position)
        return when (item?.card_type) {
            "Level_up" -> 4
            "sincerity_score" -> 2
            "LEARN_INTERVENTION" -> 3
            "CONCEPT_MASTERY" -> 5
            else -> 1
        }
    }

    /**
     * The item is looked up again by position, so this must run against the same list state that
     * getItemViewType saw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: PracticeActivityItem? = items?.get(position)
        when (holder.itemViewType) {
            1 -> {
                val questionHolder = holder as ListenerContextHolder
                // This is the full row count, handed to isLastIndex below.
                val size = itemCount
                // A missing question number shows as "Q0".
                questionHolder.binding.questionNumber.text = ("Q" + (item?.question_no ?: 0))
                // Strip HTML tags and entities from the question text
                val qName = (item?.question_name ?: "").replace("<[^>]+>".toRegex(), "").replace("&[^;]+;".toRegex(), "")
                // For example, "<b>x &lt; 5</b>" becomes "x  5", because entities are removed
                // rather than decoded.
                questionHolder.binding.questionName.text = qName


                // Only the first tag is shown. It is lowercased before matching, so "Hard" and
                // "HARD" both map to the hard label, and any unknown tag text shows the medium
                // label.
                if ((item?.tags?.size ?: 0) > 0) {
                    questionHolder.binding.questionTag.visibility = View.VISIBLE
                    questionHolder.binding.questionTag.text = item?.tags?.get(0)?.let {
                        questionHolder.context.getString(
                                when (it.lowercase()) {
                                    "medium" -> R.string.tag_medium
                                    "important" -> R.string.tag_important
                                    "easy" -> R.string.tag_easy
                                    "hard" -> R.string.tag_hard
                                    "lengthy" -> R.string.tag_lengthy
                                    "short" -> R.string.tag_short
                                    "not_as_important" -> R.string.tag_not_as_important
                                    "difficult" -> R.string.tag_difficult
                                    else -> R.string.tag_medium
                                }
                        )
                    } ?: ""
                    // The list is known to be non-empty here, so this is true only when its first
                    // element is null. In that case the let above was skipped, the text became ""
                    // and the tag is hidden.
                    if (item?.tags?.get(0) == null)
                        questionHolder.binding.questionTag.visibility = View.GONE
                } else
                    questionHolder.binding.questionTag.visibility = View.GONE


                // For example, a timestamp of 90000 reaches formatTime as 90, and a null timestamp
                // as 0.
                questionHolder.binding.time.text = questionHolder.formatTime((item?.timestamp ?: 0L) / 1000)
                // Visibility is set on both paths because a recycled holder keeps whatever the
                // previous row left.
                if (questionHolder.isLastIndex(position, size)) {
                    questionHolder.binding.separatorPractice.visibility = View.GONE
                } else {
                    questionHolder.binding.separatorPractice.visibility = View.VISIBLE
                }
                // attempt_type is lowercased first, so "OverTimeCorrect" matches
                // "overtimecorrect". A null or unrecognised value shows the unattempted icon.
                questionHolder.binding.attemptTypeIcon.setImageDrawable(
                        when (item?.attempt_type?.lowercase()) {
                            "perfect" -> ContextCompat.getDrawable(questionHolder.context, R.drawable.ic_perfect_attempt_circled)
                            "incorrect" -> ContextCompat.getDrawable(questionHolder.context, R.drawable.ic_incorrect_circled)
                            "wasted" -> ContextCompat.getDrawable(questionHolder.context, R.drawable.ic_wasted_circled)
                            "overtimecorrect" -> ContextCompat.getDrawable(questionHolder.context, R.drawable.ic_overtime_correct_circled)
                            "overtimeincorrect" -> ContextCompat.getDrawable(questionHolder.context, R.drawable.ic_overtime_incorrect_circled)
                            "toofastcorrect" -> ContextCompat.getDrawable(questionHolder.context, R.drawable.ic_too_fast_correct_circled)
                            "solvewithssrevealedanswer" -> ContextCompat.getDrawable(questionHolder.context,R.drawable.ic_reveal)
                            else -> ContextCompat.getDrawable(questionHolder.context, R.drawable.ic_unattempted_circled)
                        })

                // item!! throws if the list holds null at this position. A new dispatcher carrying
                // this holder and this item is built on each bind, so a recycled row's click
                // refers to its current item.
                questionHolder.binding.root.setSafeOnClickListener(ClickDispatcher(questionHolder, item!!))
            }
            2 -> {
                val holderSincerity = holder as SummaryBindingHolder
                val scSize = itemCount
                // The flag goes to the title and the score to the subtitle; a null value leaves
                // that text empty.
                holderSincerity.binding.titleText.text = item?.sincerity_score_flag
                holderSincerity.binding.subtitleText.text = item?.sincerity_score
                holderSincerity.binding.headerTypeText.text = holderSincerity.formatTime(item?.timestamp ?: 0L)
                // The separator is first reset to visible for recycled holders. It is then hidden
                // if either the item's isLast flag is true or this is the last position.
                holderSincerity.binding.separator.visibility = View.VISIBLE
                if (item?.isLast == true) {
                    holderSincerity.binding.separator.visibility = View.GONE
                }

                if (holderSincerity.isLastIndex(position, scSize)) {
                    holderSincerity.binding.separator.visibility = View.GONE
                }
            }
            3 -> {
                val listenerContextHolderHolder = holder as LearnPathHolder
                val lpSize = itemCount
                // Only an exact true counts as accepted; false and null both give the declined
                // look.
                if (item?.is_LI_accepted == true) {
                    listenerContextHolderHolder.binding.row.background = ContextCompat.getDrawable(listenerContextHolderHolder.context, R.drawable.bg_learn_intervention_accepted)
                    // frameContainer is nullable in this binding, so the safe call skips it where
                    // the inflated layout has no such view.
                    listenerContextHolderHolder.binding.frameContainer?.background = ContextCompat.getDrawable(listenerContextHolderHolder.context, R.drawable.bg_li_accepted_card)
                    listenerContextHolderHolder.binding.icon.setImageDrawable(ContextCompat.getDrawable(listenerContextHolderHolder.context, R.drawable.ic_embium_doll_happy))
                    listenerContextHolderHolder.binding.subtitle.text = listenerContextHolderHolder.context.getString(R.string.learn_intervention_accepted_for)
                } else {
                    listenerContextHolderHolder.binding.row.background = AppCompatResources.getDrawable(listenerContextHolderHolder.context, R.drawable.bg_learn_intervention_declined)
                    listenerContextHolderHolder.binding.frameContainer?.background = ContextCompat.getDrawable(listenerContextHolderHolder.context, R.drawable.bg_li_declined_card)
                    listenerContextHolderHolder.binding.icon.setImageDrawable(ContextCompat.getDrawable(listenerContextHolderHolder.context, R.drawable.ic_embium_doll_sad))
                    listenerContextHolderHolder.binding.subtitle.text = listenerContextHolderHolder.context.getString(R.string.learn_intervention_declined_for)
                }
                listenerContextHolderHolder.binding.title.text = item?.chapter_name
                listenerContextHolderHolder.binding.time.text = listenerContextHolderHolder.formatTime((item?.timestamp ?: 0L) / 1000)
                if (listenerContextHolderHolder.isLastIndex(position, lpSize)) {
                    listenerContextHolderHolder.binding.separator.visibility = View.GONE
                } else {
                    listenerContextHolderHolder.binding.separator.visibility = View.VISIBLE
                }
            }

            // The level-up row reads nothing from its item; only its separator depends on
            // position.
            4 -> {
                val viewHolder = holder as TitleBindingHolder
                if (viewHolder.isLastIndex(position, itemCount)) {
                    viewHolder.binding.separatorPractice.visibility = View.GONE
                } else {
                    viewHolder.binding.separatorPractice.visibility = View.VISIBLE
                }
            }

            5 -> {
                val viewHolder = holder as ContextBindingHolder
                val cmSize = itemCount
                // Any exception while formatting or binding is logged at info level. The row then
                // keeps whatever views it already had, including a recycled row's old text and
                // separator state.
                try {
                    // For example, an improvement of 12 is passed as "12 %", and a null
                    // improvement as "- %".
                    val cmText = viewHolder.context.getString(R.string.improved_concept_mastery,
                            "${item?.concept_mastery_improvement ?: "-"} %",
                            item?.chapter_name)
                    viewHolder.binding.titleText.text = cmText
                    viewHolder.binding.timeText.text = viewHolder.formatTime((item?.timestamp ?: 0L) / 1000)
                    viewHolder.binding.practiceSeparator.visibility = View.VISIBLE
                    if (item?.isLast == true) {
                        viewHolder.binding.practiceSeparator.visibility = View.GONE
                    }
                    if (viewHolder.isLastIndex(position, cmSize)) {
                        viewHolder.binding.practiceSeparator.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    Log.i("exception", e.message.toString())
                }
            }
        }
    }

    /**
     * Inflation uses the parent's context, while mContext is passed to each holder separately.
     * Only the question holders receive the timeline listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> {
                ListenerContextHolder(
                        ItemPracticeQuestionsCardBinding.inflate(layoutInflater, parent, false),
                        mContext, listener)
            }
            2 -> {
                SummaryBindingHolder(
                        ItemPracticeSincerityScoreBinding.inflate(layoutInflater, parent, false),
                        mContext)
            }
            3 -> {
                LearnPathHolder(
                        ItemPracticeLearnInterventionBinding.inflate(layoutInflater, parent, false),
                        mContext)
            }
            4 -> {
                TitleBindingHolder(
                        ItemPracticeLevelupBinding.inflate(layoutInflater, parent, false),
                        mContext)
            }
            5 -> {
                ContextBindingHolder(
                        ItemPracticeConceptBinding.inflate(layoutInflater, parent, false),
                        mContext)
            }

            else -> {
                // Unknown view types fall back to the question card, just as getItemViewType
                // defaults to 1.
                ListenerContextHolder(
                        ItemPracticeQuestionsCardBinding.inflate(layoutInflater, parent, false),
                        mContext, listener)
            }
        }
    }
}

// The question card's views as its binding names them, and each holder's context, its view's.
private val ItemPracticeQuestionsCardBinding.questionNumber get() = tvQnumber
private val ItemPracticeQuestionsCardBinding.questionName get() = tvQName
private val ItemPracticeQuestionsCardBinding.questionTag get() = tvQTag
private val ItemPracticeQuestionsCardBinding.time get() = tvTime
private val ItemPracticeQuestionsCardBinding.separatorPractice get() = seperatorPractice
private val ItemPracticeQuestionsCardBinding.attemptTypeIcon get() = ivAttempttype
private val ListenerContextHolder.context get() = itemView.context
private val LearnPathHolder.context get() = itemView.context
private val ContextBindingHolder.context get() = itemView.context
