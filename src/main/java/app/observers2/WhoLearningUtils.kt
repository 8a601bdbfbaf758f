/*
 * Compares the value held by the fragment's persistence manager under the question key with the
 * given answer, using ==.
 */
package app.observers2

import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment

object WhoLearningUtils {

    fun isSameAnswer(
        fragment: WhoLearningFragment,
        question: String,
        answer: String
    ): Boolean {
        val ansVal = fragment.persistenceManager.getValue(question)
        return ansVal == answer
    }

}
