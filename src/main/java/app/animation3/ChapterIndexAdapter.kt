/*
 * Shows chapters as numbered rows, optionally placing a parent sequence in front, and reports the
 * tapped chapter with its composed number through ChapterSelectedListener. The callback must be
 * set before onCreateViewHolder, which hands it to each holder and captures the parent's context
 * for later binds. On tablets the tapped position is kept in selectedPosition and the whole list
 * is rebound, so exactly that row gets the selected drawable and every other row gets the
 * unselected one.
 */
package app.animation3

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import app.databinding6.BookChapterBinding
import app.util2.setSafeOnClickListener

@SuppressLint("NotifyDataSetChanged")
class ChapterIndexAdapter(
    private val chapters: List<Chapter>?,
    private val sequenceNumber: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no selection yet; it equals no adapter position.
     */
    var selectedPosition = -1
    lateinit var callback: ChapterSelectedListener
    lateinit var context: Context

    class ChapterIndexViewHolder(
        parent: ViewGroup,
        val binding: BookChapterBinding,
        val callback: ChapterSelectedListener
    ) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return chapters?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: ChapterIndexViewHolder = holder as ChapterIndexViewHolder
        val chapter = chapters?.get(position)
        // An empty sequenceNumber gives only the one-based row number, for example "2" at position
        // 1; a value of "4" gives "4.2" for the same row.
        val chapterSequenceStr = if (sequenceNumber.isEmpty() && sequenceNumber == "") {
            (position + 1).toString()
        } else {
            "$sequenceNumber.${position + 1}"
        }
        vh.binding.chapterName.text = chapterSequenceStr + ". " + chapter?.display_name

        vh.binding.chapterName.setSafeOnClickListener {
            selectedPosition = position
            chapter?.let { callback.onChapterSelected(it, chapterSequenceStr) }
            // notifyDataSetChanged makes every visible row run onBindViewHolder again, which
            // repaints the old and new selections; phones skip this step.
            if (context.resources.getBoolean(R.bool.isTablet)) notifyDataSetChanged()
        }

        // Backgrounds are chosen per bind, so a recycled holder always picks up the drawable that
        // fits its current position.
        if (context.resources.getBoolean(R.bool.isTablet)) {
            vh.binding.root.setBackgroundDrawable(
                if (selectedPosition == position) ContextCompat.getDrawable(context, R.drawable.selected_item)
                else ContextCompat.getDrawable(context, R.drawable.unselected_item)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: BookChapterBinding = BookChapterBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ChapterIndexViewHolder(parent, binding, callback)
    }

    interface ChapterSelectedListener {
        fun onChapterSelected(chapter: Chapter, sequenceNumber: String)
    }

}
