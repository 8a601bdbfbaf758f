/*
 * Builds a dialog whose style, layout and behaviour are chosen from a string tag: limit crossed,
 * pending evaluation, submit confirmation, submitted result, no internet, instructions or password
 * entry. Callers fill the public fields before the fragment is shown, such as isAchieved,
 * hasFeedback, isLocked, timerMillis, summaryData, passwordHint and dateMillis. onCreate picks the
 * style from the fragment tag, and onCreateDialog builds a Dialog that ignores back presses for
 * some tags. onCreateView then inflates the layout for dialogTag through inflateBinding, wires it
 * in bindDialogView and stretches the window in configureWindow. onDestroyView drops every
 * binding, cancels the countdown timer and clears the data that callers supplied.
 */
package app.test2

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.database.DataSetObservable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.click.ClickDispatcher3
import app.click.ClickDispatcher4
import app.click.DispatchingClickListener3
import app.click.MultiClickListener2
import app.click2.ViewClickListener
import app.cardholder.ClickHandler2
import app.clicks.ActionClickListener
import app.databinding7.ActionButtonBinding
import app.databinding7.ButtonsBindingBase
import app.databinding7.EditTextDialogBinding
import app.databinding7.FormInputBinding
import app.databinding7.ResultHeaderBinding
import app.databinding7.SummaryBinding
import app.databinding7.SummaryBinding3
import app.databinding7.TestSummaryBinding8
import app.feedback.ui.ClickHandler
import app.feedback.ui.FeedbackClickListener
import app.feedback.ui.FeedbackClickListener2
import app.input.AnalyticsTracker
import app.listeners.ClickDispatcher
import app.observers.TestQuestionHelper
import app.test.lock.TestSession
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SummaryData
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import androidx.core.content.ContextCompat
import app.util2.FeatureFlags2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import onboarding.listeners.BackClickListener

/**
 * Each dialog kind is picked by comparing strings against seven tag literals. The same literals
 * appear in onCreate, onCreateDialog, onCreateView and bindDialogView, so a new kind needs its
 * literal added in every place it should affect.
 */
@Instrumented
class TestCustomScreenDialog : DialogFragment(), ViewPager.OnPageChangeListener, TraceFieldInterface {

    /**
     * Within this class it is only cleared, in onDestroyView, so it must be set again if the
     * fragment builds a new view.
     */
    @JvmField
    var dataObserver: TestSession? = null

    /**
     * Chooses the layout in onCreateView and the back-press handling in onCreateDialog. It is
     * separate from the fragment tag that onCreate and the submitted-layout checks read, so a
     * dialog whose two tags differ gets the style of one kind and the layout of the other.
     */
    @JvmField
    var dialogTag: String? = null

    @JvmField
    var resultCallback: AnalyticsTracker? = null

    /**
     * bindDialogView copies this into the label of the limit-crossed and pending layout; when it
     * is null, the label keeps the text from the layout.
     */
    @JvmField
    var pendingMessage: String? = null

    @JvmField
    var labelText: String? = null

    /**
     * When non-null, bindDialogView starts a countdown of this length for either submit layout;
     * when null, no timer starts and countDownTimer stays null.
     */
    @JvmField
    var timerMillis: Long? = null

    @JvmField
    var isTimerRunning = false

    /**
     * Drives the styling and button visibility of the submit layouts, the "Achieve Test
     * Submission" event in onCreateView, and whether onResume pushes the test-taking screen event.
     */
    @JvmField
    var isAchieved = false

    /**
     * Applies only to achieved tests. It chooses between showing the score view and the subtitle,
     * and on the submitted layout it picks the view-feedback or continue text for the button.
     */
    @JvmField
    var hasFeedback = false

    /**
     * Takes precedence over isAchieved: when true, bindDialogView shows the locked button set
     * whatever the other flags say.
     */
    @JvmField
    var isLocked = false

    @JvmField
    var buttonText: String? = null

    @JvmField
    var subtitleText: String? = null

    @JvmField
    var titleText: String? = null

