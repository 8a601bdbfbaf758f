/*
 * Click listener that does one of two jobs, fixed by the public constructor that built it. The
 * private constructor stores a type code, a target, two floats and an extra object, and onClick
 * casts the target and extra back to the types that constructor stored. Type 0 sends an analytics
 * event, and any other type shifts a tab layout manager and lays out its items again.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.XYModel
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.arcListView.IntentListTabLayoutManager

// Shared click listener; type 0 tracks a subject click, type 1 recenters the tab layout.
class ClickHandler2 private constructor(
    private val type: Int,
    private val target: Any,
    private val primaryValue: Float,
    private val secondaryValue: Float,
    private val extra: Any
) : View.OnClickListener {

    constructor(layoutManager: IntentListTabLayoutManager, start: Float, end: Float, recycler: RecyclerView.Recycler) : this(1, layoutManager, start, end, recycler)

    /**
     * Type 0: accuracy and speed become the two values, and the card is the extra.
     */
    constructor(xYModel: XYModel, card: MyProgressCard, accuracy: Float, speed: Float) : this(0, xYModel, accuracy, speed, card)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val xYModel = target as XYModel
                val card = extra as MyProgressCard
                SegmentUtils.MyProgress.trackEventSubjectPollygoClick(
                    xYModel.subject.capitalize() + " | Accuracy - " + card.formatPercent(primaryValue.toString()) +
                        "% | Speed - " + card.formatPercent(secondaryValue.toString()) + '%'
                )
            }
            else -> {
                val layoutManager = target as IntentListTabLayoutManager
                // Moves x by the gap between the midpoint of the two values and centerX, truncated
                // to Int: start 100, end 300 and centerX 150 give x += 50.
                layoutManager.x += ((primaryValue + secondaryValue) / 2 - layoutManager.centerX).toInt()
                layoutManager.layoutItems(extra as RecyclerView.Recycler, null)
            }
        }
    }
}
