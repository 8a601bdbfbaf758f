/*
 * Routes touch events for two screens through one View.OnTouchListener. It branches on a case
 * number fixed by the constructor and casts the stored owner back to its type. For the
 * instructions fragment, it hides a card when a touch lands outside it. For the recommendation
 * activity, it cancels autoplay on a press and logs a cancel event when a timer exists.
 */
package app.gesture

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnRecommendationSegment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewInstructionFragment
import com.zalnonia.jioembibe.videoplayer.view.activity.RecommendationActivity
import logging.Logger

// One touch listener class shared by several screens; caseIndex selects the owner's handler.
class TouchDispatcher private constructor(val caseIndex: Int, val owner: Any) :
    View.OnTouchListener {
    constructor(owner: LightViewInstructionFragment) : this(0, owner) {}
    constructor(owner: RecommendationActivity) : this(1, owner) {}

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (caseIndex) {
            0 -> {
                val owner: LightViewInstructionFragment = owner as LightViewInstructionFragment
                val scrollViewBounds = Rect()
                owner.binding?.recyclerContainer?.cardView?.getGlobalVisibleRect(scrollViewBounds)
                // The card's on-screen rectangle is compared with the event's raw screen
                // coordinates, so the test holds whichever view got the touch. The event must be
                // non-null here; an empty rectangle, such as for a missing card, counts every
                // touch as outside.
                if (!scrollViewBounds.contains(event!!.rawX.toInt(), event.rawY.toInt())) {
                    owner.binding?.recyclerContainer?.cardView?.visibility = View.GONE
                    owner.updateArrowIcon()
                }
                // Returning false leaves the touch to the view's normal handling.
                return false
            }

            1 -> {
                val owner: RecommendationActivity = owner as RecommendationActivity
                Logger.log("touch")
                val integer = if (event == null) null else Integer.valueOf(event.action)
                if (event != null) {
                    // On ACTION_DOWN, a running timer with known content is reported through
                    // trackAutoplayCancelVideo. Its type argument is the first non-empty value
                    // among subType, category and contentkeyAttributeType, or empty if none is
                    // set. cancelAutoPlay then runs on every press, whether or not a timer exists.
                    if (integer == MotionEvent.ACTION_DOWN) {
                        if (owner.autoPlayTimer != null) {
                            Logger.log("touch timer stopped")
                            if (owner.content != null) {
                                LearnRecommendationSegment().trackAutoplayCancelVideo(
                                    owner.content?.id
                                        ?: "",
                                    owner.content?.title ?: "",
                                    if (owner.content?.subType != null && owner.content?.subType?.isNotEmpty() == true) owner.content?.subType
                                        ?: "" else if (owner.content?.category != null && owner.content?.category?.isNotEmpty() == true) owner.content?.category
                                        ?: "" else if (owner.content?.contentkeyAttributeType != null && owner.content?.contentkeyAttributeType?.isNotEmpty() == true) owner.content?.contentkeyAttributeType
                                        ?: "" else "",
                                    owner.content?.learnpathName
                                        ?: ""
                                )
                            }
                        }
                        owner.cancelAutoPlay()
                    }
                }
                // The event is passed on to the view and its result returned; with no view, the
                // touch counts as consumed.
                return view?.onTouchEvent(event) ?: true
            }

            else -> {}
        }
        return false
    }
}