    @JvmField
    var noteText: String? = null

    /**
     * Shown as-is in the counter text of either password layout; a null value leaves that text
     * empty.
     */
    @JvmField
    var passwordHint: String? = null

    /**
     * The date and time lines of the password layouts appear only when this is true and dateMillis
     * is non-null. dateMillis is read as epoch milliseconds.
     */
    @JvmField
    var showDate = false

    @JvmField
    var dateMillis: Long? = null

    @JvmField
    var testName: String? = null

    /**
     * For a given view, only the binding that matches dialogTag is non-null; for the submit and
     * password kinds, AppConstants.isSessionActive also decides which one. All of them are reset
     * to null in onDestroyView.
     */
    @JvmField
    var instructionBinding: ResultHeaderBinding? = null
    @JvmField
    var limitBinding: ActionButtonBinding? = null
    @JvmField
    var submitBinding: SummaryBinding? = null
    @JvmField
    var submitLightBinding: SummaryBinding3? = null
    @JvmField
    var noInternetBinding: ButtonsBindingBase? = null
    @JvmField
    var passwordBinding: EditTextDialogBinding? = null
    @JvmField
    var passwordLightBinding: FormInputBinding? = null

    @JvmField
    var summaryData: SummaryData? = null
    /** The test's instructions, for the instruction dialog. */
    @JvmField
    var instructions: com.zalnonia.jioembibe.test_migrated.model.Instructions? = null
    /**
     * Holds the timer started by bindDialogView so that onDestroyView can cancel it; the timer is
     * built with the binding it was started for.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null
    /**
     * Set at the start of onCreateView and force-unwrapped by inflateBinding. inflateBinding can
     * therefore only be called after onCreateView stores it and before onDestroyView clears it.
     */
    @JvmField
    var layoutInflater: LayoutInflater? = null
    /**
     * Passed to inflation only as the parent for layout params; the inflated view is not attached
     * to it.
     */
    @JvmField
    var container: ViewGroup? = null

    @JvmField
    val dimAlpha: Float = 0.6f

    companion object {
        /**
         * Passed as the second argument to DialogCloseClickListener and
         * PendingEvaluationClickListener from bindDialogView, whereas the password confirm buttons
         * pass 1.
         */
        const val INITIAL_STATE: Int = 0x0
    }

    override fun _nr_setTrace(trace: Trace?) {
        // Trace context is not kept; methods are traced without a parent
    }

