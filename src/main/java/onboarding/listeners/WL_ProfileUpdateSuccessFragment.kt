package onboarding.listeners

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.zalnonia.homework.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import app.dialog.DialogDismissListener
import app.databinding8.TickBindingBase

@Instrumented
class WL_ProfileUpdateSuccessFragment: DialogFragment(), TraceFieldInterface{
    companion object {
        const val ZERO = 0
    }

    lateinit var dialogProfileUpdateSuccessBinding: TickBindingBase
    var viewModel: DialogDismissListener? = null
    /**
     * Two seconds pass between view creation and the deferred action.
     */
    val delayMillis = 2000L

    // No trace is kept for this dialog
    override fun _nr_setTrace(trace: Trace?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // If enterMethod fails with NoSuchFieldError, the same call is retried once, and a
            // second failure propagates.
            TraceMachine.enterMethod(null, "WL_ProfileUpdateSuccessFragment#onCreateView", null)
        } catch (e: NoSuchFieldError) {
            TraceMachine.enterMethod(null, "WL_ProfileUpdateSuccessFragment#onCreateView", null)
        }
        dialogProfileUpdateSuccessBinding = DataBindingUtil.inflate(inflater, R.layout.wl_fragment_profile_updated_sucess,container, false)
        val view = dialogProfileUpdateSuccessBinding.root

        // Closes the trace opened by enterMethod; the two calls must stay paired.
        TraceMachine.exitMethod()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted to the main looper, so the action runs on the UI thread delayMillis (2000 ms)
        // after the view is created, or, when the app has gone to the background by then, once the
        // activity is resumed again (a dismiss while it is stopped would throw).
        val host = requireActivity()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                host.lifecycleScope.launchWhenResumed {
                    // If dismiss() throws, the listener is never called and the exception is only printed.
                    try {
                        dismiss()
                        viewModel?.onDialogDismissed()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, delayMillis)
    }

    /**
     * Every instance uses the full-screen dialog style.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

}
