/*
 * Backs a filterable list of SearchData whose names are matched case-insensitively against the
 * typed text. A private copy of the starting items stays fixed and is the source for every filter
 * pass. Filtering builds the suggestions from that copy and tells the listener whether a non-empty
 * query matched nothing. Publishing then replaces the adapter's contents with those suggestions.
 * Each row inflates the given layout and shows the item's name in R.id.textView.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.SearchData
import java.util.Locale

class SearchResultAdapter(context: Context, private val layoutResource: Int, items: ArrayList<SearchData>, private val eventforSearchResult: SearchResultListener) : ArrayAdapter<SearchData>(context, layoutResource, items) {
    private val items: List<SearchData>
    /**
     * A copy made in init that filtering always reads, so widening a query brings back items that
     * an earlier, narrower query removed.
     */
    private val originalItems: ArrayList<SearchData>
    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(i: Int): SearchData? {
        return items[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row: View
        // The context must be an Activity or this cast throws. convertView is not reused, so every
        // call inflates a new row.
        val inflater = (context as Activity).layoutInflater
        row = inflater.inflate(layoutResource, parent, false)
        val itemData: SearchData = items[position]
        val textView: TextView = row.findViewById(R.id.textView)
        textView.text = itemData.name
        return row
    }

    interface SearchResultListener {
        fun onResultsFiltered(isEmpty: Boolean)
    }

    private val filter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): CharSequence {
            // Gives the SearchData's component3 value as the text a chosen result converts to, or
            // an empty string when that value is null.
            return (resultValue as SearchData).component3() ?: ""
        }

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val suggestion = ArrayList<SearchData>()
            suggestion.addAll(originalItems.filter {
                // A null query becomes the string "null" through toString. An empty query matches
                // every item with a non-null name, since any string contains "". For example, "ma"
                // matches both "Maths" and "Grammar".
                it.name?.lowercase(Locale.getDefault())
                    ?.contains(charSequence.toString().lowercase(Locale.getDefault())) == true
            })
            filterResults.values = suggestion
            filterResults.count = suggestion.size
            // The listener is told only about non-empty queries, and the call happens on the
            // filter's worker thread.
            if (!charSequence.isNullOrEmpty())
                eventforSearchResult.onResultsFiltered(suggestion.isEmpty())
            return filterResults
        }

        @Synchronized
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            try {
                val filteredList = filterResults?.values as ArrayList<SearchData>
                // items is the list object handed to ArrayAdapter, so clear and addAll change what
                // getCount, getItem and getView read.
                clear()
                addAll(filteredList)
                notifyDataSetChanged()
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * items keeps the caller's list itself, while originalItems is a separate copy taken at
     * construction.
     */
    init {
        this.items = items
        originalItems = ArrayList(items)
    }
}
