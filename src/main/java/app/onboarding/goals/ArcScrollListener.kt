package app.onboarding.goals

import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment
import config.FeatureFlags

class ArcScrollListener(val fragment: FntSelectLanguageFragment) : RecyclerView.OnScrollListener() {

    /**
     * Once scrolling settles, the arc list is nudged once. With the new segment UI it moves
     * vertically by the snap offset. Otherwise it moves horizontally by the focused position. A
     * user drag re-arms the nudge.
     */
    override  fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (fragment.isFirstLoad) {
                if (FeatureFlags.isNewSegmentScreenUiEnabled)
                    fragment.binding?.arcList?.smoothScrollBy(
                        0,
                        fragment.arcLayoutManager?.snapOffset ?: 0,
                        fragment.binding?.arcList?.interpolator,
                    )
                else fragment.binding?.arcList?.smoothScrollBy(
                    fragment.arcTabLayoutManager?.focusedPosition ?: 0,
                    0,
                    fragment.binding?.arcList?.interpolator,
                )
                // Cleared so that only the first idle after movement triggers a scroll.
                fragment.isFirstLoad = false
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.isFirstLoad = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
