/*
 * Binds LiveClassModel test items into carousel cards held by ContentViewHolder2, used here under
 * the alias TestCarouselViewHolder. Every row shares the adapter's listener, and the constructor's
 * carouselTitle is passed to bindView as the view type title. bindView sets the lock overlay,
 * copies the model into holder.content and wires the right card click to a ClickDispatcher. It
 * then reads back content fields to show a completed label and the subject chip, whose background
 * depends on the value ResourceResolver returns.
 */
package app.liveclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.ClickDispatcher
import app.cardholder.LearnClickListener
import app.cardholder.ContentViewHolder2 as TestCarouselViewHolder
import app.click.ResourceResolver
import androidx.core.content.ContextCompat
import app.databinding6.TestViewBinding
import recycler.RecyclerViewUtils
import extensions.setSubjectColor
import app.webbridge.NavigationListener
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.stylekit.util.Utils

class TestCarouselAdapter(
    val data: List<LiveClassModel>,
    val carouselTitle: String
) : RecyclerView.Adapter<TestCarouselViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so a new value reaches only holders created afterwards.
     */
    var listener: NavigationListener? = null
    var contentType: String = ""
    var screenName: String = ""

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestCarouselViewHolder {
        val binding = TestViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TestCarouselViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: TestCarouselViewHolder, position: Int) {
        // carouselTitle, fixed at construction, is passed as the viewTypeTitle for every row.
        bindView(holder, data[position], contentType, screenName, carouselTitle)
    }

    private fun bindView(
        holder: TestCarouselViewHolder,
        model: LiveClassModel,
        contentType: String,
        screenName: String,
        viewTypeTitle: String
    ) {
        // Subscribed users who have not finished onboarding see the lock overlay, and its taps go
        // to the shared LearnClickListener. Every other case hides it, so a recycled row never
        // keeps a stale lock.
        if (AppConstants.isSubscribed && !AppConstants.isOnboardingDone) {
            holder.binding.clLock.visibility = View.VISIBLE
            holder.binding.clLock.setOnClickListener(LearnClickListener.instance)
        } else {
            holder.binding.clLock.visibility = View.GONE
        }

        with(holder.content) {
            holder.content.title = model.title
            holder.content.thumb = model.thumbUrl
            holder.content.category = model.categoryUrl
            holder.content.embiumCoins = model.currency
            holder.content.type = model.type
            holder.content.subject = model.subject
            // Tests are identified by objectId here, not by id.
            holder.content.contentId = model.objectId
            // A null test_type is stored as an empty string.
            holder.content.test_type = model.test_type ?: ""
            holder.content.testStatus = model.status
            // subjectDisplayName gets the same value as subject, so the display-name checks below
            // follow model.subject.
            holder.content.subjectDisplayName = model.subject
            this.subjectCode = model.subjectCode
            this.bundleId = model.bundleCode
        }

        // The dispatcher receives the holder, carouselTitle and the model.
        holder.binding.rightCard.setOnClickListener(
            ClickDispatcher(holder, viewTypeTitle, model)
        )

        // "finished" shows topCard with the completed label, and any other status, null included,
        // hides it.
        holder.content.testStatus.let { testStatus ->
            when (testStatus) {
                "finished" -> {
                    holder.binding.topCard.visibility = View.VISIBLE
                    TextResourceBinder.setTextFromResource(
                        holder.binding.root,
                        R.string.completed,
                        holder.binding.titleText
                    )
                }
                else -> {
                    holder.binding.topCard.visibility = View.GONE
                }
            }
        }

        Utils.loadImage(
            holder.binding.root.context,
            holder.content.categoryUrl,
            holder.binding.group,
            R.drawable.ic_test_placeholder
        )

        // Only thumbUrl is read here; no alternate thumbnail field is tried.
        Utils.loadImage(
            holder.binding.root.context,
            model.thumbUrl,
            holder.binding.imgBanner,
            R.drawable.test_placeholder
        )

        with(holder.binding.rightCard) {
            // The footer is hidden on every row.
            holder.binding.footerLayout.visibility = View.GONE
        }

        // Both spellings of the custom test type show the title as secondary text, with a null
        // title shown as empty.
        if (model.test_type == "custom_test" || model.test_type == "CustomTest") {
            holder.binding.secondaryText.visibility = View.VISIBLE
            holder.binding.secondaryText.text = model.title ?: ""
        } else {
            holder.binding.secondaryText.visibility = View.GONE
        }

        // INVISIBLE keeps the chip's space when there is no subject name. With the check below, a
        // null subject leaves the chip INVISIBLE, while an empty subject is first set INVISIBLE
        // and then GONE.
        holder.binding.leftCard.visibility = if (holder.content.subjectDisplayName.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        // Falls back to subject when subjectDisplayName is null; both hold model.subject, so a
        // null subject leaves the text null.
        holder.binding.subjectName.text = holder.content.subjectDisplayName ?: holder.content.subject

        model.subject?.let { subject ->
            if (subject.isEmpty()) {
                holder.binding.leftCard.visibility = View.GONE
            } else {
                // The returned value picks the chip background: the gradient branch below, or
                // setSubjectColor for any other value.
                val resourceId = ResourceResolver.resolveId(holder.binding.root, "binding.root.context", Utils, subject)

                // 100 marks a subject drawn with the science gradient instead of a plain color
                if (resourceId == 100) {
                    // The gradient is applied only if the drawable resolves to a non-null value.
                    val drawable = ContextCompat.getDrawable(holder.binding.subjectName.context, R.drawable.science_gradient)
                    if (drawable != null) {
                        RecyclerViewUtils.setBackgroundGradient(holder.binding.subjectName, R.drawable.science_gradient)
                    }
                } else {
                    holder.binding.subjectName.setSubjectColor(resourceId)
                }
            }
        }
    }
}
