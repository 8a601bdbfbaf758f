/*
 * A dialog fragment that shows a message with one button, cannot be closed by the back key, and
 * hands button clicks to a ClickDispatcher built on itself. When screen equals
 * test_generation_failed exactly, the message and button switch to the failure and retry strings.
 * The bodies of onCreate and onCreateView each run between TraceMachine enterMethod and exitMethod
 * calls.
 */
package app.achieve.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.ClickDispatcher
import app.webbridge.DialogActionListener
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.homework.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import app.databinding5.AbstractContinueButtonBinding

@Instrumented
class SelectedSubjectAlertDialog(
    internal val onButtonCLick: DialogActionListener? = null,
    internal val screen: String = "",
) : DialogFragment(), TraceFieldInterface {

    override fun _nr_setTrace(trace: Trace?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("AchieveSelectedSubjectAlertDialog")
        // Retries enterMethod until it returns without NoSuchFieldError; exitMethod below closes
        // the traced span.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "AchieveSelectedSubjectAlertDialog#onCreate", null)
            } catch (e: NoSuchFieldError) {
                continue
            }
            break
        }
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which reads the chosen theme through the theme property.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.ThemeOverlay)
        // The fragment manager recreates the dialog (a rotation, a restored process) through the
        // empty constructor, without its listener or screen, so that copy closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        TraceMachine.exitMethod()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BlockingDialog(requireActivity(), theme)
    }

    class BlockingDialog(context: FragmentActivity, theme: Int) : Dialog(context, theme) {
        /**
         * The empty body skips the superclass handling, so the back key never cancels the dialog.
         */
        override fun onBackPressed() {
            // block back
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractContinueButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "AchieveSelectedSubjectAlertDialog#onCreateView", null)
            } catch (e: NoSuchFieldError) {
                continue
            }
            break
        }
        binding = AbstractContinueButtonBinding.inflate(inflater)
        PendingTextHolder.pendingText = "Achieve ADT Creation"
        // The false argument means a case-sensitive match; the default empty screen keeps the
        // layout's own texts.
        if (screen.equals("test_generation_failed", false)) {
            binding.tv.text = getString(R.string.test_generation_failed)
            binding.btnContinue.text = getString(R.string.retry)
        }
        binding.btnContinue.setOnClickListener(ClickDispatcher(this))

        val returnView = binding.root
        // exitMethod runs before the return, so the traced span ends once the view exists.
        TraceMachine.exitMethod()
        return returnView
    }
}
