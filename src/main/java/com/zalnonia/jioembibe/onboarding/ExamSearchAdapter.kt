/*
 * Shows a searchable list of TelnoLioDataV2 items in a RecyclerView, with each row showing
 * display_name and reporting taps through onExamClick. The full items list stays fixed, and rows
 * are bound only from filteredItems, which starts as a copy of items. Calling
 * getFilter().filter(...) runs performFiltering, which selects items by substring and by Jaro
 * similarity through isFuzzyMatch. publishResults then replaces filteredItems with that result and
 * redraws the whole list. Each bound holder also gets an onPositionChanged callback that records a
 * position in Utils.searchDataSecondary and redraws that row.
 */
package com.zalnonia.jioembibe.onboarding

import app.util2.setSafeOnClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.core.utils.CacheRegistry
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding6.ListScreenBinding
import kotlin.math.floor

class ExamSearchAdapter(
    private var context: Context,
    private var items: List<TelnoLioDataV2>,
    view: TextView?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Lowest Jaro similarity, from 0.0 to 1.0, that isFuzzyMatch accepts as a match for any one
     * search word.
     */
    private val matchThreshold = 0.7

    /*
     * This list will be used to display the filtered results in recyclerview.
     *
     * It is copy of an original list. So any addition and removal from this list will
     * not change the original list.
     * */
    private var filteredItems: ArrayList<TelnoLioDataV2> = ArrayList(items)

    /**
     * Set by the owner of the adapter and called with the tapped row's item. Taps do nothing while
     * it is null.
     */
    var onExamClick: ((item: TelnoLioDataV2) -> Unit)? = null

    /**
     * If binding is null, the holder wraps a blank View, and every binding access in
     * onBindViewHolder is null-safe.
     */
    inner class ExamSearchViewHolder(
        val binding: ListScreenBinding?
    ) : RecyclerView.ViewHolder(
        binding?.root ?: View(context)
    ) {
        var onPositionChanged: ((Int) -> Unit)? = null
    }

    /**
     * Counts filteredItems, not items, so the row count follows the last published filter result.
     */
    override fun getItemCount() = filteredItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Inside apply, this@apply is the row's item. The click and position lambdas capture that
        // item when the row is bound.
        filteredItems[position].apply {
            when (holder) {
                is ExamSearchViewHolder -> {
                    holder.binding?.textView?.text = display_name
                    holder.binding?.rootLayout?.setSafeOnClickListener {
                        onExamClick?.invoke(this@apply)
                    }

                    // Position -1 and position 0 are ignored. Any other position is stored as
                    // parentItemPosition and only that row is redrawn.
                    holder.onPositionChanged = { position ->
                        if (position != -1 && position != 0) {
                            Utils.searchDataSecondary.parentItemPosition = position
                            this@ExamSearchAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListScreenBinding =
            ListScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExamSearchViewHolder(binding)
    }

    /**
     * Returns true as soon as any word reaches matchThreshold, so one close word is enough. A null
     * list or an empty list returns false.
     */
    fun isFuzzyMatch(searchWords: List<String>?, item: String): Boolean {
        if (searchWords != null) {

            searchWords.forEach { searchWord ->
                var similarityStrength = when {
                    /* if text and pattern are the same string instance they have 100% similarity */
                    item === searchWord -> 1.00
                    else -> {
                        /*
                     * Jaro similarity.
                     *
                     * m is the number of matching characters
                     * t is half the number of transpositions
                     * */
                        var m = 0.0
                        // This is the Jaro match window. The integer division already truncates,
                        // so floor changes nothing. For lengths 5 and 4, the window is 5/2 - 1 =
                        // 1. For lengths of 3 or less, it is 0 and only equal positions can match.
                        val range = (floor((item.length.coerceAtLeast(searchWord.length) / 2).toDouble()) - 1).toInt()
                        val itemMatches = IntArray(item.length)
                        val searchWordMatches = IntArray(searchWord.length)

                        repeat(item.length) { i ->
                            val low = 0.coerceAtLeast(i - range)
                            val high =
                                searchWord.length.coerceAtMost(i + range + 1)
                            for (j in low until high) {
                                // Each character of searchWord can be claimed at most once. The
                                // first free equal character inside the window wins.
                                if (item[i] == searchWord[j] && searchWordMatches[j] == 0) {
                                    itemMatches[i] = 1
                                    searchWordMatches[j] = 1
                                    m++
                                    break
                                }
                            }
                        }
                        // With no matching characters, the similarity is 0.0, and the m/m term
                        // below is never computed.
                        if (m == 0.0) {
                            0.0
                        } else {
                            var k = 0
                            var t = 0.0
                            repeat(item.length) { i ->
                                if (itemMatches[i] == 1) {
                                    // k moves to the next matched character of searchWord, so the
                                    // i-th match in item is paired with the i-th match in
                                    // searchWord, in order. Pairs that differ count as
                                    // transpositions.
                                    while (searchWordMatches[k] == 0) {
                                        k++
                                    }
                                    if (item[i] != searchWord[k]) {
                                        t++
                                    }
                                    k++
                                }
                            }
                            t /= 2
                            // Worked example, for item "jee" and word "jea": the window is 0, m =
                            // 2 and t = 0. That gives (2/3 + 2/3 + 2/2) / 3 ≈ 0.78, which reaches
                            // 0.7 and matches.
                            var similarity =
                                (m / item.length + m / searchWord.length + (m - t) / m)
                            similarity /= 3
                            similarity
                        }
                    }
                }
                if (similarityStrength >= matchThreshold) return true
            }
        }
        return false
    }

    private val filter: Filter = object : Filter() {
        override fun performFiltering(filterSequence: CharSequence?): FilterResults {
            /*
             * This filter has two passes.
             *
             * The first pass collects the values whose names contain the filter
             * sequence (not case sensitive).
             *
             * The second pass adds the values whose names fuzzily match one of the
             * words of the filter sequence (not case sensitive).
             * */
            /*
             * All values are stored in FilterResults.values.
             * Also total count of values will be stored in FilterResults.count.
             * */
            val filterResults = FilterResults()
            // mutableSetOf keeps insertion order and drops equal items. Substring hits come first,
            // then items found only by the fuzzy pass, and no item appears twice.
            val filteredValues: MutableSet<TelnoLioDataV2> =
                mutableSetOf()

            // Pass one keeps an item when any of its four names contains the whole lowercased
            // filter sequence.
            filteredValues.addAll(
                items.filter { item ->

                    item.name.lowercase()
                        .contains(filterSequence.toString().lowercase()) ||
                            item.parent_name.lowercase()
                                .contains(filterSequence.toString().lowercase()) ||
                            item.parent_display_name.lowercase()
                                .contains(filterSequence.toString().lowercase()) ||
                            item.display_name.lowercase()
                                .contains(filterSequence.toString().lowercase())
                }
            )

            // Pass two splits the filter sequence on single spaces, so runs of spaces give empty
            // words. An item matches when any word is close enough to any of its four lowercased
            // names.
            filteredValues.addAll(items.filter { item ->
                val searchWords = filterSequence.toString().lowercase().split(" ")

                isFuzzyMatch(searchWords, item.parent_display_name.lowercase()) ||
                        isFuzzyMatch(searchWords, item.display_name.lowercase()) ||
                        isFuzzyMatch(searchWords, item.name.lowercase()) ||
                        isFuzzyMatch(searchWords, item.parent_name.lowercase())
            })


            // count is taken from the same set, so it always equals the size of values.
            filterResults.values = filteredValues.toMutableList()
            filterResults.count = filteredValues.size
            if (!filterSequence.isNullOrEmpty()) {
            }

            return filterResults
        }


        @Synchronized
        override fun publishResults(filterSequence: CharSequence?, filterResults: FilterResults?) {
            try {
                // A null result or null values leaves the current list on screen.
                // CacheRegistry.clearCache() runs only when there is a new list to show.
                filterResults?.values?.let { values ->
                    CacheRegistry.clearCache()
                    // The cast relies on toMutableList having produced an ArrayList. If the cast
                    // fails, the exception is printed and the old list stays.
                    filteredItems = values as ArrayList<TelnoLioDataV2>

                    notifyDataSetChanged()
                }
            } catch (classCastExp: ClassCastException) {
                classCastExp.printStackTrace()
            }
        }
    }

    /**
     * Returns the same Filter instance on every call.
     */
    override fun getFilter() = filter

}
