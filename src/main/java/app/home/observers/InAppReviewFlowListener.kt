/*
 * Receives the result of a review-info request. On success it launches the Play in-app review flow
 * with that ReviewInfo and attaches an InAppReviewSuccessListener for when the flow ends. On
 * failure it logs the task's exception message under the fragment's class name.
 */
package app.home.observers

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class InAppReviewFlowListener(
    private val reviewManager: ReviewManager,
    private val activity: FragmentActivity,
    private val fragment: MainFragment
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            // We can get the ReviewInfo object
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(
                InAppReviewSuccessListener(fragment)
            )
        } else {
            // When the task has no exception, the null message is turned into the string "null"
            // and logged.
            Log.d(fragment.javaClass.simpleName, task.exception?.message.toString())
        }
    }
}
