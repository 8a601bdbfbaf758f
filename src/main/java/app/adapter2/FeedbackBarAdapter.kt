/*
 * Binds a RecyclerView of per-section score bars that pair the section at each position of
 * summaries with the same position of otherSummaries. setAdapterList replaces both lists,
 * getItemCount takes the longer one, and onBindViewHolder hands one or both summaries to
 * bindSummaries. That method picks one of four layouts from the signs of the two integer scores.
 * It fills the caption, marks and percentage-difference texts and grows bars through
 * setBarHeights. setBarHeights chooses each bar's background with getBarDrawable and animates its
 * height with a ValueAnimator.
 */
package app.adapter2

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.ColorBinder
import app.databinding7.ScoreSummaryBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackSectionSummary
import app.util2.hide
import app.util2.show
import androidx.appcompat.content.res.AppCompatResources
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class FeedbackBarAdapter(private val context: Context) :
    RecyclerView.Adapter<FeedbackBarAdapter.BarViewHolder>() {
    /**
     * Reassigned by every onCreateViewHolder call, so it holds only the latest inflated row; each
     * holder binds through its own binding property, which shadows this one.
     */
    lateinit var binding: ScoreSummaryBinding
    var summaries = arrayListOf<FeedbackSectionSummary>()
    /**
     * Null when there is no second attempt; getItemCount then counts summaries alone.
     */
    var otherSummaries: ArrayList<FeedbackSectionSummary>? = null

    /** The sections' bars of this attempt and, for a retake, of the other one beside them. */
    fun setAdapterList(summaries: ArrayList<FeedbackSectionSummary>, otherSummaries: ArrayList<FeedbackSectionSummary>?) {
        this.summaries = summaries
        this.otherSummaries = otherSummaries
        // Every row is redrawn, since no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    inner class BarViewHolder(val binding: ScoreSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindSummaries(
            summary: FeedbackSectionSummary?,
            secondSummary: FeedbackSectionSummary?
        ) {
            val v = 100.0
            // Truncated to Int (7.9 becomes 7); only these integers choose the layout branch,
            // while the percentages below use the unrounded marks.
            val score = summary?.marksScored?.toInt()
            val previousScore = secondSummary?.marksScored?.toInt()

            // A missing summary gives 0 / 1.0 = 0; 30 of 40 marks gives 75.
            val percentage = ((summary?.marksScored ?: 0.0) * v /
                (summary?.totalMarks ?: 1.0)).roundToInt()
            // The second summary's percentage minus the already rounded first one: 36 of 40 is
            // 90.0, minus 75 gives 15. With no second summary the result is the negated first
            // percentage, for example -75.
            val currentPercentage = ((secondSummary?.marksScored ?: 0.0) * v /
                (secondSummary?.totalMarks ?: 1.0) - percentage).roundToInt()

            val marksText = context.getString(R.string.marks)
            // Both bars share this scale so their heights compare; totals are compared rounded, a
            // missing total counts as 0, and a tie picks summary's total.
            val mostMarks = if ((summary?.totalMarks?.roundToInt() ?: 0) >=
                (secondSummary?.totalMarks?.roundToInt() ?: 0)
            ) {
                summary?.totalMarks
            } else {
                secondSummary?.totalMarks
            }
            // When both summaries are missing, the method returns before any text or view in the
            // row is set.
            if (score == null && previousScore == null) return

            binding.captionText.text = summary?.name?.capitalize() ?: secondSummary?.name?.capitalize()
            // Elvis binds tighter than comparison, so each test reads (score ?: 0) >= 0. The
            // branches are: both non-negative; first non-negative and second negative; first
            // negative and second positive; otherwise first negative and second zero or negative.
            if (score ?: 0 >= 0 && previousScore ?: 0 >= 0) {
                val hasSecondPreviousTest = secondSummary != null

                binding.iconOne.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.topCard.visibility = View.GONE

                binding.iconTwo.visibility = View.GONE
                binding.bottomCard.visibility = View.VISIBLE
                binding.iconThree.visibility = View.VISIBLE
                binding.valueText.visibility = View.VISIBLE

                // Nothing in this branch hides these two views, so otherwise they keep the
                // visibility they already had.
                if (hasSecondPreviousTest && currentPercentage !=0) {
                    binding.rightLayout.visibility = View.VISIBLE
                    binding.iconFour.visibility = View.VISIBLE
                }

                // The base bar takes the smaller of the two scores, for example 30 against 36
                // gives 30. With no second summary, score itself is used. Together the two
                // conditions cover every case.
                if (score ?: 0 >= previousScore ?: 0) {
                    binding.iconThree.setBarHeights(mostMarks, previousScore ?: score, false)
                } else if (score ?: 0 < previousScore ?: 0) {
                    binding.iconThree.setBarHeights(mostMarks, score ?: 0, false)
                }

                if (previousScore != null) {
                    // The second bar stacks the gap between the attempts (36 - 30 = 6 marks). Its
                    // sign reaches getBarDrawable only through currentPercentage.
                    binding.iconFour.setBarHeights(
                        mostMarks, previousScore - (score ?: 0), true,
                        currentPercentage
                    )
                }
                // Only the magnitude is printed, so -15 shows as 15%; the sign is carried by the
                // colour and the icon.
                binding.footerText.text = "${abs(currentPercentage)}%"

                // A zero difference takes the same colour as a decrease.
                if (currentPercentage > 0) {
                    ColorBinder.setTextColorFromResource(
                        context,
                        R.color.green,
                        binding.footerText
                    )
                } else {
                    ColorBinder.setTextColorFromResource(
                        context,
                        R.color.my_score_test_fb,
                        binding.footerText
                    )
                }
                binding.footerText.setPercentageIcon(currentPercentage)

                // With hasSumarries true, the index is ignored and only the sign of
                // currentPercentage picks the background, with zero counted as non-negative.
                binding.rightLayout.background = AppCompatResources.getDrawable(context, getBarDrawable(0, true,
                    currentPercentage))
                // Shows the second summary's marks when one exists, otherwise the first summary's.
                binding.setScoreText(summary, secondSummary, hasSecondPreviousTest, marksText)

            } else if (score ?: 0 >= 0 && previousScore ?: 0 < 0) {
                binding.showTestBars(hasSecondatest = secondSummary != null, currentPercentage = currentPercentage)

                // The negated first score reaches getBarDrawable as the sign key because
                // currentPercentage defaults to 0; the height uses the absolute value.
                binding.iconFour.setBarHeights(mostMarks, score?.let { -it }, true)
                binding.iconTwo.setBarHeights(mostMarks, previousScore, true)

                binding.footerText.text = "${abs(currentPercentage)}%"
                ColorBinder.setTextColorFromResource(
                    context,
                    R.color.my_score_test_fb,
                    binding.footerText
                )
                binding.rightLayout.background = AppCompatResources.getDrawable(context, getBarDrawable(0, true,
                currentPercentage))
                binding.footerText.setPercentageIcon(currentPercentage)
                binding.setScoreText(summary, secondSummary, false, marksText)
                // The top card's title shows the second attempt's marks in this branch.
                binding.titleText.text = "${Utils.formatDouble(secondSummary?.marksScored ?: null)} $marksText"

            } else if (score ?: 0 <= 0 && previousScore ?: 0 > 0) {
                binding.showTestBars(hasSecondatest = secondSummary != null, currentPercentage = currentPercentage)
                // Here previousScore is positive and -score is positive too, so both bars get the
                // non-negative background.
                binding.iconFour.setBarHeights(mostMarks, previousScore, true)
                binding.iconTwo.setBarHeights(mostMarks, score?.let { -it }, true)

                binding.setScoreText(summary, secondSummary, secondSummary != null, marksText)
                binding.titleText.text = "${Utils.formatDouble(summary?.marksScored ?: null)} $marksText"
                binding.footerText.text = "${abs(currentPercentage)}%"
                binding.footerText.setPercentageIcon(currentPercentage)
                binding.rightLayout.background = AppCompatResources.getDrawable(context, getBarDrawable(0, true,
                currentPercentage))
                // In this branch the footer is always green, whatever the value of
                // currentPercentage.
                ColorBinder.setTextColorFromResource(context, R.color.green, binding.footerText)
            } else {
                // Reached only when the first score is negative and the second is zero, negative
                // or missing (counted as 0); only the top card is used.
                val hasSecondPreviousTest = secondSummary != null

                binding.iconThree.visibility = View.GONE
                binding.valueText.visibility = View.GONE
                binding.iconFour.visibility = View.GONE
                binding.bottomCard.visibility = View.GONE

                binding.topCard.visibility = View.VISIBLE
                binding.iconOne.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE


                if (hasSecondPreviousTest && currentPercentage != 0) {
                    binding.leftLayout.visibility = View.VISIBLE
                    binding.iconTwo.visibility = View.VISIBLE
                }

                when {
                    // Picks the score nearer zero, for example -3 against -8 gives -3. A missing
                    // second score counts as 0, so the second case falls back to score.
                    score ?: 0 >= previousScore ?: 0 -> binding.iconOne.setBarHeights(mostMarks, score, false)
                    score ?: 0 < previousScore ?: 0 -> binding.iconOne.setBarHeights(
                        mostMarks,
                        previousScore ?: score ?: 0,
                        false
                    )
                }

                previousScore?.let {
                    // For -8 and -3, the difference -8 - (-3) = -5 draws a 5-mark bar.
                    binding.iconTwo.setBarHeights(mostMarks, it - (score ?: 0), true, currentPercentage)
                }

                binding.subtitleText.text = "${abs(currentPercentage)}%"
                binding.subtitleText.setPercentageIcon(currentPercentage)

                if (currentPercentage > 0) {
                    ColorBinder.setTextColorFromResource(context, R.color.green, binding.subtitleText)
                } else {
                    ColorBinder.setTextColorFromResource(
                        context,
                        R.color.my_score_test_fb,
                        binding.subtitleText
                    )
                }
                binding.leftLayout.background = AppCompatResources.getDrawable(context, getBarDrawable(0, true, currentPercentage))

                // Shows the first summary's marks when score <= previousScore, otherwise the
                // second summary's.
                binding.titleText.text =
                    "${Utils.formatDouble(if (score ?: 0 <= previousScore ?: 0) summary?.marksScored else secondSummary?.marksScored)} $marksText"
            }
        }

        /**
         * Shows both cards with iconTwo and iconFour and hides iconOne and iconThree; rightLayout
         * is only ever made visible here, never hidden.
         */
        private fun ScoreSummaryBinding.showTestBars(
            hasSecondatest: Boolean, currentPercentage: Int
        ) {
            valueText.visibility = View.VISIBLE
            iconFour.visibility = View.VISIBLE
            bottomCard.visibility = View.VISIBLE
            topCard.visibility = View.VISIBLE
            iconTwo.visibility = View.VISIBLE
            iconThree.visibility = View.GONE
            iconOne.visibility = View.GONE
            titleText.visibility = View.VISIBLE
            if (hasSecondatest && currentPercentage != 0) {
                rightLayout.visibility = View.VISIBLE
            }
        }

        @SuppressLint("SetTextI18n")
        private fun ScoreSummaryBinding.setScoreText(
            summary: FeedbackSectionSummary?,
            secondSummary: FeedbackSectionSummary?,
            hasSecondPreviousTest: Boolean, marksText: String
        ) {
            valueText.text = "${Utils.formatDouble(
                if (hasSecondPreviousTest) secondSummary?.marksScored else
                    summary?.marksScored
            )}" +
                "  $marksText"
        }

        /**
         * The icon goes in the end (right) compound-drawable slot; zero gets the decrease icon.
         */
        private fun TextView.setPercentageIcon(currentPercentage: Int) {
            if (currentPercentage > 0) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.ic_percentage_increase, 0
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.ic_percent_decrease, 0
                )
            }
        }

        /**
         * With hasSumarries true, only the sign matters and a null percentage counts as 0.
         * Otherwise the index picks the colour: position 0 gives purple, 2 blue, and 1 or anything
         * from 6 up gives red.
         */
        private fun getBarDrawable(index: Int,
                                   hasSumarries: Boolean,
                                   currentPercentage: Int?) =
            if (hasSumarries) {
                if (currentPercentage ?: 0 >= 0) {
                    R.drawable.bg_achieve_coming_soon
                } else R.drawable.bg_silver_reactangle_fill
            } else {
                when (index) {
                    0 -> R.drawable.ic_bar_chart_purple
                    2 -> R.drawable.ic_bar_chart_blue
                    3 -> R.drawable.ic_bar_chart_pink
                    4 -> R.drawable.ic_bar_chart_orange
                    5 -> R.drawable.ic_bar_chart_green
                    else -> R.drawable.ic_bar_chart_red
                }
            }

        /**
         * When hasSumarries is true and currentPercentage is left at 0, the score's sign picks the
         * background instead.
         */
        private fun AppCompatImageView.setBarHeights(
            mostMarks: Double?,
            score: Int?,
            hasSumarries: Boolean,
            currentPercentage: Int = 0
        ) {
            // The height is |score| / max(|score|, maxMarks) / 1.22 * 100, in layout pixels. For
            // example 30 of 40 gives 0.75 / 1.22 * 100 = 61.47, truncated to 61, and the highest
            // possible height is 81.
            val multiplier = 1.22
            background = AppCompatResources.getDrawable(
                this@FeedbackBarAdapter.context, getBarDrawable(adapterPosition, hasSumarries, if (currentPercentage ==
                    0)
                    score else currentPercentage)
            )

            // When there is no scale, the background is still set but the bar is not resized.
            val maxMarks = mostMarks ?: return
            // Bar height is the score's share of the larger of the score and the maximum marks
            (score?.absoluteValue?.toDouble()?.let {
                (it / if (it > maxMarks) it else maxMarks) / multiplier * 100
            })?.toInt()?.let { barHeight ->
                val finalHeightAnimator = ValueAnimator.ofInt(0, barHeight)

                // Declared before it is assigned so the listener can refer to itself when it
                // removes itself below.
                lateinit var updateListener: ValueAnimator.AnimatorUpdateListener
                updateListener = object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(valueAnimator: ValueAnimator?) {
                        val animatedValue = valueAnimator?.animatedValue
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The cast holds because the animator is built with ofInt.
                            if (animatedValue as Int > 0) {
                                height = animatedValue
                                show()
                            } else {
                                hide()
                            }
                            height = animatedValue
                            requestLayout()
                        }
                        // Detach once the bar has reached its final height
                        if (animatedValue == barHeight) {
                            finalHeightAnimator.removeUpdateListener(updateListener)
                        }
                    }
                }
                finalHeightAnimator.addUpdateListener(updateListener)
                // The growth takes 1500 ms.
                finalHeightAnimator.setDuration(1500)
                finalHeightAnimator.start()
            }
        }

    }

    /**
     * Returns the longer list's size: sizes 4 and 6 give 6, and with no otherSummaries the result
     * is summaries.size.
     */
    override fun getItemCount() =
        if (summaries.size >= (otherSummaries?.size ?: 0)) summaries.size else if (summaries.size < (otherSummaries?.size ?: 0)) otherSummaries?.size ?: 0 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarViewHolder {
        // Inflates item_bar and also stores the binding in the shared field.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_bar, parent, false)
        return BarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BarViewHolder, position: Int) {
        // With sizes 4 and 6, positions 0 to 3 get both summaries and positions 4 and 5 get only
        // the second. With no otherSummaries, the first case matches and passes null as the second
        // summary.
        when {
            (position < summaries.size) && (otherSummaries?.let { position < it.size } ?: true) ->
                holder.bindSummaries(summaries[position], otherSummaries?.get(position))
            (position < summaries.size) && (otherSummaries?.let { position >= it.size } ?: true) ->
                holder.bindSummaries(summaries[position], null)
            (position >= summaries.size) && (otherSummaries?.let { position < it.size } ?: true) ->
                holder.bindSummaries(null, otherSummaries?.get(position))
        }
    }
}
