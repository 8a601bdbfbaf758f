package app.test.listeners

import com.zalnonia.jioembibe.test_migrated.model.feedback.Attempt

object AttemptDifficulty {
    /**
     * Throws NullPointerException when blendedDifficulty is null, so callers must check it first.
     */
    @JvmStatic
    fun Attempt.blendedDifficultyOf(): Int = blendedDifficulty!!
}
