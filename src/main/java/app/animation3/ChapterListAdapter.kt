/*
 * Lists chapters numbered from one and passes the tapped chapter, with its one-based number as a
 * string, to a ChapterSelectListener. The listener can be set through the property or through
 * setCallback, and it must be in place before a row is tapped; holders do not keep a copy of it.
 * On tablets the tapped row is stored in selectedPosition, and only the old and new selected rows
 * are rebound so each redraws the background that matches.
 */
package app.animation3

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import app.databinding6.BookChapterBinding
import app.util2.setSafeOnClickListener

class ChapterListAdapter(private val chapters: List<Chapter>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 stands for no selection; it never equals a real position, and it is skipped when rows are
     * rebound.
     */
    var selectedPosition = -1

    lateinit var callback: ChapterSelectListener
    private lateinit var context: Context

    /**
     * The JvmName keeps this method's JVM signature apart from the setter that Kotlin generates
     * for the public callback property.
     */
    @JvmName("assignCallback")
    fun setCallback(callback: ChapterSelectListener) {
        this.callback = callback
    }

    class ChapterListViewHolder(parent: ViewGroup, val binding: BookChapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return chapters?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: ChapterListViewHolder = holder as ChapterListViewHolder
        val chapter = chapters?.get(position) ?: return
        vh.binding.chapterName.text = (position + 1).toString() + ". " + chapter.display_name

        vh.binding.chapterName.setSafeOnClickListener {
            // The earlier selection is saved before it is overwritten; for example, tapping row 4
            // while row 2 is selected rebinds row 2 and then row 4.
            val previousPosition = selectedPosition
            selectedPosition = position
            callback.onChapterSelect(chapter, (selectedPosition + 1).toString())
            // The clicked row and the previously selected row are rebound.
            if (context.resources.getBoolean(R.bool.isTablet)) {
                // Skipping -1 avoids notifying an invalid position when nothing was selected
                // before.
                if (previousPosition >= 0) this@ChapterListAdapter.notifyItemChanged(previousPosition)
                this@ChapterListAdapter.notifyItemChanged(
                    position
                )
            }
        }
        // Bind picks the background from selectedPosition, so the notifyItemChanged calls above
        // are what make the highlight move.
        if (context.resources.getBoolean(R.bool.isTablet)) {
            val normalBackground = ContextCompat.getDrawable(context, R.drawable.unselected_item)
            vh.binding.root.setBackgroundDrawable(
                if (selectedPosition == position) {
                    val background = ContextCompat.getDrawable(context, R.drawable.selected_item)
                    val array = IntArray(2)
                    // Writes the row's screen x and y into the two-element array, and these are
                    // logged under the tag Location.
                    vh.binding.root.getLocationOnScreen(array)
                    Log.i("Location", "${array[0]}  ${array[1]}")
                    background
                } else {

                    // Unselected rows have their elevation reset to 0; the selected branch leaves
                    // z as it is.
                    vh.binding.root.z = 0f
                    ContextCompat.getDrawable(context, R.drawable.unselected_item)
                }
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BookChapterBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ChapterListViewHolder(parent, binding)
    }

    interface ChapterSelectListener {
        fun onChapterSelect(chapter: Chapter, sequenceNumber: String)
    }
}
