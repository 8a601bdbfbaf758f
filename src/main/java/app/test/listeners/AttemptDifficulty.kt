package app.test.listeners

import com.zalnonia.jioembibe.test_migrated.model.feedback.Attempt

object AttemptDifficulty {
    /**
     * Throws NullPointerException when blendedDifficulty is null, so callers must check it first.
     */
    @JvmStatic
    fun Attempt.blendedDifficultyOf(): Int = blendedDifficulty!!

    /** The same, for the callers that hand the attempt in. */
    @JvmName("blendedDifficultyOfAttempt")
    @JvmStatic
    fun blendedDifficultyOf(attempt: Attempt): Int = attempt.blendedDifficultyOf()
}
