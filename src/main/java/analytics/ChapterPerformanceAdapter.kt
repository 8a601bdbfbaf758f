/*
 * Shows one row per chapter performance group, and each row holds its own nested list of chapter
 * summaries. Binding a row reads the item's title text to pick a coloured background and a mode
 * number, then builds a new ChapterSummaryAdapter from that mode, the item's result map and the
 * shared FeedbackViewModel, and fills it with item.list. selectedMode and
 * questionSummaryChildAdapter are fields on this adapter, so every bind overwrites them and they
 * only reflect the row bound last. Callers fill adapterList and send the change notification
 * themselves.
 */
package analytics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ui.FeedbackClickListener2
import app.util2.setSafeOnClickListener
import app.databinding7.ChapterPerformanceBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.ChapterPerformanceModel
import com.zalnonia.jioembibe.test_migrated.viewmodel.FeedbackViewModel

class ChapterPerformanceAdapter(private val viewModel: FeedbackViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ChapterPerformanceViewHolder(val binding: ChapterPerformanceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once when the holder is created, before any bind replaces it, so the
         * unmatched-title branch can put back the layout's own background on a recycled row that
         * was coloured earlier.
         */
        val defaultBackground = binding.recyclerView.background
        init {
            binding.root.setSafeOnClickListener(FeedbackClickListener2(this@ChapterPerformanceAdapter,this@ChapterPerformanceViewHolder))
        }
    }

    var adapterList = arrayListOf<ChapterPerformanceModel>()
    /**
     * Mode handed to each child: 0 unmatched, 1 good, 2 needs improvement, 3 not attempted. The
     * child shows the revise label for 1 and hides several views for 3.
     */
    var selectedMode: Int = 0
    lateinit var questionSummaryChildAdapter: ChapterSummaryAdapter

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChapterPerformanceViewHolder).run {
            val item = adapterList[position]
            binding.run {
                chapterPerformance = item
                // Pushes the bound model into the views now rather than on the next frame, so they
                // hold the item's values before the code below sets the background and nested
                // adapter by hand.
                executePendingBindings()
                val title = item
                // Matching is case-sensitive substring matching, checked in this order. A title
                // containing both "good" and "Weak" maps to 0. An unmatched title gives -1, which
                // restores the row's default background.
                val titleType = when {
                    title.title.contains("good") || title.title.contains("Strong") -> 0
                    title.title.contains("improve") || title.title.contains("well") || title.title.contains(
                        "Weak"
                    ) -> 1
                    title.title.contains("not attempt") -> 2
                    else -> -1
                }
                when (titleType) {
                    0 /*Good*/ -> {
                        recyclerView.background =
                            holder.itemView.context.getDrawable(R.drawable.bg_green_recycler)
                        // Example: a title containing "Strong" gives type 0, a green background
                        // and mode 1, so the child rows show the revise label.
                        selectedMode = 1
                    }
                    1 /*Needs Improvements*/ -> {
                        recyclerView.background =
                            holder.itemView.context.getDrawable(R.drawable.bg_red_recycler)
                        selectedMode = 2
                    }
                    2 /*Not Attempted*/ -> {
                        recyclerView.background =
                            holder.itemView.context.getDrawable(R.drawable.bg_grey_recycler)
                        selectedMode = 3
                    }
                    else -> {
                        recyclerView.background = defaultBackground
                        selectedMode = 0
                    }
                }

                // A new child adapter is built on every bind, because the mode and result map are
                // constructor values fixed for the child's whole life.
                questionSummaryChildAdapter =
                    ChapterSummaryAdapter(selectedMode, item.result, viewModel)
                recyclerView.layoutManager = LinearLayoutManager(
                    holder.itemView.context,
                    RecyclerView.VERTICAL,
                    false
                )
                recyclerView.adapter = questionSummaryChildAdapter
                questionSummaryChildAdapter.run {
                    // The list is set after the adapter is attached, then notifyDataSetChanged
                    // makes the nested list draw it.
                    adapterList = item.list
                    notifyDataSetChanged()
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ChapterPerformanceViewHolder(
            ChapterPerformanceBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

}
