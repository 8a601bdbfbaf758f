/*
 * Base row for timeline lists that gives subclasses stateless text helpers. Epoch-second
 * timestamps become English date or clock strings, template placeholders are stripped or filled
 * with a subject name parsed from an item's learn-path strings, and an index check flags the last
 * row, so the helpers can be called in any order while binding.
 */
package app.timeline.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.track.domain.TimelineItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class TimelineViewHolder(
    v: View
) : RecyclerView.ViewHolder(v) {


    // timestamp is given in seconds
    fun formatDate(timestamp: Long, persistenceManager: PersistenceManager):
            String {
        // Date takes milliseconds, so 90 seconds becomes 90000.
        val date = Date(timestamp * 1000L)


        // A new formatter is built on each call, with English month names whatever the device
        // locale, in the device's default time zone.
        val format = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

        return format.format(date)

    }

    // strips both the {exam} and {subject} placeholders
    fun removeExamPlaceholder(text: String?): String? {

        var tempText = text
        // Null input returns null; each placeholder is removed wherever it occurs, so "{exam}
        // prep" gives " prep".
        if (tempText != null) {
            if (tempText.contains("{exam}"))
                tempText = tempText.replace("{exam}", "")
        }


        if (tempText != null) {
            if (tempText.contains("{subject}"))
                tempText = tempText.replace("{subject}", "")
        }
        return tempText
    }

    /** The same, called on the text itself. */
    @JvmName("removeExamPlaceholderOf")
    fun String?.removeExamPlaceholder(): String? = removeExamPlaceholder(this)

    // midnight is shown as 24:00
    fun formatTime(timestamp: Long): String {
        val date = Date(timestamp * 1000L)


        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)

        // Only exact midnight is rewritten; 00:30 stays 00:30.
        return if (format.format(date) == "00:00")
            "24:00"
        else
            format.format(date)
    }

    // fills in the subject name taken from the learn path, whose parts are separated by "--"
    fun subjectTitle(
        sentences: String?,
        item: TimelineItem?
    ): String? {
        var tempText = sentences
        // Any exception, such as a format without a "subject" segment (index -1) or a shorter
        // learnpathName, returns the text unchanged.
        try {

            var subjectName = ""
            if (!item?.activity?.learnpathformat.isNullOrEmpty()) {
                // The position of "subject" in the format picks the same position in the name:
                // "grade--subject" with "ten--physics" gives "physics".
                val index = item?.activity?.learnpathformat?.split("--")?.indexOf("subject")
                if (index != null) {
                    if (!item?.activity?.learnpathName.isNullOrEmpty()) {
                        subjectName = item?.activity?.learnpathName?.split("--")?.get(index) ?: ""
                    }
                }
            }

            if (subjectName.isNotEmpty()) {
                if (tempText?.contains("{subject}") == true) {
                    // Capitalises only the first letter, "physics" becoming "Physics", for every
                    // {subject}.
                    val toLowerCase = subjectName.substring(1).lowercase()
                    val toUperCase = subjectName.substring(0, 1).uppercase()
                    return tempText.replace("{subject}", toUperCase+toLowerCase)
                } else {
                    // Without the placeholder, the literal word "Subject" takes the name as
                    // stored, without recasing.
                    return tempText?.replace("Subject", subjectName)
                }
            }

        } catch (e: Exception) {

        }
        return tempText
    }

    fun isLastIndex(
        index: Int,
        size: Int
    ): Boolean {
        // True for index 4 when size is 5; with size 0 no non-negative index matches.
        return index == size - 1
    }


}
