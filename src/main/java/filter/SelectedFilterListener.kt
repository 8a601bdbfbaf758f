package filter

import com.zalnonia.jioembibe.mobile.domain.result.CrossGradeSuggestionResponse

/**
 * Told which cross-grade suggestion the learner tapped in the search suggestions, and its position.
 */
interface SelectedFilterListener {
    fun onSuggestionClick(suggestion: CrossGradeSuggestionResponse, position: Int)
}
