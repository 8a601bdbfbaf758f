/*
 * Each constructor wraps one deferred action in a closure stored in `task`, and `run()` forwards
 * to it, so callers can hand the object to a Handler or executor without building an anonymous
 * class. The actions are unrelated: adding a built section to a topic summary's adapters, posting
 * content status and observing the reply, showing a snackbar pinned to the top, and forwarding
 * captured arguments to static helpers. The topic summary form is posted from `UiRunnable` on a
 * successful load.
 */
package topicsummary

import adapters2.SummaryTagAdapter
import adapters2.TocAdapter
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.learn.summary.LiveDataObserver
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import retrofit2.Callback
import retrofit2.f_2
import retrofit2.p_2
import androidx.core.content.ContextCompat
import config.FeatureFlags
import java.io.IOException

class TaskRunnable : Runnable {
    /**
     * The only state, assigned exactly once in every constructor; nothing here runs until `run()`
     * is called.
     */
    private val task: Runnable

    constructor(wrapper: DataWrapper, fragment: TopicSummaryFragment, type: String) {
        task = Runnable {
            try {
                // Null data leaves the screen untouched. The cast requires the data to be a List,
                // and `toList()` copies it into a new list before the section is built.
                wrapper.data?.let { data ->
                    val list = (data as List<*>).toList()
                    // A null section skips every adapter update below.
                    fragment.buildSection(list, type)?.let { section ->

                        fragment.sectionAdapter?.addSection(section)

                        // Tags are pushed into the card adapter before either list is rebound, so
                        // the secondary list shows the current tags when it is attached.
                        fragment.cardAdapter?.updateTags(fragment.summaryTags)
                        // The adapter is reattached and then fully refreshed; the cast below
                        // assumes the section adapter is a `TocAdapter`.
                        fragment.binding?.rvTopicSummary?.adapter = fragment.sectionAdapter
                        (fragment.binding?.rvTopicSummary?.adapter as TocAdapter).notifyDataSetChanged()
                        // The secondary list is bound only when the flag is enabled and not
                        // suppressed, and only if the binding has that view.
                        if (!FeatureFlags.isSuppressed && FeatureFlags.isEnabled) {
                            fragment.binding?.let { binding ->
                                if (binding.rvSecondary != null) {
                                    binding.rvSecondary?.adapter = fragment.cardAdapter
                                    (fragment.binding?.rvSecondary?.adapter as SummaryTagAdapter).notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            } catch (e: IllegalStateException) {
                // Only IllegalStateException is caught; it is printed and the remaining updates in
                // this run are skipped.
                e.printStackTrace()
            }
        }
    }

    /**
     * The fragment is passed as the lifecycle owner, so the observer is tied to the fragment's
     * lifecycle.
     */
    constructor(fragment: MainFragment, contentStatus: HashMap<String, Any?>, newData: List<*>) {
        task = Runnable {
            fragment.playerRepository.postContentStatusV3(contentStatus).observe(fragment, LiveDataObserver(fragment, newData))
        }
    }

    constructor(view: View?, message: String, context: Context) {
        task = Runnable {
            // A null view ends the runnable without showing anything.
            val snackBar = view?.let {
                Snackbar.make(it, message, Snackbar.LENGTH_LONG)
            } ?: return@Runnable
            // The built-in message text is made invisible and a custom layout carrying the same
            // message is inserted at index 0 in its place.
            val snackView = snackBar?.view as Snackbar.SnackbarLayout
            (snackView.findViewById<TextView>(R.id.snackbar_text)).visibility = View.INVISIBLE
            val inflater = LayoutInflater.from(snackBar.context)
            val snackController = inflater.inflate(R.layout.success_snackbar, null)
            val textViewTop = snackController.findViewById(R.id.tvMessage) as TextView
            textViewTop.text = message
            snackView.addView(snackController, 0)
            // The layout params are cast to FrameLayout's type, given a 200 pixel top margin and
            // TOP gravity, and then reassigned so the change takes effect; the transparent
            // background leaves only the custom layout visible.
            val parentParams = snackBar.view.layoutParams as FrameLayout.LayoutParams
            parentParams.setMargins(0, 200, 0, 0)
            snackBar.view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            parentParams.gravity = Gravity.TOP
            snackBar.view.layoutParams = parentParams
            snackBar.show()
        }
    }

    /**
     * Forwards the captured arguments unchanged when run.
     */
    constructor(dispatcher: MediaSourceEventListener.EventDispatcher,
                eventListener: MediaSourceEventListener,
                data: MediaSourceEventListener.MediaLoadData) {
        task = Runnable {
            MediaSourceEventListener.EventDispatcher.d(dispatcher, eventListener, data)
        }
    }

    constructor(service: EnhancedIntentService, intent: Intent, source: TaskCompletionSource<*>) {
        task = Runnable {
            EnhancedIntentService.b(service, intent, source)
        }
    }

    constructor(manager: GaugeManager,
                sessionId: String,
                applicationProcessState: ApplicationProcessState) {
        // The session id and process state are captured at construction and passed on when the
        // runnable runs.
        task = Runnable {
            GaugeManager.startCollectingGauges(manager, sessionId, applicationProcessState)
        }
    }

    constructor(manager: TransportManager,
                gaugeMetric: GaugeMetric,
                applicationProcessState: ApplicationProcessState) {
        task = Runnable {
            TransportManager.logGaugeMetric(manager, gaugeMetric, applicationProcessState)
        }
    }

    constructor(callback: f_2.b_2.a,
                errorCallback: Callback,
                response: p_2) {
        // Cancellation is checked when the runnable runs, not when it is built, so a cancel
        // between the two still ends in `onFailure` with an IOException instead of `onResponse`.
        task = Runnable {
            if (callback.`this$0`.b.isCanceled) {
                errorCallback.onFailure(callback.`this$0`, IOException("Canceled"))
            } else {
                errorCallback.onResponse(callback.`this$0`, response)
            }
        }
    }

    override fun run() {
        task.run()
    }
}
