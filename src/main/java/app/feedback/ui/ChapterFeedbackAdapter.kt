/*
 * Shows a list of ChapterData rows, each with an image and three text lines, inside a
 * RecyclerView. Each bind reads the shared testCode and builds the heading through
 * FeedbackFormatter. A tap on any row sends the row's current position to onItemClick. Callers
 * should set chapters and testCode before the list is bound.
 */
package app.feedback.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.ImageTextBinding as ItemCwaBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.feedback.ChapterData
import feedback.FeedbackFormatter
import java.util.ArrayList
import android.view.ViewGroup

class ChapterFeedbackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var chapters: ArrayList<ChapterData> = arrayListOf()

    /**
     * Every bind reads this value. Changing it does not refresh rows that are already on screen.
     */
    var testCode: String = ""

    var onItemClick: ((position: Int) -> Unit)? = null

    inner class ChapterViewHolder(val binding: ItemCwaBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return chapters.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ChapterViewHolder).binding
        val chapterData = chapters[position]
        binding.apply {
            headingText.text =
                FeedbackFormatter.describeChapter(root.context, testCode, chapterData)
            descriptionText.text = chapterData.chapterName
            subtitleText.text = root.context.getString(R.string.total_q, chapterData.totalQuestions)

            Utils.loadImage(root.context, chapterData.bgThumb, imageView, 0)
        }
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // correct after rows move. It is RecyclerView.NO_POSITION (-1) if the row has been
            // removed.
            onItemClick?.invoke(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChapterViewHolder(
            ItemCwaBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder made for one row is never reused for
        // another. onCreateViewHolder ignores the type and always makes the same layout.
        return position
    }


}
