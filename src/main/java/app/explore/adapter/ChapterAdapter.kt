/*
 * Lists chapters as image tiles and lets the user build a multi-chapter selection, held as chapter
 * codes in selectedCodes. Each bind sets the row's title and thumbnail, shows or hides the two
 * plus icons from that list, and attaches a click handler. The handler edits the list, refreshes
 * every row, then reports the current codes to the ChapterClickListener. Row 0 counts as selected
 * when every other chapter's code is in the list, so its state depends on the other rows.
 */
package app.explore.adapter

import app.databinding5.BaseImageFrameBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.achieve.model.ChapterData
import com.zalnonia.jioembibe.stylekit.util.Utils
import java.util.ArrayList
import java.util.HashMap

class ChapterAdapter(
    val chapterDataList: ArrayList<ChapterData>,
    private var context: Context,
    private var chapterClickListener: ChapterClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds whichever binding onCreateViewHolder inflated last; each holder keeps its own binding,
     * and that is the one the bind code uses.
     */
    private lateinit var binding: BaseImageFrameBinding
    var selectedCode: String? = null
    /**
     * Codes of the chosen chapters, in click order; a click adds a code only when it is absent, so
     * clicks never add duplicates.
     */
    var selectedCodes = ArrayList<String>()
    val expandedCodes = ArrayList<String>()
    private var extraCodes = ArrayList<String>()
    val clickListener get() = chapterClickListener

    override fun getItemCount(): Int {
        return chapterDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chapterViewHolder = holder as ChapterViewHolder
        val data = chapterDataList[position]
        chapterViewHolder.bindData(data)
        // The first row is also marked when all the other chapters are selected
        if (selectedCodes.contains(data.code) || (chapterViewHolder.position == 0 && selectedCodes.size == chapterDataList.size - 1)) {
            chapterViewHolder.binding.ivPlusIcon.visibility = View.VISIBLE
            chapterViewHolder.binding.plusIcon.visibility = View.VISIBLE
        } else {
            chapterViewHolder.binding.ivPlusIcon.visibility = View.GONE
            chapterViewHolder.binding.plusIcon.visibility = View.GONE
        }

        chapterViewHolder.itemView.setOnClickListener {
            // Three-way toggle: remove a chosen code; on row 0 with all other rows chosen, clear
            // everything; otherwise add the code. With 5 chapters and the codes of rows 1 to 4
            // chosen, clicking row 0 empties the list, and after the refresh every icon is hidden.
            if (selectedCodes.contains(chapterDataList[position].code)) {
                selectedCodes.remove(chapterDataList[position].code)
            } else if (chapterViewHolder.position == 0 && selectedCodes.size == chapterDataList.size - 1) {
                selectedCodes.clear()
            } else {
                selectedCodes.add(chapterDataList[position].code)
            }
            if (selectedCodes.contains(chapterDataList[position].code) || (chapterViewHolder.position == 0 && selectedCodes.size == chapterDataList.size - 1)) {
                chapterViewHolder.binding.ivPlusIcon.visibility = View.VISIBLE
                chapterViewHolder.binding.plusIcon.visibility = View.VISIBLE
            } else {
                chapterViewHolder.binding.ivPlusIcon.visibility = View.GONE
                chapterViewHolder.binding.plusIcon.visibility = View.GONE
            }
            // Rebinds all rows because one change can flip row 0's derived state as well as the
            // clicked row's.
            notifyDataSetChanged()
            // Passes the adapter's own list object, not a copy, so later clicks change what the
            // listener was given.
            chapterClickListener.onChapterClicked(selectedCodes, position, chapterDataList[position].name.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_achieve_select_chapters_tablet,
            parent,
            false,
        )
        return ChapterViewHolder(binding)
    }

    inner class ChapterViewHolder(val binding: BaseImageFrameBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(chapterData: ChapterData) {
            binding.tvCompeteTitle.text= chapterData.name
            Utils.loadImage(context, chapterData.bgThumb, binding.achieveEmbi, R.drawable.thumb_chapter_prod)
        }
    }

    interface ChapterClickListener {
        fun onChapterClicked(data: ArrayList<String>, position: Int, clickedChapter: String)
        /** A change of the selection from a row's click: the codes selected, the change in their count and the code clicked. */
        fun onChapterSelectionChanged(data: ArrayList<String>, delta: Int, clickedCode: String?) = onChapterClicked(data, delta, clickedCode ?: "")
    }
}
