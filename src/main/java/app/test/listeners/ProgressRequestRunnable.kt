/*
 * When run, asks the fragment's view model for the progress of requestId and observes the reply
 * with LiveDataObserver, handing it the shared progressResponse holder. As a Runnable it can be
 * scheduled for later. If the view model is null at that moment, nothing happens.
 */
package app.test.listeners

import app.learn.summary.LiveDataObserver
import app.notifications.UserSession
import app.progress.ProgressBody
import app.progress.ProgressOptions
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.test.view.GenerateTestFragment
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ProgressRequestRunnable(
    fragment: GenerateTestFragment,
    startTime: Long,
    requestId: String,
    progressResponse: Ref.ObjectRef<*>
) : Runnable {

    private val fragment: GenerateTestFragment
    private val startTime: Long
    private val requestId: String
    /**
     * Ref.ObjectRef is a mutable box. The observer receives this same box, so whoever created it
     * sees whatever the observer stores in it.
     */
    private val progressResponse: Ref.ObjectRef<*>

    init {
        this.fragment = fragment
        this.startTime = startTime
        this.requestId = requestId
        this.progressResponse = progressResponse
    }

    override fun run() {
        fragment.viewModel?.let {

            val keys = fragment.createdAt
            val difficultyLevel = fragment.difficultyLevel
            val duration = fragment.duration

            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            // The zone is set to UTC so that the literal 'Z' in the pattern matches the clock
            // used.
            format.timeZone = TimeZone.getTimeZone("UTC")

            // The request carries startTime, the current instant formatted as above, and half of
            // fragment.duration; for example, a duration of 60 sends 30.
            it.getProgress(ProgressBody(
                startTime, true, keys, difficultyLevel,
                duration, UserSession.instance.examCode.toString(), ProgressOptions(ArrayList(), true, false, false, 3),
                "avg", LocaleHelper.getLocale(), format.format(
                    Date()
                ), fragment.testName, (fragment.duration / 2), requestId, "test", "fiber")
            ).observe(fragment,
                LiveDataObserver(fragment, progressResponse as Ref.ObjectRef<app.request.ProgressResponse>)
            )

        }
    }
}
