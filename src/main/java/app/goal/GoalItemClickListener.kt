package app.goal

import com.zalnonia.jioembibe.common.domain.segment.Data

/** Told which goal was picked: the goal, the index of its section and its index in the section. */
interface GoalItemClickListener {
    fun onGoalItemClicked(goalItem: Data, level0: Int, level1: Int)
}
