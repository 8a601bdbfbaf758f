/*
 * Binds Section entries to topic cards in one of two layouts chosen by FeatureFlags. The modern
 * layout is used when legacyOnly is false and modernLayouts is true; otherwise the legacy layout
 * is used. onCreateViewHolder and onBindViewHolder each test this condition on every call, and the
 * holder class must match in both. Topic sections show their thumbnail, subject label, watch
 * progress and logo indicator, while other section types hide their content layout. In the modern
 * branch only, the description, coin count and duration are also filled in for every section,
 * whatever its type.
 */
package app.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cards.ComponentViewHolder
import app.cards.SecondaryComponentViewHolder
import app.click.DispatchingClickListener3 as DispatchingClickListener
import app.click.MultiClickListener
import app.databinding6.ProgressCardBinding as ItemTopicViewBinding
import app.databinding6.AbstractLibraryCardBinding as SummaryItemTopicLandscapeViewBinding
import app.webbridge.NavigationListener
import androidx.core.content.ContextCompat
import extensions.setSubjectColor
import extensions.setSubjectGradient
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.stylekit.util.Utils
import config.FeatureFlags
import java.util.concurrent.TimeUnit

/**
 * componentName is handed to every holder at creation time.
 */
class SummaryTopicAdapter(private val sections: List<Section>, private var componentName: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so it must be set before the first views are created to
     * reach any holder.
     */
    var clickListener: NavigationListener? = null

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below depends on onCreateViewHolder having made a SecondaryComponentViewHolder
        // under the same condition; if the flags change while holders exist, the cast throws
        // ClassCastException.
        if (!FeatureFlags.legacyOnly && FeatureFlags.modernLayouts) {
            val summaryHolder = holder as SecondaryComponentViewHolder
            val item = sections[position]
            if (item.type == "topic") {
                summaryHolder.binding.contentLayout.visibility = View.VISIBLE
                // Unlike the legacy branch, this listener gets no position, only the section and
                // the holder.
                summaryHolder.binding.contentLayout.setOnClickListener(
                    DispatchingClickListener(
                        item,
                        holder
                    )
                )
                summaryHolder.binding.rootCard.visibility = View.VISIBLE
                Utils.loadImage(
                    summaryHolder.binding.root.context,
                    item.thumb,
                    summaryHolder.binding.imgBanner,
                    R.drawable.video_placeholder
                )
                // Uses the raw subject as the label when no display name is present.
                summaryHolder.binding.subjectName.text =
                    item.subjectDisplayName ?: item.subject
                // A null or zero watchDuration hides the bar; any other value becomes the
                // progress, e.g. 45 sets progress to 45 and shows the bar.
                if (item.watchDuration != null) {
                    if (item.watchDuration != null && item.watchDuration!! == 0) {
                        summaryHolder.binding.progressBar.visibility = View.GONE
                    } else {
                        if (item.watchDuration != null)
                            summaryHolder.binding.progressBar.progress =
                                item.watchDuration!!.toInt()
                        summaryHolder.binding.progressBar.visibility = View.VISIBLE
                    }
                } else {
                    summaryHolder.binding.progressBar.visibility = View.GONE
                }
                item.subject?.let {
                    when (val colorId = Utils.getSubjectColor(summaryHolder.binding.root.context, it)) {
                        // 100 selects the science gradient instead of a plain color
                        100 ->
                            ContextCompat.getDrawable(
                                summaryHolder.binding.subjectName.context,
                                R.drawable.science_gradient
                            )?.let {
                                summaryHolder.binding.subjectName.setSubjectGradient(R.drawable.science_gradient)
                            }
                        else ->
                            summaryHolder.binding.subjectName.setSubjectColor(colorId)
                    }
                }
                // The comparison ignores case, so "Science" or "SCIENCE" also sets the gradient as
                // the label background, on top of the color step above.
                if (item.subject?.equals("science", true) == true)
                    summaryHolder.binding.subjectName.setBackgroundResource(R.drawable.science_gradient)
                // thumbnailImage is nullable on this binding, so nothing happens when the view is
                // absent; a non-empty copyLogo shows it, while a null ownerInfo or an empty logo
                // hides it.
                if (!item.ownerInfo?.copyLogo.isNullOrEmpty()) {
                    summaryHolder.binding.thumbnailImage?.visibility = View.VISIBLE
                } else {
                    summaryHolder.binding.thumbnailImage?.visibility = View.GONE
                }
            } else {
                summaryHolder.binding.contentLayout.visibility = View.GONE
            }

            // This and the two blocks below run for non-topic sections too, and a null value
            // leaves a recycled view's earlier text unchanged.
            item.description?.let {
                summaryHolder.binding.detailText.text = it
            }
            // The subtitle is only ever made visible here, never hidden, so a recycled view that
            // showed coins stays visible when embiumCoins is null.
            item.embiumCoins?.let {
                summaryHolder.binding.subtitleText.visibility = View.VISIBLE

                summaryHolder.binding.subtitleText.text =
                    LocaleHelper.formatCount(it)
            }
            item.duration?.let {
                summaryHolder.binding.titleText.visibility = View.VISIBLE
                // duration is a string of seconds; text that is not a number counts as 0. For
                // "125", minutes is 2 and secs is 5, giving "2 <min> 5 <sec>" with the localized
                // unit strings.
                val seconds = it.toLongOrNull() ?: 0L
                val minutes = TimeUnit.SECONDS.toMinutes(seconds)
                val secs = seconds % 60
                val context = summaryHolder.binding.root.context
                summaryHolder.binding.titleText.text =
                    "$minutes ${context.getString(R.string.min)} $secs ${context.getString(R.string.sec)}"
            }

        } else {
            // Legacy path: the holder comes from the legacy layout, and the logo indicator here is
            // imageView, which is not nullable.
            val summaryHolder = holder as ComponentViewHolder
            val item = sections[position]
            if (item.type == "topic") {
                summaryHolder.binding.contentLayout.visibility = View.VISIBLE
                // MultiClickListener also receives the position captured at bind time, which can
                // become stale if items move without a rebind.
                summaryHolder.binding.contentLayout.setOnClickListener(
                    MultiClickListener(
                        item,
                        holder,
                        position
                    )
                )
                summaryHolder.binding.rootCard.visibility = View.VISIBLE
                Utils.loadImage(
                    summaryHolder.binding.root.context,
                    item.thumb,
                    summaryHolder.binding.imgBanner,
                    R.drawable.video_placeholder
                )
                summaryHolder.binding.subjectName.text =
                    item.subjectDisplayName ?: item.subject
                // Same progress rule as the modern branch: a null or zero value hides the bar, and
                // any other value sets the progress.
                if (item.watchDuration != null) {
                    if (item.watchDuration != null && item.watchDuration!! == 0) {
                        summaryHolder.binding.progressBar.visibility = View.GONE
                    } else {
                        if (item.watchDuration != null)
                            summaryHolder.binding.progressBar.progress =
                                item.watchDuration!!.toInt()
                        summaryHolder.binding.progressBar.visibility = View.VISIBLE
                    }
                } else {
                    summaryHolder.binding.progressBar.visibility = View.GONE
                }
                item.subject?.let {
                    when (val colorId = Utils.getSubjectColor(summaryHolder.binding.root.context, it)) {
                        // 100 selects the science gradient instead of a plain color
                        100 ->
                            ContextCompat.getDrawable(
                                summaryHolder.binding.subjectName.context,
                                R.drawable.science_gradient
                            )?.let {
                                summaryHolder.binding.subjectName.setSubjectGradient(R.drawable.science_gradient)
                            }
                        else ->
                            summaryHolder.binding.subjectName.setSubjectColor(colorId)
                    }
                }
                if (item.subject?.equals("science", true) == true)
                    summaryHolder.binding.subjectName.setBackgroundResource(R.drawable.science_gradient)
                if (!item.ownerInfo?.copyLogo.isNullOrEmpty()) {
                    summaryHolder.binding.imageView.visibility = View.VISIBLE
                } else {
                    summaryHolder.binding.imageView.visibility = View.GONE
                }
            } else {
                summaryHolder.binding.contentLayout.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding type and the holder type below follow the same flag test, so each cast
        // matches the binding that was just inflated.
        val binding = if (!FeatureFlags.legacyOnly && FeatureFlags.modernLayouts)
            SummaryItemTopicLandscapeViewBinding.inflate(inflater, parent, false)
        else
            ItemTopicViewBinding.inflate(inflater, parent, false)
        return if (!FeatureFlags.legacyOnly && FeatureFlags.modernLayouts)
            SecondaryComponentViewHolder(
                binding as SummaryItemTopicLandscapeViewBinding,
                clickListener, componentName
            )
        else
            ComponentViewHolder(binding as ItemTopicViewBinding, clickListener, componentName)
    }

}
