/*
 * Routes a "continue" tap on a chapter progress row to the learn, practice or test screen, picked
 * by the integer type. It then reports the tap with the matching label and the chapter id.
 */
package app.adapter

import android.os.Bundle
import android.view.View
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils

class ChapterContinueClickListener(val parent: ProgressItemViewHolder, val chapterId: Int, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                parent.navigationListener.navigateTo("learn", Bundle())
                SegmentUtils.MyProgress.trackEVentChapterWiseContinueLPT_Click("Learn", chapterId)
            }
            1 -> {
                parent.navigationListener.navigateTo("practice", Bundle())
                SegmentUtils.MyProgress.trackEVentChapterWiseContinueLPT_Click("Practice", chapterId)
            }
            else -> {
                parent.navigationListener.navigateTo("test", Bundle())
                SegmentUtils.MyProgress.trackEVentChapterWiseContinueLPT_Click("Test", chapterId)
            }
        }
    }
}
