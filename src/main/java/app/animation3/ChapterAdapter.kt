/*
 * Shows chapters as numbered rows, putting a parent sequence in front of each number when one is
 * given, and passes a tapped chapter with its composed number to a listener. The callback must be
 * assigned before onCreateViewHolder runs, because each holder receives it there; the context is
 * also captured there and used while binding. On tablets, where the isTablet boolean resource is
 * true, the tapped position is stored and every row is rebound, so only that row shows the
 * selected background.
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
class ChapterAdapter(
    private val chapters: List<Chapter>?,
    private val sequenceNumber: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 matches no position, so every row draws the unselected background until one is tapped.
     */
    var selectedPosition = -1

    lateinit var callback: ChapterClickListener
    lateinit var context: Context

    class ChapterViewHolder(
        parent: ViewGroup,
        val binding: BookChapterBinding,
        val callback: ChapterClickListener
    ) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return chapters?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: ChapterViewHolder = holder as ChapterViewHolder
        val chapter = chapters?.get(position)
        // With sequenceNumber "3", the row at position 1 reads "3.2"; with an empty one it reads
        // "2".
        val chapterSequenceStr = if (sequenceNumber.isNotEmpty()) {
            sequenceNumber + "." + (position + 1).toString()
        } else (position + 1).toString()

        vh.binding.chapterName.text =
            chapterSequenceStr + ". " + chapter?.display_name

        vh.binding.chapterName.setSafeOnClickListener {
            selectedPosition = position
            chapter?.let { callback.onChapterClick(it, chapterSequenceStr) }
            // A full rebind is needed so the previously selected row also redraws and loses its
            // highlight; on phones no rebind happens.
            if (context.resources.getBoolean(R.bool.isTablet)) notifyDataSetChanged()
        }
        // Backgrounds are only set on tablets, so phone rows keep whatever background the layout
        // defines.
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
        return ChapterViewHolder(parent, binding, callback)
    }

    interface ChapterClickListener {
        fun onChapterClick(chapter: Chapter, sequenceNumber: String)
    }

}
