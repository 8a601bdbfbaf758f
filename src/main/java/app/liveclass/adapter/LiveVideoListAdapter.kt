/*
 * Binds LiveClassModel video items into HomeWatchListViewHolder rows inflated from
 * VideoViewBinding. onCreateViewHolder inflates a row, gives it the adapter's listener and records
 * it. onBindViewHolder passes the item, plus the adapter-wide contentType, screenName and
 * viewTypeTitle, to bindView. bindView copies the model into holder.content and wires the banner
 * click to a ContentClickHandler. It then loads the thumbnail, category and owner logo images, and
 * styles the subject label by matching the subject text against localized subject names.
 */
package app.liveclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.ContentClickHandler
import app.cardholder.DownloadClickListener
import app.cardholder.HomeWatchListViewHolder
import androidx.core.content.ContextCompat
import app.databinding6.VideoViewBinding
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import java.util.Locale

class LiveVideoListAdapter(
    var data: List<LiveClassModel>
) : RecyclerView.Adapter<HomeWatchListViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so a new value reaches only holders created afterwards.
     */
    var listener: NavigationListener? = null
    /**
     * Null until the first onCreateViewHolder, which replaces it with a lambda that calls
     * notifyDataSetChanged.
     */
    var clickCallback: (() -> Unit)? = null
    /**
     * Holds only the most recently created holder; because it is lateinit, reading it before any
     * holder is created throws UninitializedPropertyAccessException.
     */
    lateinit var homeWatchListItemViewHolder: HomeWatchListViewHolder
    /**
     * These three strings are read on every bind, so changing them affects only rows bound
     * afterwards; each starts empty.
     */
    var viewTypeTitle: String = ""
    var contentType: String = ""
    var screenName: String = ""

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeWatchListViewHolder {
        val binding = VideoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        homeWatchListItemViewHolder = HomeWatchListViewHolder(binding, listener)
        clickCallback = { notifyDataSetChanged() }
        return homeWatchListItemViewHolder
    }

    override fun onBindViewHolder(holder: HomeWatchListViewHolder, position: Int) {
        // position runs from 0 to data.size - 1, matching getItemCount.
        bindView(holder, data[position], contentType, screenName, viewTypeTitle)
    }

    private fun bindView(
        holder: HomeWatchListViewHolder,
        model: LiveClassModel,
        contentType: String,
        screenName: String,
        viewTypeTitle: String
    ) {
        // When the user is subscribed but onboarding is not done, the content layout is shown and
        // its taps go to the shared DownloadClickListener instance.
        if (AppConstants.isSubscribed && !AppConstants.isOnboardingDone) {
            holder.binding.contentLayout?.visibility = View.VISIBLE
            holder.binding.contentLayout?.setOnClickListener(DownloadClickListener.instance)
        }
        // The lambda reads bindingAdapterPosition when it runs, not now, so it refreshes whatever
        // position the holder has at that moment; with a null bindingAdapter it does nothing.
        holder.pendingAction = { holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition) }

        with(holder.content) {
            learningMap = model.learningMap
            title = model.title
            videoUrl = model.url
            cdnUrl = model.cdn_url
            // The thumbnail prefers thumbUrl and falls back to thumbURL only when thumbUrl is
            // null, so an empty thumbUrl is still used.
            thumb = model.thumbUrl ?: model.thumbURL
            category = model.categoryUrl
            embiumCoins = model.currency
            type = model.type
            subType = model.subType
            subject = model.subject
            // contentId and id both take model.id.
            contentId = model.id
            source = model.source
            id = model.id
            assignmentId = model.schoolAssignmentId
            // A new OwnerInfo is built even when model.ownerInfo is null, and in that case it
            // holds four null values.
            ownerInfo = com.zalnonia.jioembibe.common.domain.model.OwnerInfo(
                model.ownerInfo?.copy_logo,
                model.ownerInfo?.copyright,
                model.ownerInfo?.key,
                model.ownerInfo?.teaser_key
            )
        }

        holder.binding.progressBar.visibility = View.GONE
        // The click handler receives the model and this bind's screenName, contentType and
        // viewTypeTitle, so it keeps the adapter's values as they were at bind time.
        holder.binding.adBannerCardView.setSafeOnClickListener(ContentClickHandler(model, screenName, contentType, viewTypeTitle, holder))

        // Uses the same thumbUrl-then-thumbURL choice as thumb above, with video_placeholder
        // passed as the placeholder resource.
        Utils.loadImage(
            holder.binding.root.context,
            model.thumbUrl ?: model.thumbURL,
            holder.binding.imgBanner,
            R.drawable.video_placeholder
        )

        // A null subject hides the label; an empty string still shows it, with no text.
        if (model.subject == null) {
            with(holder.binding.titleView) {
                visibility = View.GONE
            }
        } else {
            with(holder.binding.titleView) {
                visibility = View.VISIBLE
                text = model.subject
            }
        }

        // Compares the subject with each localized subject name after lowercasing both in the
        // default locale, and the first match wins. For example, if subject_physics reads Physics
        // and the subject is PHYSICS, both become physics and the physics color applies. Science
        // gets the science_gradient drawable instead of a color. An unmatched subject gets the
        // all_subjects color, the same as the all-subject name.
        model.subject?.let {
            val mContext = holder.binding.root.context
            val lowerCaseSubject = it.lowercase(Locale.getDefault())
            when {
                lowerCaseSubject == mContext.getString(R.string.subject_chemistry).lowercase(Locale.getDefault()) ->
                    holder.binding.titleView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.chemistry))

                mContext.getString(R.string.subject_science).lowercase(Locale.getDefault()) == lowerCaseSubject ->
                    holder.binding.titleView.setBackgroundResource(R.drawable.science_gradient)

                mContext.getString(R.string.subject_maths).lowercase(Locale.getDefault()) == lowerCaseSubject ->
                    holder.binding.titleView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.maths))

                mContext.getString(R.string.all_subject).lowercase(Locale.getDefault()) == lowerCaseSubject ->
                    holder.binding.titleView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.all_subjects))

                mContext.getString(R.string.subject_biology).lowercase(Locale.getDefault()) == lowerCaseSubject ->
                    holder.binding.titleView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.biology))

                mContext.getString(R.string.subject_physics).lowercase(Locale.getDefault()) == lowerCaseSubject ->
                    holder.binding.titleView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.physics))

                else -> {
                    holder.binding.titleView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.all_subjects))
                }
            }
        }

        // The category image loads only when categoryUrl is non-null, with 0 passed as the
        // placeholder resource.
        model.categoryUrl?.let {
            Utils.loadImage(
                holder.binding.root.context,
                it,
                holder.binding.videoLibImageView,
                0
            )
        }

        // Without owner info the logo is hidden; an empty or null copy_logo
        // hides it.
        if (model.ownerInfo == null) {
            holder.binding.logoImage?.visibility = View.GONE
        }
        model.ownerInfo?.let {
            if (!it.copy_logo.isNullOrEmpty()) {
                holder.binding.logoImage?.visibility = View.VISIBLE
                // logoImage is nullable in the binding, so the load is skipped when that view is
                // absent.
                holder.binding.logoImage?.let { imageView ->
                    Utils.loadImage(
                        holder.binding.root.context,
                        it.copy_logo,
                        imageView,
                        0
                    )
                }
            } else {
                holder.binding.logoImage?.visibility = View.GONE
            }
        }
    }
}
