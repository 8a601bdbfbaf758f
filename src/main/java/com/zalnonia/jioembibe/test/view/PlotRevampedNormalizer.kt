package com.zalnonia.jioembibe.test.view

import android.content.Context
import app.test.listeners.AttemptDifficulty
import chart.PlotDataItem
import com.zalnonia.core.constants.AppConstants.QWA_ATTEMPT_TYPE
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse

/**
 * The points of the whole-screen scatter graph: one a question answered in the test, at the
 * minutes from the test's start when it was last saved (or first saved, last or first looked at),
 * at its blended difficulty, with the icon of its attempt type, as the small graph draws them.
 * The paper is the one the attempts were made on.
 */
class PlotRevampedNormalizer(
    private val attemptsResponse: FeedbackAttemptsResponse?,
    private val questionResponse: TestQuestionResponse?,
    private val context: Context
) {
    fun getNormalizedData(): ArrayList<PlotDataItem> {
        val points = ArrayList<PlotDataItem>()
        val startedAtSeconds = (attemptsResponse?.startedAtInMilliSec ?: 0L) / 1000
        for (attempt in attemptsResponse?.attempts.orEmpty()) {
            val item = PlotDataItem()
            var savedAtSecond = attempt.tLastSave ?: 0
            if (savedAtSecond == 0) savedAtSecond = attempt.tFirstSave ?: 0
            if (savedAtSecond == 0) savedAtSecond = attempt.tLastLook ?: 0
            if (savedAtSecond == 0) savedAtSecond = attempt.tFirstLook ?: 0
            item.x = if (savedAtSecond > 0) (savedAtSecond - startedAtSeconds) / 60.0f else 0f
            item.y = AttemptDifficulty.blendedDifficultyOf(attempt)
            item.imageRes = when (attempt.attemptTypeBadge) {
                QWA_ATTEMPT_TYPE.Perfect.toString() -> R.drawable.perfect_attempt_layer
                QWA_ATTEMPT_TYPE.OvertimeCorrect.toString() -> R.drawable.ic_overtime_correct_layer
                QWA_ATTEMPT_TYPE.TooFastCorrect.toString() -> R.drawable.ic_too_fast_correct_layer
                QWA_ATTEMPT_TYPE.Wasted.toString() -> R.drawable.ic_wasted_attempt_layer
                QWA_ATTEMPT_TYPE.OvertimeIncorrect.toString() -> R.drawable.ic_overtime_incorrect_layer
                QWA_ATTEMPT_TYPE.Incorrect.toString() -> R.drawable.ic_incorrect_attempt_layer
                QWA_ATTEMPT_TYPE.NonAttempt.toString() ->
                    if ((attempt.timelinessType ?: 0) < 1) R.drawable.ic_intime_unttempted else R.drawable.ic_overtime_unattempted
                QWA_ATTEMPT_TYPE.OverTimeNonAttempt.toString() -> R.drawable.ic_overtime_unattempted
                else -> R.drawable.ic_all_attempts_layer
            }
            item.questionCode = attempt.questionCode ?: ""
            points.add(item)
        }
        return points
    }
}
