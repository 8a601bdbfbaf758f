/*
 * Lists cross-grade search suggestions as text cards and forwards a tapped suggestion, with its
 * row index, to the SelectedFilterListener given at construction. The list arrives through
 * setSuggestions, and a null list shows no rows.
 */
package app.explore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.CardTextBinding
import app.util2.setSafeOnClickListener
import com.zalnonia.jioembibe.mobile.domain.result.CrossGradeSuggestionResponse
import filter.SelectedFilterListener
import tileclick.FilterViewHolder

class SearchSuggestionAdapter(
	private val selectedFilterListener: SelectedFilterListener,
	) : RecyclerView.Adapter<FilterViewHolder>() {

	var suggestions: ArrayList<CrossGradeSuggestionResponse>? = null

	/** The suggestions as the search's observer hands them on, untyped. */
	@JvmName("setSuggestionList")
	fun setSuggestions(list: ArrayList<*>) {
		// Items of any other type are dropped into a new list; nothing is notified here, so the
		// caller must refresh the view.
		suggestions = ArrayList(list.filterIsInstance<CrossGradeSuggestionResponse>())
	}


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding: CardTextBinding = CardTextBinding.inflate(inflater, parent, false)
		return FilterViewHolder(binding,selectedFilterListener)
	}

	override fun getItemCount(): Int {
		return suggestions?.size ?: 0
	}

	override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
		// The position passed on a tap is the one captured when the row was bound.
		suggestions?.get(position)?.let { suggestion ->
			holder.binding.label.text = suggestion.entityName
			holder.binding.root.setSafeOnClickListener({
				holder.selectedFilterListener.onSuggestionClick(suggestion, position)
			})
		}
	}
}
