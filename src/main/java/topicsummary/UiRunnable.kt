/*
 * Same pattern as `TaskRunnable`: each constructor captures its arguments in a closure held in
 * `task` and `run()` forwards to it. The topic summary form maps a load status to progress-bar and
 * list visibility, and on success posts a `TaskRunnable` with a 200 ms delay through the
 * fragment's handler to add the loaded section. Other forms run a zoom animation, forward captured
 * arguments to static helpers, or copy a text size into an EditText.
 */
package topicsummary

import android.util.TypedValue
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.FntIntentListFragment
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import app.util2.SyncTextWatcher

class UiRunnable : Runnable {
    private val task: Runnable

    /**
     * Only `status` picks the branch; `wrapper` and `type` are used only on success.
     */
    constructor(status: DataWrapper.Status, fragment: TopicSummaryFragment,
                wrapper: DataWrapper, type: String) {
        task = Runnable {
            when (status) {
                DataWrapper.Status.ERROR -> {
                    // On error the progress bar is hidden but the list's visibility is left as it
                    // was.
                    fragment.binding?.progressBar?.visibility = View.GONE
                }

                DataWrapper.Status.SUCCESS -> {
                    fragment.binding?.progressBar?.visibility = View.GONE
                    fragment.binding?.rvTopicSummary?.visibility = View.VISIBLE
                    // With a null handler nothing is posted and the section is never added.
                    fragment.handler?.postDelayed(TaskRunnable(wrapper, fragment, type), 200)
                }

                DataWrapper.Status.LOADING -> {
                    fragment.binding?.progressBar?.visibility = View.VISIBLE
                }
            }
        }
    }

    constructor(animator: ViewPropertyAnimator, ex: Float?, ey: Float?, fragment: FntIntentListFragment) {
        task = Runnable {
            // Null coordinates default to 500, so the view moves by 250 on each axis;
            // `scaleXBy(2.5f)` adds to the current scale, turning a scale of 1 into 3.5, over 1000
            // ms.
            val x = ex ?: 500.0f
            val y = ey ?: 500.0f
            animator.translationX(x / 2)
                    .translationY(y / 2)
                    .scaleXBy(2.5f)
                    .scaleYBy(2.5f)
                    .setDuration(1000)
            // Both side images are hidden at once, when the runnable runs, not when the animation
            // ends.
            fragment.binding?.contentLayout?.rightImage?.visibility = View.INVISIBLE
            fragment.binding?.contentLayout?.leftImage?.visibility = View.INVISIBLE
        }
    }

    constructor(scheduler: DefaultScheduler, transportContext: TransportContext,
                callback: TransportScheduleCallback, event: EventInternal) {
        task = Runnable {
            // Forwards the captured arguments unchanged when run.
            DefaultScheduler.a(scheduler, transportContext, callback, event)
        }
    }

    constructor(dispatcher: MediaSourceEventListener.EventDispatcher, eventListener: MediaSourceEventListener,
                mediaPeriodId: MediaSource.MediaPeriodId, data: MediaSourceEventListener.MediaLoadData) {
        task = Runnable {
            MediaSourceEventListener.EventDispatcher.b(dispatcher, eventListener, mediaPeriodId, data)
        }
    }

    constructor(metadata: UserMetadata, value: String, data: Map<*, *>, stackList: List<*>) {
        task = Runnable {
            // Forwards the captured arguments unchanged when run.
            UserMetadata.a(metadata, value, data, stackList)
        }
    }

    constructor(text: CharSequence?, watcher: SyncTextWatcher, textView: AppCompatTextView, editText: EditText) {
        task = Runnable {
            // Null or blank text falls back to the watcher's original size; otherwise the text
            // view's current size in pixels is copied, which is why the unit below is PX (a 42 px
            // text view gives the EditText 42 px).
            val textSize = if (text.isNullOrBlank()) watcher.originalTextSize else textView.textSize
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    override fun run() {
        task.run()
    }
}
