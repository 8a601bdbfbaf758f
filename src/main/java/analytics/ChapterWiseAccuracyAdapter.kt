/*
 * Lists chapters, each with its name as a title and a nested vertical list of that chapter's
 * performance entries. For every bound row, onBindViewHolder builds a new
 * ChildChapterAccuracyAdapter and layout manager, then hands it the chapter's performance list.
 */
package analytics

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.FontRecyclerBinding
import assignment.ui._inflaterProvider
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.ChapterWiseAnalysi

class ChapterWiseAccuracyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var chapters: List<ChapterWiseAnalysi> = ArrayList()

    /**
     * This holds only the child adapter made by the most recent bind; earlier rows keep their own
     * instances through their RecyclerViews.
     */
    lateinit var childChapterAccuracyAdapter: ChildChapterAccuracyAdapter

    override fun getItemCount(): Int {
        var size = 0
        // For an empty list this gives 0, the same as size itself.
        if (!chapters.isEmpty()) {
            size = chapters!!.size
        }
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chapterAccuracyViewHolder = holder as ChapterAccuracyViewHolder
        var analysis = chapters!!.get(position)
        var binding = chapterAccuracyViewHolder.binding

        binding.titleFont.text = analysis.name
        binding.executePendingBindings()

        var performanceList = analysis.performance
        // A new child adapter per bind stops a recycled row from showing the previous chapter's
        // performances. It is attached first, then filled and notified.
        childChapterAccuracyAdapter = ChildChapterAccuracyAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.VERTICAL, false
        )

        binding.recyclerView.adapter = childChapterAccuracyAdapter
        childChapterAccuracyAdapter.performances = performanceList
        childChapterAccuracyAdapter.notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            _inflaterProvider(parent),
            R.layout.item_chapter_wise_accuracy,
            parent,
            false
        )

        return ChapterAccuracyViewHolder(binding as FontRecyclerBinding)
    }

    inner class ChapterAccuracyViewHolder(val binding: FontRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
