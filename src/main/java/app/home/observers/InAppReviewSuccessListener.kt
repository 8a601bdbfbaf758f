/*
 * Runs when the in-app review flow ends and saves the current trueTime, as a string, under the
 * last-review-asked preference.
 */
package app.home.observers

import android.util.Log
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class InAppReviewSuccessListener(private val fragment: MainFragment) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Log.e("IN_APP_REVIEW", "SUCCESS")
        // The task's outcome is not checked, so the time is written on every completion.
        fragment.persistenceManager.putString2("pref_review_asked_last_time", LocaleHelper().trueTime.toString())
    }
}
