/*
 * Binds a list of SummaryResponseItem entries to practice cards, one LoaderViewHolder per row.
 * Only items whose type is "practice" are filled in and shown; every other item still counts
 * toward getItemCount but its card is hidden. The holder receives the navigation and tag listeners
 * when it is created, so both should be set before the RecyclerView creates its views. setItems
 * only swaps the list reference and calls no notify method.
 */
package app.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cards.DataSourceListener
import app.cards.LoaderViewHolder
import app.databinding6.ProgressCardBase as ItemPracticeForChapterBinding
import app.feedback.ui.FeedbackClickListener
import app.imageloader.GlideImageLoader
import app.webbridge.NavigationListener
import androidx.core.content.ContextCompat
import adapters2.TagClickListener
import extensions.setSubjectColor
import extensions.setSubjectGradient
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.stylekit.util.Utils
import image.ImageModel

class PracticeChapterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<SummaryResponseItem> = ArrayList()
    var listener: NavigationListener? = null
    private var tagClickListener: TagClickListener? = null

    fun setItems(items: List<SummaryResponseItem>) {
        this.items = items
    }

    fun setTagClickListener(tagClickListener: TagClickListener) {
        this.tagClickListener = tagClickListener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a LoaderViewHolder.
        val loaderHolder = holder as LoaderViewHolder
        val item = items[position]
        if (item.type == "practice") {
            // Recycled holders may have been hidden by the else branch, so visibility is restored
            // on every practice bind.
            loaderHolder.binding.root.visibility = View.VISIBLE
            GlideImageLoader.loadImage(
                loaderHolder.binding.root.context,
                R.drawable.shape_rounded,
                ImageModel(item.thumb, 0, 0, -1),
                DataSourceListener(loaderHolder),
                loaderHolder.binding.thumbPracticeForChapterIV
            )
            loaderHolder.binding.textPractice.text =
                loaderHolder.binding.root.context.getString(R.string.practice_label)
            // With a null subject no color step runs, so a recycled card keeps whatever subject
            // styling it had before.
            item.subject?.let {
                val colorId = Utils.getSubjectColor(loaderHolder.binding.root.context, it)
                when (colorId) {
                    // 100 selects the science gradient instead of a plain color
                    100 ->
                        ContextCompat.getDrawable(
                            loaderHolder.binding.textPractice.context,
                            R.drawable.science_gradient
                        )?.let {
                            // The gradient is applied only when the drawable resolves to a
                            // non-null value.
                            loaderHolder.binding.textPractice.setSubjectGradient(R.drawable.science_gradient)
                        }
                    else ->
                        loaderHolder.binding.textPractice.setSubjectColor(colorId)
                }
            }
            // A new listener is attached on each bind so the click reports the item now at this
            // position.
            loaderHolder.binding.card.setOnClickListener(
                FeedbackClickListener(
                    loaderHolder,
                    item
                )
            )
            loaderHolder.binding.titleText.text = item.questionBookTag
        } else {
            // Hiding the root keeps positions aligned with the list while showing nothing for
            // non-practice entries.
            loaderHolder.binding.root.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPracticeForChapterBinding.inflate(inflater, parent, false)
        // The listeners are read once here, so later changes to either field do not reach holders
        // that already exist.
        return LoaderViewHolder(binding, listener, tagClickListener)
    }
}
