/*
 * Sends scroll analytics for a vertical plans list each time a scroll comes to rest. On the first
 * movement of a gesture, onScrolled stores the first and last visible positions in shared Ref
 * holders and raises isScrolling. At idle, onScrollStateChanged compares the new visible range
 * with the stored one. If both ends moved the same way, it sends one tracking event per visible
 * position and then lowers isScrolling. Because the Refs are passed in, the caller holds the same
 * state.
 */
package app.melsabex

import analytics2.EventTracker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.monetisation.ui.melsabex.fragment.MelsaBexFragment
import logging.Logger
import kotlin.jvm.internal.Ref

/**
 * Both callbacks cast the list's layout manager to LinearLayoutManager.
 */
public class PlanScrollListener(val isScrolling: Ref.BooleanRef,val first_visible:Ref.IntRef,val vis_visibla:Ref.IntRef,val fragment: MelsaBexFragment): RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if(newState== RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager =
                recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            Logger.log(
                "onScrolled onScrollStateChanged $firstVisibleItemPosition"
            );
            Logger.log(
                "onScrolled onScrollStateChanged $lastVisibleItemPosition"
            );
            // Both ends must grow for the up branch. With a stored range of 2..4, a range of 5..7
            // at rest matches. A range of 3..4 matches neither branch, because the last position
            // did not grow, so nothing is sent.
            if ((firstVisibleItemPosition > first_visible.element &&
                        lastVisibleItemPosition > vis_visibla.element
                        )
            ) {
                Logger.log(
                    "onScrolled Scroll UP"
                );
                Logger.log(
                    "onScrolled Scroll OUT ${first_visible.element}"
                );
                Logger.log(
                    "onScrolled Scroll IN $lastVisibleItemPosition"
                );
                // The section scrolled out is the old first position. The carousel name comes from
                // the middle visible position.
                val section_out = fragment.getSectionTitle(first_visible.element)
                // mid is the integer average, wrapped by the item count. First 5 and last 8 give
                // 6, and with 5 items, 6 rem 5 is 1.
                val mid = (firstVisibleItemPosition.plus(lastVisibleItemPosition)).div(2)
                val dataSet = fragment.adapter.items
                val section_mid = fragment.getSectionTitle((mid.rem(dataSet?.size?:0)))
                // Sends one event per visible position, both ends included, each naming that
                // position's section as scrolled in. A range of 5..7 sends three events.
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val section = fragment.getSectionTitle(i)
                    val monCDs = EventTracker.MonetisationCustomDimensions()
                    monCDs.carouselName = section_mid
                    monCDs.scrollInCarousel = section
                    monCDs.scrollOutCarousel = section_out
                    EventTracker.trackMonetisationEvent(
                        screenName = "Explore Plans",
                        eventAction = "MF_Explore_Plans_Vertical_Scroll",
                        eventLabel = section_mid,
                        customDimensions = monCDs
                    )
                }

            } else if (firstVisibleItemPosition < first_visible.element &&
                lastVisibleItemPosition < vis_visibla.element) {
                Logger.log(
                    "onScrolled Scroll Down"
                );
                Logger.log(
                    "onScrolled Scroll OUT ${vis_visibla.element}"
                );
                Logger.log(
                    "onScrolled Scroll IN $firstVisibleItemPosition"
                );
                // The down branch mirrors the up branch with both ends smaller, but here the
                // section scrolled out is taken from the old last position.
                val section_out = fragment.getSectionTitle(vis_visibla.element)
                val mid = (firstVisibleItemPosition.plus(lastVisibleItemPosition)).div(2)
                val dataSet = fragment.adapter.items
                val section_mid = fragment.getSectionTitle((mid.rem(dataSet?.size?:0)))
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val section = fragment.getSectionTitle(i)
                    val monCDs = EventTracker.MonetisationCustomDimensions()
                    monCDs.carouselName = section_mid
                    monCDs.scrollInCarousel = section
                    monCDs.scrollOutCarousel = section_out
                    EventTracker.trackMonetisationEvent(
                        screenName = "Explore Plans",
                        eventAction = "MF_Explore_Plans_Vertical_Scroll",
                        eventLabel = section_mid,
                        customDimensions = monCDs
                    )
                }
            }
            // The flag is cleared only on reaching idle, so the next onScrolled call stores a
            // fresh starting range.
            isScrolling?.element = false
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only the first onScrolled after the flag is cleared stores positions. Later calls in the
        // same gesture keep the starting range.
        if (!isScrolling.element) {
            isScrolling.element = true
            val layoutManager =
                recyclerView.layoutManager as LinearLayoutManager
            first_visible.element = layoutManager.findFirstVisibleItemPosition()
            vis_visibla.element = layoutManager.findLastVisibleItemPosition()
            Logger.log(
                "onScrolled firstVisibleItemPosition " + first_visible.element
            );
            Logger.log(
                "onScrolled lastVisibleItemPosition " + vis_visibla.element
            );
        }
    }
}
