/*
 * On every scroll change, plays the hero-banner video held in HomeHeroBannerAdapter's shared
 * currentViewHolder only while its player overlaps the scroll view on screen and the home view
 * model's showContent is false; otherwise it pauses the video.
 */
package app.observers2

import android.graphics.Rect
import android.view.View
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel
import app.herobanner2.HomeHeroBannerAdapter

class HomeScrollListener(
    val fragment: MyHomeFragment
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View?, i: Int, i1: Int, i2: Int, i3: Int
    ) {
        // Stays false when there is no holder, player or scroll view, which leads to a pause.
        var offsetList = false
        val current = HomeHeroBannerAdapter.currentViewHolder
        current?.let { v->
            val playerView = v.binding?.playerView
            val scrollView = fragment.binding?.scrollView
            if (playerView != null && scrollView != null) {
                val scrollLocation = IntArray(2)
                scrollView.getLocationOnScreen(scrollLocation)
                val scrollRect = Rect(0, 0, scrollView.width, scrollView.height)
                scrollRect.offset(scrollLocation[0], scrollLocation[1])
                // Player position on screen, compared with the scroll view's on-screen bounds
                val location = IntArray(2)
                playerView.getLocationOnScreen(location)
                // Any overlap, even one pixel, counts as visible; intersect also shrinks
                // scrollRect, which is not read again.
                offsetList = scrollRect.intersect(
                    Rect(
                        location[0], location[1], location[0] + playerView.width,
                        location[1] + playerView.height
                    )
                )
            }
        }
        // A null view model makes showContent null, which is not false, so the player pauses.
        HomeHeroBannerAdapter.currentViewHolder?.let { v->
            if (offsetList && (fragment.viewModel as MyHomeViewModel?)?.showContent == false) {
                v.play()
            } else {
                v.pause()
            }
        }
    }
}
