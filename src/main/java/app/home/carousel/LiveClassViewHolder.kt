/*
 * Holds the bound views of a live-class card and turns a tapped class into a navigation request.
 * liveClassTitle chooses between a live-now heading and an upcoming heading from the tag label the
 * card already shows. trackLiveClassClick copies fields of a Content into a bundle and passes it
 * to the navigation callback it is given, under a fixed destination key.
 */
package app.home.carousel

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractRenleRelBinding
import app.webbridge.NavigationListener
import bundles.BundleUtils
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content

class LiveClassViewHolder constructor(
    val binding: AbstractRenleRelBinding,
    carouselList: String?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    /** Where a tap on the class card navigates (the class's details, its web view or notify-me). */
    var callback: NavigationListener? = null

    internal val liveClassTitle: String
        get() {
            // The title depends only on the label text already set on the binding. If it equals
            // the join or rejoin string resource, the heading is live now; any other label, empty
            // included, gives the upcoming heading.
            return if (binding.tagText.text == binding.root.resources.getString(R.string.liveclass_join)
                        || binding.tagText.text == binding.root.resources.getString(R.string.rejoin)
                ) {
                "Lumora Live Classes - Live Now"
            } else {
                "Upcoming Lumora Live Classes"
            }
        }

    /**
     * Uses the callback passed in, not the field of the same name. With a null callback nothing
     * happens and the content is never read.
     */
    fun trackLiveClassClick(
        callback: NavigationListener?,
        content: Content
    ) {
        if (callback != null) {
            val contentId = content.id
            val contentUrl = ""
            val subjectCode = content.subjectCode
            val learnpathName = content.learnpathName
            val contentStatus = content.status
            // An empty title stays empty. A null title also stays null, since isEmpty() == true is
            // false for null.
            val contentTitle = if (content.title?.isEmpty() == true) "" else content.title
            val subject = content.subject
            // Teacher fields are read through safe calls, so content without a teacher puts null
            // thumb, id and name into the bundle.
            val contentThumb = content.teacher?.image
            val elcDescription = content.description
            val type = content.status
            val teacherId = content.teacher?.id
            val elcTeacherName = content.teacher?.name
            val freeRenleRel = content.isFree
            val linksBundle = BundleUtils.toBundle(
                "content_id" to contentId,
                "content_url" to contentUrl,
                "subject_code" to subjectCode,
                "learnpath_name" to learnpathName,
                "content_status" to contentStatus,
                "CONTENT_TITLE" to contentTitle,
                "subject" to subject,
                "content_thumb" to contentThumb,
                "elc_class_description" to elcDescription,
                "liveclass_type" to type,
                "teacher_id" to teacherId,
                "CONTENT_TITLE" to content.title,
                "elc_teacher_name" to elcTeacherName,
                "FREE_LIVE_CLASSES" to freeRenleRel
            )
            // Every tap uses the same destination key, whatever the status of the class.
            callback.navigateTo("to_live_class_web_view", linksBundle)
        }
    }
}