    /**
     * Sets the style here because onCreateDialog reads theme afterwards. A null tag, or any tag
     * outside the seven listed, keeps the default style of DialogFragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("TestCustomScreenDialog")
        while (true) {
            try {
                TraceMachine.enterMethod(null, "TestCustomScreenDialog#onCreate", null)
                break
            } catch (unused: NoSuchFieldError) {
            }
        }
        super.onCreate(savedInstanceState)
        val tag = tag
        if (tag != null) {
            when (tag) {
                "limit_crossed_dialog" -> {
                    // STYLE_NORMAL and STYLE_NO_TITLE dialogs both
                    // use ThemeOverlay as the dialog theme.
                    setStyle(STYLE_NORMAL, android.R.style.ThemeOverlay)
                }
                "test_submit_dialog" -> {
                    setStyle(STYLE_NO_TITLE, android.R.style.ThemeOverlay)
                }
                "test_submited_dialog" -> {
                    setStyle(STYLE_NO_TITLE, android.R.style.ThemeOverlay)
                }
                "test_no_internet_dialog" -> {
                    setStyle(STYLE_NO_TITLE, android.R.style.ThemeOverlay)
                }
                "test_instruction_dialog" -> {
                    setStyle(STYLE_NORMAL, android.R.style.ThemeOverlay)
                }
                "test_password_dialog" -> {
                    setStyle(STYLE_NORMAL, android.R.style.ThemeOverlay)
                }
                "test_pending_evaluation_dialog" -> {
                    setStyle(STYLE_NORMAL, android.R.style.ThemeOverlay)
                }
            }
        }
        TraceMachine.exitMethod()
    }

    /**
     * The Dialog is created with theme, which reflects the setStyle call made in onCreate.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // The flag is reset on every back press, before the tag decides whether the dialog
                // closes.
                FeatureFlags2.isBackPressed=false
                // For the limit-crossed, pending-evaluation and submitted tags, back does nothing
                // and the dialog stays open. Every other tag falls through to the default back
                // handling of Dialog.
                when (dialogTag) {
                    "limit_crossed_dialog", "test_pending_evaluation_dialog" -> {
                    }
                    "test_submited_dialog" -> {
                    }
                    else -> super.onBackPressed()
                }
                // Runs after either outcome, so immersive mode is restored even when the dialog
                // stays open.
                Utils().setImmersiveMode(activity)
            }
        }
    }

    /**
     * Builds the content for dialogTag and returns its root. An unknown or null dialogTag returns
     * null, which leaves the dialog with no content view.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        var view: View? = null
        try {
            TraceMachine.enterMethod(null, "TestCustomScreenDialog#onCreateView", null)
        } catch (unused: NoSuchFieldError) {
            while (true) {
                try {
                    TraceMachine.enterMethod(null, "TestCustomScreenDialog#onCreateView", null)
                    break
                } catch (unused2: NoSuchFieldError) {
                }
            }
        }
        // Both fields must be stored before any inflateBinding call below.
        this.layoutInflater = layoutInflater
        this.container = viewGroup
        // Fires on every creation of the submitted view for an achieved test, including when the
        // view is recreated.
        if ("test_submited_dialog" == dialogTag && isAchieved) {
            Utils.trackEvent("Achieve Test Submission")
        }
        // The password kinds never call configureWindow, so this drawable stays the window
        // background. If the resource is missing, the error is printed and the dialog still opens.
        if (dialogTag == "test_password_dialog") {
            try {

                val dialog = this.dialog
                if (dialog != null) {
                    val window = dialog.window
                    window?.setBackgroundDrawableResource(
                        R.drawable.bg_semi_transparent_layer
                    )
                }

            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }
        val tag = dialogTag
        if (tag != null) {
            when (tag) {
                "limit_crossed_dialog", "test_pending_evaluation_dialog" -> {
                    // Limit-crossed and pending-evaluation share one layout. bindDialogView fills
                    // the message and wires the button, then configureWindow sizes the window.
                    limitBinding = inflateBinding(
                        R.layout.fragment_limit_crossed_alert_msg,
                    )
                    bindDialogView(limitBinding)
                    configureWindow()
                    // Turning off cancelable also stops outside touches and back from cancelling,
                    // on top of the back-press rule in onCreateDialog.
                    if (dialogTag == "test_pending_evaluation_dialog") {
                        isCancelable = false
                    }
                    val binding = limitBinding
                    view = binding?.getRoot()
                }
                "test_submit_dialog", "test_submited_dialog" -> {
                    // With an active session the dark layout is used, otherwise the light one.
                    // Both branches run the same steps on views with different names.
                    if (AppConstants.isSessionActive) {
                        submitBinding = inflateBinding(
                            R.layout.submit_test_dialog_layout,
                        )
                        // bindDialogView runs before the changes below, so these override some of
                        // the visibility it set, such as scoreText and subtitleText on the
                        // submitted layout.
                        bindDialogView(submitBinding)
                        configureWindow()
                        // An achieved test gets the achieve background and font colour on the main
                        // button. On the submitted layout with feedback, the lines below replace
                        // both.
                        if (isAchieved) {
                            val sccolor: Int? =context?.let {  ContextCompat.getColor(
                                it,
                                R.color.hwFontColor
                            )}
                            if (sccolor != null) {
                                submitBinding?.titleText?.setTextColor(sccolor)
                            }
                            submitBinding?.titleText?.background = activity?.getDrawable(
                                R.drawable.bg_achieve_rounded_2
                            )
                        }
                        // The submitted kind turns the confirmation into a result card: the button
                        // is centred, the subtitle and content are hidden, the logo is shown and
                        // the success text is set.
                        if (this.tag == "test_submited_dialog") {
                            // titleText must sit directly in a ConstraintLayout, or this cast
                            // throws. Constraining both sides to the parent (id 0) with bias 0.5
                            // centres the button horizontally, and requestLayout applies the
                            // change.
                            val constraintLayoutbarrier = submitBinding?.titleText?.getLayoutParams() as ConstraintLayout.LayoutParams
                            constraintLayoutbarrier.startToStart = 0
                            constraintLayoutbarrier.endToEnd = 0
                            constraintLayoutbarrier.horizontalBias = 0.5f
                            // True only inside a TestActivity on a screen whose size class is
                            // large (3) or extra large (4). A normal phone screen (2) gives false
                            // and keeps full scale.
                            val scaleDown = if (activity is TestActivity) {
                                var largeScreen = false
                                if (context != null) {
                                    val testActivity = activity as TestActivity
                                    Objects.requireNonNull(testActivity)
                                    if ((context!!.getResources().getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < 3) {
                                        largeScreen = false
                                    } else {
                                        largeScreen = true
                                    }
                                }
                                largeScreen
                            } else {
                                false
                            }
                            // Scale changes only how the view is drawn, not its measured size, so
                            // the layout still spans the window while the content shrinks to 60%.
                            if (scaleDown) {
                                submitBinding!!.rootLayout?.scaleX = 0.6f
                                submitBinding!!.rootLayout?.scaleY = 0.6f
                            }
                            submitBinding!!.titleText.requestLayout()
                            submitBinding!!.subtitleText?.visibility = View.GONE
                            submitBinding!!.contentLayout?.visibility = View.GONE
                            submitBinding!!.logoImage?.visibility = View.VISIBLE
                            submitBinding!!.valueOne?.text = getString(
                                R.string.test_submit_successfull
                            )
                            // With feedback, the button reads as a view-feedback action in white
                            // on the card selector and the score view is shown. Without feedback,
                            // the button reads as continue and the score view is hidden.
                            if (hasFeedback) {
                                submitBinding!!.titleText?.text = getString(
                                    R.string.btn_view_feedback_achieve_new
                                )
                                submitBinding!!.titleText?.setTextColor(
                                    resources.getColor(R.color.white)
                                )
                                submitBinding!!.titleText?.background = activity?.getDrawable(
                                    R.drawable.bg_card_selector
                                )
                                submitBinding!!.scoreText?.visibility = View.VISIBLE
                            } else {
                                submitBinding!!.titleText?.text = getString(
                                    R.string.continue_test_feedback
                                )
                                submitBinding!!.scoreText?.visibility = View.GONE
                            }
                            // The submitted footer gets the submit drawable at full opacity, while
                            // the submit-confirmation footer gets a flat colour at 0.7 alpha.
                            submitBinding!!.footerDivider?.background = resources.getDrawable(
                                R.drawable.bg_submit_test
                            )
                            submitBinding!!.footerDivider?.alpha = 1.0f
                        } else {
                            submitBinding?.footerDivider?.setBackgroundColor(
                                resources.getColor(R.color.good_score_end_color)
                            )
                            submitBinding?.footerDivider?.alpha = 0.7f
                        }
                        val summaryBinding = submitBinding
                        view = summaryBinding?.getRoot()
                    } else {
                        // Same flow on the light layout, with two differences: isAchieved changes
                        // only the background, not the text colour, and there is no large-screen
                        // scaling.
                        submitLightBinding = inflateBinding(
                            R.layout.submit_test_dialog_light_layout,
                        )
                        bindDialogView(submitLightBinding)
                        configureWindow()
                        if (isAchieved) {
                            submitLightBinding?.titleText?.background = activity?.getDrawable(
                                R.drawable.bg_achieve_rounded_2
                            )
                        }
                        if (this.tag == "test_submited_dialog") {
                            val constraintLayoutbarrier = submitLightBinding?.titleText?.getLayoutParams() as ConstraintLayout.LayoutParams

                            constraintLayoutbarrier.startToStart = 0
                            constraintLayoutbarrier.endToEnd = 0
                            constraintLayoutbarrier.horizontalBias = 0.5f
                            submitLightBinding!!.titleText.requestLayout()
                            submitLightBinding!!.headerText?.visibility = View.GONE
                            submitLightBinding!!.container?.visibility = View.GONE
                            submitLightBinding!!.iconImage?.visibility = View.VISIBLE
                            submitLightBinding!!.labelA?.text = getString(R.string.test_submit_successfull)
                            if (hasFeedback) {
                                submitLightBinding!!.titleText?.text = getString(
                                    R.string.btn_view_feedback_achieve_new
                                )
                                submitLightBinding!!.subtitleText?.visibility = View.VISIBLE
                            } else {
                                submitLightBinding!!.titleText?.text = getString(
                                    R.string.continue_test_feedback
                                )
                                submitLightBinding!!.subtitleText?.visibility = View.GONE
                            }
                            submitLightBinding!!.separator?.background = resources.getDrawable(
                                R.drawable.bg_submit_test
                            )
                            submitLightBinding!!.separator?.alpha = 1.0f
                        } else {
                            submitLightBinding?.separator?.setBackgroundColor(
                                resources.getColor(R.color.good_score_end_color)
                            )
                            submitLightBinding?.separator?.alpha = 0.7f
                        }
                        val summaryBinding2 = submitLightBinding
                        view = summaryBinding2?.getRoot()
                    }
                }
                "test_no_internet_dialog" -> {
                    // bindDialogView wires the two buttons. The divider then gets the same colour
                    // and 0.7 alpha as the submit-confirmation footer.
                    noInternetBinding = inflateBinding(
                        R.layout.next_question_test_no__intenet_dialog,
                    )
                    bindDialogView(noInternetBinding)
                    configureWindow()

                        noInternetBinding?.divider?.setBackgroundColor(
                            resources.getColor(R.color.good_score_end_color)
                        )


                    noInternetBinding?.divider?.alpha = 0.7f
                    val binding = noInternetBinding

                    if (binding != null) {
                        view = binding.root
                    }
                }
                "test_instruction_dialog" -> {
                    // This layout is passed to neither bindDialogView nor configureWindow, so the
                    // window keeps the size and gravity its theme gives it, and only the label
                    // gets a click listener.
                    instructionBinding = inflateBinding(
                        R.layout.instruction_test_dialog_layout,
                    )
                    if (instructionBinding is ResultHeaderBinding) {
                        val fragmentManager: FragmentManager = childFragmentManager
                        val pagerSnapHelper: DataSetObservable =
                            DataSetObservable()
                        val resultFilterData: MutableList<Any> =
                            ArrayList<Any>()
                        val fitler3: MutableList<Any> = ArrayList<Any>()
                        val createFilters: MutableList<Any> = ArrayList<Any>()
                        val chipsToDeselect: MutableList<Any> = ArrayList<Any>()
                    }
                    val binding = instructionBinding

                        val textView = binding?.labelText
                        textView?.setOnClickListener(
                            onboarding.listeners.ClickDispatcher(
                                this
                            )
                        )

                    if (binding != null) {
                        view = binding.root
                    }
                }
                "test_password_dialog" -> {
                    // Without an active session the light password layout is used. Both branches
                    // show passwordHint and the optional date lines, and wire the field and two
                    // buttons, with different listener classes in each branch.
                    if (!AppConstants.isSessionActive) {
                        passwordLightBinding = inflateBinding(
                            R.layout.test_password_popup_light,
                        )
                        passwordLightBinding?.counterText?.text = passwordHint
                        val editText = passwordLightBinding?.inputField
                        // The date shows as day and short month and the time as 12-hour with
                        // AM/PM; for example, 5 March at 15:07 local time gives "5 Mar" and "3:07
                        // PM". Locale.ENGLISH fixes the month and AM/PM words, while the device's
                        // default time zone decides the day and hour. If formatting fails, that
                        // line is left empty.
                        if (showDate && dateMillis != null) {
                            passwordLightBinding?.titleText?.visibility = View.VISIBLE
                            passwordLightBinding?.messageText?.visibility = View.VISIBLE
                            passwordLightBinding?.divider?.visibility = View.VISIBLE
                            val millis = dateMillis!!
                            val textView2 = passwordLightBinding?.titleText
                            val format: String
                            format = try {
                                SimpleDateFormat("d MMM", Locale.ENGLISH).format(
                                    Date(millis)
                                )
                            } catch (e2: Exception) {
                                ""
                            }
                            textView2?.text = format
                            val textView3 = passwordLightBinding?.messageText
                            val format2: String
                            format2 = try {
                                SimpleDateFormat("h:mm a", Locale.ENGLISH).format(
                                    Date(millis)
                                )
                            } catch (e3: Exception) {
                                ""
                            }
                            textView3?.text = format2
                        }
                        // The watcher receives this fragment, and the cancel listener also
                        // receives the input field. The confirm listener gets 1 as its second
                        // argument, where the no-internet close button passes INITIAL_STATE.
                        editText?.addTextChangedListener(
                            LightPasswordWatcher(
                                this
                            )
                        )
                        passwordLightBinding?.cancelButton?.setOnClickListener(
                            ClickHandler2(
                                this,
                                editText
                            )
                        )
                        passwordLightBinding?.confirmButton?.setOnClickListener(
                            DialogCloseClickListener(
                                this,
                                1
                            )
                        )
                        val binding = passwordLightBinding
                        if (binding != null) {
                            view = binding.root
                        }
                    } else {
                        passwordBinding = inflateBinding(
                            R.layout.test_password_popup,
                        )
                        passwordBinding?.characterCounter?.text = passwordHint
                        val editText = passwordBinding?.editText
                        // Same date and time formatting as the light branch above.
                        if (showDate && dateMillis != null) {
                            passwordBinding?.titleText?.visibility = View.VISIBLE
                            passwordBinding?.messageText?.visibility = View.VISIBLE
                            passwordBinding?.divider?.visibility = View.VISIBLE
                            val millis = dateMillis!!
                            val textView2 = passwordBinding?.titleText
                            val format: String
                            format = try {
                                SimpleDateFormat("d MMM", Locale.ENGLISH).format(
                                    Date(millis)
                                )
                            } catch (e2: Exception) {
                                ""
                            }
                            textView2?.text = format
                            val textView3 = passwordBinding?.messageText
                            val format2: String
                            format2 = try {
                                SimpleDateFormat("h:mm a", Locale.ENGLISH).format(
                                    Date(millis)
                                )
                            } catch (e3: Exception) {
                                ""
                            }
                            textView3?.text = format2
                        }
                        // Here the buttons use ActionClickListener and
                        // PendingEvaluationClickListener, with the same argument of 1 on confirm.
                        editText?.addTextChangedListener(
                            PasswordWatcher(
                                this
                            )
                        )
                        passwordBinding?.negativeButton?.setOnClickListener(
                            ActionClickListener(
                                this,
                                editText
                            )
                        )
                        passwordBinding?.positiveButton?.setOnClickListener(
                            PendingEvaluationClickListener(
                                this,
                                1
                            )
                        )
                        val binding = passwordBinding
                        if (binding != null) {
                            view = binding.root
                        }
                    }
                }
            }
        }
        // Closes the trace segment entered at the start of this method.
        TraceMachine.exitMethod()
        return view
    }

    /**
     * Inflates layoutId through data binding using the stored inflater and container, without
     * attaching, and returns the binding as the caller's target type. The cast is unchecked, so if
     * the layout's generated binding is not that class, the ClassCastException appears where the
     * result is stored. A null layoutInflater throws before inflation.
     */
    fun <T : ViewDataBinding> inflateBinding(layoutId: Int): T {
        val inflater: LayoutInflater = layoutInflater!!

        return DataBindingUtil.inflate<ViewDataBinding>(
            inflater, layoutId,
            container, false
        ) as T
    }

