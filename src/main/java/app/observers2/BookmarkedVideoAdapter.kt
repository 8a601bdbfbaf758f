/*
 * Binds a list of bookmarked videos into video cards inside a RecyclerView. onCreateViewHolder
 * inflates a card and pairs it with the adapter's listener, and onBindViewHolder fills it from the
 * Content at that position. The card shows the description, the earn label, the duration, the
 * thumbnail, a subject tag coloured by subject and an optional owner logo. Tapping a card sends
 * the video's id and formats to the listener. The listener must be assigned before the first view
 * holder is created.
 */
package app.observers2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.databinding4.VideoCardBindingBase as VideoCardBinding
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener

class BookmarkedVideoAdapter(context: Context, val items: List<Content>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Read in onCreateViewHolder, so it must be set before the RecyclerView creates any holder, or
     * an UninitializedPropertyAccessException is thrown.
     */
    lateinit var listener: NavigationListener


    override fun getItemCount(): Int {
        // A null list counts as empty, so nothing is bound.
        return items?.size?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BookmarkedVideoViewHolder.
        val holder = holder as BookmarkedVideoViewHolder
        val video = items?.get(position)
        // The click uses the listener captured in the holder when it was created, not the
        // adapter's current one.
        holder.binding.rootLayout.setSafeOnClickListener({
            holder.navigationListener.navigateToVideo(video)

        })
        holder.binding.apply {
            descriptionText.text = video?.description

            embiumsCountText.text = (root.context.getString(R.string.earn)+" "+LocaleHelper.formatCount(video?.currency.toString()))


            // A missing video or length is formatted as 0 minutes.
            timeText.text = Utils.formatMinutes(root.context,video?.length ?: 0)
            val url = video?.thumb
            Utils.loadImage(root.context, url, thumbnailImage, R.drawable.video_placeholder)

            subjectNameText.apply {
                val subject = video?.subject
                // Views are recycled, so visibility is set in both branches. Otherwise a hidden
                // tag from an earlier item would stay hidden.
                if (subject.isNullOrEmpty()) {
                    subjectNameText.visibility = View.GONE
                } else {
                    subjectNameText.visibility = View.VISIBLE
                    // The display name is preferred, and the raw subject is only a fallback.
                    subjectNameText.text = video?.subjectDisplayName ?: subject
                }
            }

            video?.subject?.let {
                val context = root.context
                val subject = it.lowercase()
                // Matching is case-insensitive against the localised subject strings, and the
                // first equal branch wins. A subject equal to the chemistry string in any case
                // gets the chemistry colour, and an unknown subject gets the all-subjects colour.
                when (subject) {
                    context.getString(R.string.subject_chemistry).lowercase() -> {
                        subjectNameText.setBackgroundColor(ContextCompat.getColor(context, R.color.chemistry))

                    }
                    context.getString(R.string.subject_science).lowercase() -> {
                        // Science alone gets a gradient drawable instead of a flat colour.
                        subjectNameText.setBackgroundResource(R.drawable.science_gradient)
                    }
                    context.getString(R.string.subject_maths).lowercase() -> {
                        subjectNameText.setBackgroundColor(ContextCompat.getColor(context, R.color.maths))
                    }
                    context.getString(R.string.all_subject).lowercase() -> {
                        subjectNameText.setBackgroundColor(ContextCompat.getColor(context, R.color.all_subjects))
                    }
                    context.getString(R.string.subject_biology).lowercase() -> {
                        subjectNameText.setBackgroundColor(ContextCompat.getColor(context, R.color.biology))
                    }
                    context.getString(R.string.subject_physics).lowercase() -> {
                        subjectNameText.setBackgroundColor(ContextCompat.getColor(context, R.color.physics))
                    }
                    else -> {
                        subjectNameText.setBackgroundColor(ContextCompat.getColor(context, R.color.all_subjects))
                    }
                }
            }

            // Reset before the check because a recycled card may still show the previous item's
            // logo. ownerIcon is nullable in the binding, so every access is guarded.
            ownerIcon?.visibility = View.GONE
            video?.ownerInfo?.let { info ->
                val copyLogo = info.copyLogo
                // A null or empty logo keeps the icon hidden.
                if (copyLogo.isNullOrEmpty()) {
                    ownerIcon?.visibility = View.GONE
                } else {
                    ownerIcon?.visibility = View.VISIBLE
                    ownerIcon?.let { it1 ->
                        Utils.loadImage(root.context, copyLogo, it1 , 0)
                    }
                }
            }



        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the card itself.
        val binding:VideoCardBinding=  VideoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookmarkedVideoViewHolder(binding, listener)
    }


}

/** A tapped video opens its summary, which the screen fetches by the video's id, format and learn path format. */
private fun NavigationListener.navigateToVideo(video: Content?) = navigateTo(
    "videoSummary",
    bundleOf("content_id" to video?.id, "format_reference" to video?.formatId, "learnpath_format_name" to video?.learnpathFormatName)
)
