/*
 * Turns test feedback values into display text: a percent string, and per-item counts for chapter
 * or topic feedback. Both describe methods pick a resource format by matching the chapter type
 * against localized heading strings, so the type passed in must be that exact heading text in the
 * current locale. One shared DecimalFormat is mutated on each percent call.
 */
package feedback

import android.content.Context
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.ChapterData
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object FeedbackFormatter {

    /**
     * The English symbols keep a dot as the decimal separator whatever the device locale is.
     */
    val decimalFormat: DecimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))

    /**
     * Null input yields an empty string, and text that does not parse as a number throws; with
     * CEILING rounding, "12.341" becomes "12.35 % " and "12.0" becomes "12 % ".
     */
    fun formatPercent(input: String?): String {
        val value = input?.toDouble() ?: return ""
        decimalFormat.roundingMode = RoundingMode.CEILING
        return decimalFormat.format(value) + " % "
    }

    /**
     * Branches are tested top to bottom and the first matching heading wins; unmatched types fall
     * to the correct-out-of-attempts form with the raw values.
     */
    fun describeSubFeedback(
        context: Context,
        chapterType: String,
        item: SubFeedbackDetailMenuModel
    ): String = when (chapterType) {
        context.getString(R.string.your_strong_chapters_you_did_not_attempt),
        context.getString(R.string.your_strong_topic_you_did_not_attempt),
        context.getString(R.string.weak_chapters_you_did_not_attempt),
        context.getString(R.string.weak_topics_you_did_not_attempt),
        context.getString(R.string.chapters_you_did_not_attempt),
        context.getString(R.string.topic_you_did_not_attempt) -> {
            // Unattempted count is total minus attempted, with a null attempted taken as 0: total
            // 10, attempted 7 gives "3".
            context.getString(
                R.string.not_attempted,
                (item.totalQuestions?.toInt()?.minus(item.attempted?.toInt() ?: 0)).toString()
            )
        }

        context.getString(R.string.weak_topics_you_did_not_attempt),
        context.getString(R.string.chapters_you_got_wrong),
        context.getString(R.string.topics_you_got_wrong),
        context.getString(R.string.your_strong_chapters_you_got_wrong),
        context.getString(R.string.your_strong_topic_you_got_wrong) -> {
            // Wrong answers are attempted minus correct, with a null correct count taken as 0,
            // paired with attempted: attempted 8, correct 5 gives "3" and 8.
            context.getString(
                R.string.correct_out_of_attempts,
                (item.attempted?.toInt()
                    ?.minus(item.correctAttempts?.toInt() ?: 0)).toString(), item.attempted
            )
        }

        else -> {
            context.getString(
                R.string.correct_out_of_attempts,
                item.correctAttempts,
                item.attempted
            )
        }
    }

    /**
     * Same mapping as describeSubFeedback but reading a ChapterData item, so the two should be
     * kept in step when headings change.
     */
    fun describeChapter(context: Context, chapterType: String, item: ChapterData): String =
        when (chapterType) {
            context.getString(R.string.your_strong_chapters_you_did_not_attempt),
            context.getString(R.string.your_strong_topic_you_did_not_attempt),
            context.getString(R.string.weak_chapters_you_did_not_attempt),
            context.getString(R.string.weak_topics_you_did_not_attempt),
            context.getString(R.string.chapters_you_did_not_attempt),
            context.getString(R.string.topic_you_did_not_attempt) -> context.getString(
                R.string.not_attempted,
                (item.totalQuestions?.toInt()?.minus(
                    item.attempted?.toInt() ?: 0
                )).toString()
            )

            context.getString(R.string.chapters_you_got_wrong),
            context.getString(R.string.topics_you_got_wrong),
            context.getString(R.string.your_strong_chapters_you_got_wrong),
            context.getString(R.string.your_strong_topic_you_got_wrong) -> context.getString(
                R.string.correct_out_of_attempts,
                (item.attempted?.toInt()?.minus(item.correctAttempts?.toInt() ?: 0)).toString(),
                item.attempted
            )

            else -> context.getString(
                R.string.correct_out_of_attempts,
                item.correctAttempts,
                item.attempted
            )
        }
}