    /**
     * Dismisses this dialog and any dialog still reachable through TestQuestionHelper.dialogRef.
     * It then clears that reference so a later call does not reach the same dialog again.
     */
    fun dismissDialog() {
        dismiss()
        run { TestQuestionHelper.dialogRef?.get()?.dismiss() }
        TestQuestionHelper.dialogRef = null
    }

    /**
     * Must run after the Dialog exists, because it force-unwraps dialog. onCreateView calls it
     * right after bindDialogView for the limit, submit and no-internet kinds.
     */
    fun configureWindow() {
        val window: Window? = dialog!!.window
        // MATCH_PARENT for both width and height makes the window fill the screen. Its
        // transparent background lets the layout draw its own card.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Bottom gravity, together with the zero offset below, anchors the window to the bottom
        // edge.
        window?.setGravity(Gravity.BOTTOM)
        val attributes: WindowManager.LayoutParams? = window?.attributes
        if (attributes != null) {

            val activity: Activity? = activity
            val resources: Resources? = activity?.resources
            val displayMetrics: DisplayMetrics? = resources?.displayMetrics

            // A value of 0 dp gives a y offset of 0 px at any density,
            // so the window sits flush with the bottom edge.
            attributes.y = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                0.0f,
                displayMetrics
            ).toInt()
        }

