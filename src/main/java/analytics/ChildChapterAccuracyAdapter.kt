/*
 * Shows one row per Performance of a chapter, bound through its data binding layout, with a
 * DisableTouchListener on the row's seek bar. ChapterWiseAccuracyAdapter creates and fills one
 * instance per chapter row.
 */
package analytics

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.PerformanceBinding
import assignment.ui._inflaterProvider
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.Performance

class ChildChapterAccuracyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The type allows null, but it must be non-null whenever the list asks for its count or binds
     * a row, since both dereference it with !!.
     */
    var performances: List<Performance>? = ArrayList<Performance>()


    override fun getItemCount(): Int {
        var size = 0
        // An empty list falls through to the initial 0, so the result always equals the list size.
        if (performances!!.size > 0)
            size = performances!!.size

        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val childViewHolder = holder as ChildChapterAccuracyViewHolder
        var performance = performances!!.get(position)
        var binding = childViewHolder.binding

        binding.setPerformance(performance)

        binding.executePendingBindings()


        // The listener is set on every bind, replacing whatever a recycled row's seek bar had.
        binding.seekBar.setOnTouchListener(DisableTouchListener())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            _inflaterProvider(parent),
            R.layout.item_child_chapter_accuracy,
            parent,
            false
        )

        return ChildChapterAccuracyViewHolder(binding as PerformanceBinding)
    }


    /**
     * A nested class, not inner, so holders keep no reference to the adapter.
     */
    class ChildChapterAccuracyViewHolder(val binding: PerformanceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_TYPE = 0
        }
    }
}
