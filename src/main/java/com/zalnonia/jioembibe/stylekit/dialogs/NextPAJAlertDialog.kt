/*
 * Shows a transparent, full-screen dialog with one content item's title and thumbnail, runs a
 * countdown, and sends clicks on the button row and the container to click handlers. onCreate sets
 * the style and creates the main-thread coroutine scope, which onViewCreated then uses to fill the
 * views, so onCreate has to run first. The binding comes from onCreateView, and onDestroy cancels
 * the timer that onViewCreated starts. Pressing back clears a feature flag and finishes the host
 * activity instead of only closing the dialog.
 */
package com.zalnonia.jioembibe.stylekit.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding6.LinearCardBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import app.util2.FeatureFlags2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.ClickHandler
import app.listeners.ClickHandler as ContainerClickHandler
import app.click2.NextPAJCountDownTimer
import dialogs.WebBridgeListener

@Instrumented
class NextPAJAlertDialog(type: String = "video", var content: Content? = null, val contentClickListener: WebBridgeListener? = null) : DialogFragment(), TraceFieldInterface {

    lateinit var binding: LinearCardBinding
    /**
     * Stays null until onViewCreated starts the timer, and is kept so onDestroy can cancel it.
     */
    var countDownTimer: CountDownTimer? = null
    var countdownSeconds: Int = 11
    /**
     * Set in onCreate, so reading it before onCreate throws.
     */
    lateinit var coroutineScope: CoroutineScope

    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("NextPAJAlertDialog")
        try {
            TraceMachine.enterMethod(null, "NextPAJAlertDialog#onCreate", null)
        } catch (e: NoSuchFieldError) {
        }
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.ThemeOverlay)
        // The fragment manager recreates the dialog (a rotation, a restored process) through the
        // empty constructor, without its content or listener, so that copy closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        coroutineScope = CoroutineScope(Dispatchers.Main)
        TraceMachine.exitMethod()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the theme from setStyle, so the ThemeOverlay style applies to the window.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // The flag is cleared before the activity finishes, so it is reset whenever back
                // closes the screen.
                FeatureFlags2.isComprehensiveStudy = false
                activity?.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            TraceMachine.enterMethod(null, "NextPAJAlertDialog#onCreateView", null)
        } catch (e: NoSuchFieldError) {
        }
        // The returned view is not attached here because DialogFragment puts it in the dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_next_p_a_j_alert, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.buttonRow.setOnClickListener(ClickHandler(this))
        val view = binding.root
        TraceMachine.exitMethod()
        return view
    }


    override fun onDestroy() {
        // Cancelling stops the timer from reaching this fragment after it is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coroutineScope.launch {
            // The title and image are set 10 ms later, after this method has returned. A null
            // content gives a null title, which shows as empty text.
            delay(10)
            binding.apply {
                titleText.text = content?.title
                Utils.loadImage(root.context, content?.thumb, ivNextVideoScreen, R.drawable.video_placeholder)
            }
        }
        binding.container.setOnClickListener(ContainerClickHandler(this))
        binding.container.requestFocus()
        countDownTimer = NextPAJCountDownTimer(this, getString(R.string.back_to_video)).start()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
