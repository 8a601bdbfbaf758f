/*
 * Snaps the intent list into place after each scroll gesture, using the fragment's isInitialized
 * flag to record that a scroll happened since the last snap. Any non-idle state sets the flag, and
 * the next idle state scrolls by the layout manager's snapOffset and clears the flag, so only one
 * snap follows each gesture. The layout manager passed in must be IntentListTabLayoutManager when
 * FeatureFlags2.showNewDesign is false and IntentListLayoutManager when it is true, or the casts
 * throw ClassCastException.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.onboarding.view.fragments.FntIntentListFragment
import com.zalnonia.jioembibe.stylekit.util.arcListView.IntentListLayoutManager
import com.zalnonia.jioembibe.stylekit.util.arcListView.IntentListTabLayoutManager
import app.util2.FeatureFlags2

/**
 * Scroll listener for intent list
 */
class IntentListScrollListener(private val fragment: FntIntentListFragment, private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Once scrolling stops, scroll by the layout manager's pending offset
            if (fragment.isInitialized) {
                // The old design snaps along the x axis and the new design along the y axis, both
                // using the RecyclerView's own interpolator.
                if (!FeatureFlags2.showNewDesign) {
                    fragment.binding?.recyclerView?.let {
                        it.smoothScrollBy((layoutManager as IntentListTabLayoutManager).snapOffset, 0, it.interpolator)
                    }
                } else {
                    fragment.binding?.recyclerView?.let {
                        it.smoothScrollBy(0, (layoutManager as IntentListLayoutManager).snapOffset, it.interpolator)
                    }
                }
                fragment.isInitialized = false
            }
        } else {
            // Only the old design's layout manager has its snapOffset reset to Int.MAX_VALUE while
            // a scroll is in progress.
            if (!FeatureFlags2.showNewDesign) {
                (layoutManager as IntentListTabLayoutManager).snapOffset = Int.Companion.MAX_VALUE
            }
            fragment.isInitialized = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
