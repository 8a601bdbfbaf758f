/*
 * Shows the search results in one flat list: each section's results come one after another, and
 * every row is an item_cross_grade_search binding holding the result's title. Binding a row also
 * sets a click that hands that result to the fragment.
 */
package app.explore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.TextItemBase
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.domain.result.CrossGrade
import com.zalnonia.jioembibe.mobile.domain.result.SearchResultSection
import com.zalnonia.jioembibe.mobile.view.SearchFragment

/** The search screen's results: its sections one after another, a row with each result's title, which opens the result. */
class SearchResultsAdapter(private val fragment: SearchFragment) : RecyclerView.Adapter<CrossGradeSearchAdapter.CrossGradeViewHolder>() {
    /**
     * Assigning this does not refresh the adapter by itself.
     */
    var sections: List<SearchResultSection>? = null

    /**
     * Rebuilt on every access; a null section list or null content gives no rows. For example,
     * sections of 2 and 3 results give 5 rows, and position 3 is the second result of the second
     * section.
     */
    private val results: List<CrossGrade>
        get() = sections.orEmpty().flatMap { it.content.orEmpty() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrossGradeSearchAdapter.CrossGradeViewHolder {
        val binding: TextItemBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_cross_grade_search, parent, false,
        )
        return CrossGradeSearchAdapter.CrossGradeViewHolder(binding)
    }

    override fun getItemCount(): Int = results.size

    override fun onBindViewHolder(holder: CrossGradeSearchAdapter.CrossGradeViewHolder, position: Int) {
        val result = results[position]
        holder.binding.setText(result.title)
        // Set again on every bind, so a recycled row opens the result it now shows.
        holder.binding.root.setOnClickListener { fragment.openResult(result) }
    }
}
