/*
 * Shows the view model's summary data as a vertical list inside a dialog. onCreateView inflates
 * the binding and onViewCreated fills its recycler, so the binding is set before it is used.
 * viewModel is lateinit and is not assigned in this class; it must be set before onViewCreated
 * runs or the read throws. New Relic tracing is entered and exited around inflation.
 */
package app.gesture

import analytics.AttemptFilterAdapter
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding7.RecyclerBindingBase
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

@Instrumented
class TestAttemptFilterFragment : DialogFragment(), TraceFieldInterface {
    lateinit var binding: RecyclerBindingBase
    lateinit var viewModel: TestActivityViewModel
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // A NoSuchFieldError from the tracer is ignored so that inflation still goes ahead
            // untraced.
            TraceMachine.enterMethod(null, "TestAttemptFilterFragment#onCreateView", null)
        } catch (e: NoSuchFieldError) {
        }
        // Inflate the layout for this fragment
        binding = RecyclerBindingBase.inflate(inflater)
        val root = binding.getRoot()
        TraceMachine.exitMethod()
        return root
    }

    override fun onResume() {
        // Sets the window to full width and a fixed height of 400 pixels before super.onResume,
        // once the dialog and its window exist.
        if (dialog != null && dialog!!.window != null) dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            400
        )
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Writes the shared PendingTextHolder value, which other code can read after this screen
        // opens.
        PendingTextHolder.pendingText = "Test Taking"
        val activityViewModel = viewModel
        val data = activityViewModel.getSummaryData()
        // Evaluates to null when the fragment has no context, and the recycler then gets no
        // adapter.
        val adapter =
            context?.let { _context ->
                AttemptFilterAdapter(_context, data)
            }
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycler.setLayoutManager(layoutManager)
        binding.recycler.setAdapter(adapter)
    }
}