        // Writes the changed y offset back so the window applies it.
        window?.setAttributes(attributes)
        // Clearing FLAG_DIM_BEHIND stops the system from dimming the screen behind
        // the dialog.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Wires an inflated binding according to its runtime class and ignores anything else,
     * including null. The two submit bindings get the same treatment on views with different
     * names: an optional countdown, the summary data, four click listeners, then visibility set
     * from isLocked, isAchieved, hasFeedback and the fragment tag.
     */
    fun bindDialogView(obj: Any?) {
        if (obj is SummaryBinding) {
            // The timer runs from the moment the view is created until onDestroyView cancels it.
            timerMillis?.let {
                val primaryCountdownTimer = PrimaryCountdownTimer(
                    it,
                    this,
                    obj
                )
                countDownTimer = primaryCountdownTimer
                primaryCountdownTimer.start()
            }
            obj.setSummaryData(summaryData)
            obj.titleText.setOnClickListener(
                ClickDispatcher3(this,obj)
            )
            obj.subtitleText.setOnClickListener(
                ClickDispatcher4(obj,this)
            )
            obj.scoreText?.setOnClickListener(
                ViewClickListener(
                    this
                )
            )
            obj.dividerView?.setOnClickListener(
                MultiClickListener2(
                    this,
                  obj
                )
            )
            // With isLocked true or isAchieved false, the title and subtitle always show and the
            // divider and score are hidden. For example, with isLocked false, isAchieved true,
            // hasFeedback false and the tag test_submited_dialog, the last branch leaves only
            // dividerView visible among the four controls and hides progressThree.
            if (isLocked || !isAchieved) {
                obj.titleText.visibility = View.VISIBLE
                obj.subtitleText.visibility = View.VISIBLE
                obj.dividerView?.visibility = View.GONE
                obj.scoreText?.visibility = View.GONE
            } else if (hasFeedback) {
                obj.titleText.visibility = View.VISIBLE
                if (tag == "test_submited_dialog") {
                    obj.progressThree?.visibility = View.GONE
                    obj.scoreText?.visibility = View.VISIBLE
                    obj.subtitleText.visibility = View.GONE
                } else {
                    obj.scoreText?.visibility = View.GONE
                    obj.subtitleText.visibility = View.VISIBLE
                }
                obj.dividerView?.visibility = View.GONE
            } else {
                if (tag == "test_submited_dialog") {
                    obj.progressThree?.visibility = View.GONE
                    obj.dividerView?.visibility = View.VISIBLE
                    obj.titleText.visibility = View.GONE
                    obj.subtitleText.visibility = View.GONE
                } else {
                    obj.titleText.visibility = View.VISIBLE
                    obj.subtitleText.visibility = View.VISIBLE
                    obj.dividerView?.visibility = View.GONE
                }
                obj.scoreText?.visibility = View.GONE
            }
        } else if (obj is SummaryBinding3) {
            timerMillis?.let {
                val secondaryCountdownTimer = SecondaryCountdownTimer(
                    it,
                    this,
                    obj
                )
                countDownTimer = secondaryCountdownTimer
                secondaryCountdownTimer.start()
            }
            obj.summary = summaryData
            obj.titleText.setOnClickListener(
                DispatchingClickListener3(this,obj)
            )
            obj.headerText.setOnClickListener(
                FeedbackClickListener(obj,this)
            )
            obj.subtitleText?.setOnClickListener(
                BackClickListener(
                    this
                )
            )
            obj.divider?.setOnClickListener(
                FeedbackClickListener2(
                    this,
                 obj
                )
            )
            if (isLocked || !isAchieved) {
                obj.titleText.visibility = View.VISIBLE
                obj.headerText.visibility = View.VISIBLE
                obj.divider?.visibility = View.GONE
                obj.subtitleText?.visibility = View.GONE
            } else if (hasFeedback) {
                obj.titleText.visibility = View.VISIBLE
                if (tag == "test_submited_dialog") {
                    obj.progressC?.visibility = View.GONE
                    obj.subtitleText?.visibility = View.VISIBLE
                    obj.headerText.visibility = View.GONE
                } else {
                    obj.subtitleText?.visibility = View.GONE
                    obj.headerText.visibility = View.VISIBLE
                }
                obj.divider?.visibility = View.GONE
            } else {
                if (tag == "test_submited_dialog") {
                    obj.progressC?.visibility = View.GONE
                    obj.divider?.visibility = View.VISIBLE
                    obj.titleText.visibility = View.GONE
                    obj.headerText.visibility = View.GONE
                } else {
                    obj.titleText.visibility = View.VISIBLE
                    obj.headerText.visibility = View.VISIBLE
                    obj.divider?.visibility = View.GONE
                }
                obj.subtitleText?.visibility = View.GONE
            }
        } else if (obj is TestSummaryBinding8) {
            obj.summaryData = summaryData
            obj.actionButton.setOnClickListener(
               ClickHandler(this,obj)
            )
        } else if (obj is ButtonsBindingBase) {
            obj.rightButton.setOnClickListener(
                ClickDispatcher(this)
            )
            obj.leftButton.setOnClickListener(
                DialogCloseClickListener(
                    this,
                    INITIAL_STATE
                )
            )
        } else if (obj is ActionButtonBinding) {
            val str = pendingMessage
            if (str != null) {
                obj.labelText.text = str
            }
            obj.actionButton.setOnClickListener(
                PendingEvaluationClickListener(
                    this,
                    INITIAL_STATE
                )
            )
        }
    }

    /**
     * Drops every binding so the fragment does not hold the destroyed view tree, and cancels the
     * timer so no later tick runs against the old binding. resultCallback, dataObserver,
     * summaryData and pendingMessage are cleared as well and must be set again before a new view
     * is created, while the boolean flags and the other strings keep their values.
     */
    override fun onDestroyView() {
        instructionBinding = null
        limitBinding = null
        submitBinding = null
        submitLightBinding = null
        noInternetBinding = null
        passwordBinding = null
        passwordLightBinding = null
        resultCallback = null
        countDownTimer?.cancel()
        countDownTimer = null
        summaryData = null
        pendingMessage = null
        layoutInflater = null
        container = null
        dataObserver = null
        super.onDestroyView()
    }

    /**
     * None of the page callbacks takes any action.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Pushes the test-taking screen event on every resume while isAchieved is false, including a
     * return from the background.
     */
    override fun onResume() {
        super.onResume()
        if (!isAchieved) {
            Utils.pushSchoolScreenEvent("Test Taking", "")
        }
    }


}
