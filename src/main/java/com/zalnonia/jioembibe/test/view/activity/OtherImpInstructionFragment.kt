/*
 * Shows a pre-test instruction screen and decides whether the user may start the test. It reads
 * the launch arguments, renders the instruction HTML and its labels in the chosen language, and
 * builds a language dropdown. Starting the test requires three things: updateStartButton must have
 * left isTestLocked false, the device must have a usable network, and isAgreed must be true. Only
 * then is LightModeTestActivity launched with the argument bundle. onStart first consumes pending
 * navigation state kept in the static UserSession and TestLauncher holders. Each user action also
 * sends an analytics event through TestTakingSegmentUtils.
 */
package com.zalnonia.jioembibe.test.view.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ObserverDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.LanguageAdapter
import app.base.BaseFragment
import app.databinding7.TestInfoBaseBinding
import app.input.AnalyticsTracker
import clicks.StatusIconClickListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.InstructionInfo
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import com.zalnonia.jioembibe.test_migrated.utils.TestLauncher
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import app.databinding6.IconTextBinding
import app.listeners.ClickDispatcher
import app.listeners.ClickHandler
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import onboarding.listeners.BackClickListener
import clicks.StatusIconClickListener as DeclarationClickListener
import app.notifications.UserSession
import clock.ServerClock
import app.test.touch.InstructionTouchListener
import app.test.touch.OtherImpTimer
import app.test.touch.TestTouchListener
import recycler.RecyclerViewUtils
import javax.inject.Inject

/**
 * As an AnalyticsTracker it gets string events back from dialogs, and one of them re-enters the
 * start flow.
 */
class OtherImpInstructionFragment : BaseFragment<TestInfoBaseBinding, TestActivityViewModel>(),
    AnalyticsTracker {

    /**
     * Read from the arguments and forwarded only in the analytics calls of the isFromAchieve path,
     * like testState and numOfSteps below.
     */
    var generatedPajId: String? = null
    var testState: String? = null
    var numOfSteps: String? = null

    /**
     * Holds the bundle the screen was opened with, or the one later delivered by startTestLoading
     * in onStart. onStartTestClicked writes other_instruction_data into this same object before
     * copying it into the launch intent.
     */
    var argumentsBundle: Bundle? = null
    /**
     * Replaced in onViewCreated from the "localeList" argument. applyLanguage shows the language
     * chooser views only when it holds two or more entries, and the list is also handed to the
     * test activity.
     */
    var localeList: ArrayList<String> = ArrayList()
    /**
     * The language name shown in titleText and passed to applyLanguage, which treats exactly
     * "English" as one case and every other value, null included, as the other.
     */
    var selectedLanguage: String? = ""
    var languageAdapter: LanguageAdapter? = null
    /**
     * Used in onViewCreated to get the view model scoped to the grandparent fragment.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Used in onStart to resume loading a test that TestLauncher left pending.
     */
    @Inject
    lateinit var testHandlerHelperClass: TestLauncher

    /**
     * Written only by updateStartButton. While true, onStartTestClicked returns without any
     * message or event.
     */
    var isTestLocked = false

    // arguments which will be passed when this fragment starts
    var testCode: String? = ""
    /**
     * While false, onStartTestClicked shows an agreement toast instead of launching.
     * onAgreementChanged reads it to pick the status icon and to decide whether to send the
     * read-instruction event.
     */
    var isAgreed = false
    var testName: String? = ""
    var learnPathName: String? = ""
    var contentId: String? = ""
    var contentType: String? = ""
    /**
     * Selects the analytics calls that carry the ACHIEVE source, sessionId and the step/state
     * fields instead of the short form.
     */
    var isFromAchieve : Boolean = false
    var testType: String? = null
    var sessionId: String? = null

    init {
        TestTakingSegmentUtils.testModuleName
    }

    /**
     * Only the "test_password_dialog" type does anything. It goes through onStartTestClicked, so
     * the lock, connectivity and agreement checks still apply. All other types are ignored.
     */
    override fun trackEvent(type: String) {
        if ("test_password_dialog" == type) {
            onStartTestClicked()
        }
    }


    /**
     * Sets the button text and the lock state from the three times, compared against
     * ServerClock.now(). The button text comes from Utils.helper.getStatusText, with the "ongoing"
     * string replaced by the start-test string. If resumeButton is absent, nothing changes,
     * isTestLocked included. The result is always an empty string.
     */
    fun updateStartButton(
        startDateTime: Long,
        endDateTime: Long,
        secondStartDateTime: Long
    ): String {
        if (binding?.resumeButton != null) {
            getString(R.string.start_test)

            var textToApply = Utils.helper.getStatusText(
                requireActivity(),
                startDateTime, endDateTime
            )
            if (textToApply == getString(R.string.ongoing)) {
                textToApply = getString(R.string.start_test)
            }
            binding?.resumeButton?.text = textToApply

            // the test stays locked outside its time window and once the second start time has begun
            val isNormalStart = startDateTime <= ServerClock.now() && endDateTime >= ServerClock.now()
            // Example with start=100, end=200, second=150: now=120 gives normal true and double
            // false (150 > 120), so unlocked. now=160 gives double true, so locked. now=250 gives
            // normal false, so locked. A secondStartDateTime of 0 or less never counts as a double
            // start.
            val isDoubleStart = isNormalStart && secondStartDateTime > 0
                    && ServerClock.now().let { secondStartDateTime <= it && it <= endDateTime }
            if (isNormalStart && !isDoubleStart) {
                isTestLocked = false
                // A resource of 0 removes the end drawable, clearing any lock icon shown earlier.
                binding?.resumeButton?.let { RecyclerViewUtils.setDrawableEnd(it, 0) }
            } else {
                isTestLocked = true
                binding?.resumeButton?.let { RecyclerViewUtils.setDrawableEnd(it, R.drawable.ic_lock_test_black) }
            }
        }
        return ""
    }

    /**
     * A doctype is prepended unless the text starts with exactly "<!DOCTYPE html>" at index 0. A
     * leading space or a lowercase doctype therefore gets the prefix added. JavaScript is switched
     * on before the HTML is loaded with a null base URL.
     */
    fun loadInstructionHtml(instructionHtml: String) {
        var html = instructionHtml
        if (html.indexOf("<!DOCTYPE html>") != 0) {
            html = "<!DOCTYPE html> " + html
        }
        if (binding?.webView?.getSettings() != null) binding?.webView?.getSettings()
            ?.setJavaScriptEnabled(true)
        if (binding?.webView != null) binding?.webView?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    fun setStatusIcon(resource: Int) {
        // When the fragment has no context, getDrawable is never called and null is passed, which
        // clears the icon.
        binding?.iconImage?.setImageDrawable(context?.getDrawable(resource))
    }

    fun startCountdown(
        startDateTime: Long, endDateTime: Long, attemptCount: Long, secondStartDateTime: Long
    ) {
        // The second start time is the first constructor argument here, while the method takes it
        // last. The fragment itself is passed so the timer can call back into it.
        val timer = OtherImpTimer(secondStartDateTime, this, startDateTime, endDateTime, attemptCount)
        timer.start()
    }

    /**
     * A null bundle leaves every field as it was. A missing string key sets its field to null, and
     * a missing boolean key gives false. Each call overwrites the fields, so the bundle delivered
     * in onStart replaces the values read in onViewCreated.
     */
    fun readArguments(bundle: Bundle?) {
        if (bundle != null) {
            testCode = bundle.getString("test_code")
            testName = bundle.getString("test_name")
            val testXpath = bundle.getString("test_xpath")
            contentId = bundle.getString("content_id")
            contentType = bundle.getString("content_type")
            val duration = bundle.getString("duration")
            learnPathName = bundle.getString("learn_path_name")
            isFromAchieve = bundle.getBoolean("is_test_is_from_achieve",false)
            val isDoubleFeedbackTest = bundle.getBoolean("is_double_feedback_test", false)
            val prerequisitesTest = bundle.getBoolean("is_prerequisites_test", false)
            val examName = bundle.getString("exam_name")
            testType = bundle.getString("test_type")
            sessionId = bundle.getString("session_id")
            generatedPajId = bundle.getString("generated_paj_id")
            numOfSteps = bundle.getString("num_of_steps")
            testState = bundle.getString("test_state")
        }
        if(isFromAchieve){
            TestTakingSegmentUtils.ACHIEVE
        }
    }


     /**
      * Configures the WebView and sets every label and button text for one of two language
      * variants. The instruction HTML comes from the matching part of bundleDetailsLiveData,
      * falling back to instructionInfoLiveData. If both are null, the WebView keeps whatever it
      * showed before.
      */
     fun applyLanguage(language: String?) {
        val details = viewModel.bundleDetailsLiveData.value
        var instructionForTest: String?
        if (binding?.webView?.getSettings() != null) binding?.webView?.getSettings()
            ?.setJavaScriptEnabled(true)
        if (binding?.webView?.getSettings() != null) binding?.webView?.getSettings()
            ?.setDomStorageEnabled(true)
        // A color of 0 is fully transparent, so the layout behind shows through the WebView.
        if (binding?.webView != null) binding?.webView?.setBackgroundColor(0)

        // Handle language lists
        if (localeList.size == 0 || localeList.size == 1) {
            binding?.footerText?.setVisibility(View.GONE)
            binding?.cardLayout?.setVisibility(View.GONE)
            binding?.marksText?.setVisibility(View.GONE)
        } else {
            binding?.footerText?.setVisibility(View.VISIBLE)
            binding?.cardLayout?.setVisibility(View.VISIBLE)
            binding?.marksText?.setVisibility(View.VISIBLE)
        }
        // This is an exact, case-sensitive comparison: "english" or null falls into the second
        // branch.
        if (language == "English") {
            binding?.marksText?.setText("Please note all questions will appear in your default language. This language can be changed for a particular question later on.")
            binding?.instructionText?.setText("I have read and understood the instructions. All computer hardware allotted to me is in proper working condition. I, solemnly declare that I will uphold the principles of academic integrity while using the Zalnonia app for the exam. I will not engage in any form of cheating, dishonesty, or academic misconduct. I am committed to maintaining the highest standards of fairness and honesty throughout the examination process.")
            binding?.questionsText?.setText("Other important instructions")
            binding?.footerText?.setText("View in")
            binding?.durationText?.setText("Your Default Language :")
            binding?.closeButton?.setText("Previous")
            // This overwrites any text updateStartButton put on the button, so whichever of the
            // two runs last decides the label. The lock drawable is left alone.
            binding?.resumeButton?.setText("I am ready to begin")
            instructionForTest = details?.en?.instruction_for_test
                ?: viewModel.instructionInfoLiveData.value?.instruction_for_test
            if (instructionForTest != null) loadInstructionHtml(instructionForTest)
        } else {
            binding?.marksText?.setText("कृपया ध्यान दें कि सभी प्रश्न आपके द्वारा चुनी गई मुख्य भाषा में ही दिखाई देंगे। यह भाषा बाद में किसी विशेष प्रश्न के लिए बदली जा सकती है।")
            binding?.instructionText?.setText("\u092e\u0948\u0902\u0928\u0947 \u0928\u093f\u0930\u094d\u0926\u0947\u0936\u094b\u0902 \u0915\u094b \u092a\u0922\u093c \u0914\u0930 \u0938\u092e\u091d \u0932\u093f\u092f\u093e \u0939\u0948\u0964 \u092e\u0941\u091d\u0947 \u0906\u0935\u0902\u091f\u093f\u0924 \u0938\u092d\u0940 \u0915\u0902\u092a\u094d\u092f\u0942\u091f\u0930 \u0939\u093e\u0930\u094d\u0921\u0935\u0947\u092f\u0930 \u0909\u091a\u093f\u0924 \u0915\u093e\u0930\u094d\u092f\u0936\u0940\u0932 \u0938\u094d\u0925\u093f\u0924\u093f \u092e\u0947\u0902 \u0939\u0948\u0902\u0964 \u092e\u0948\u0902, \u0938\u0924\u094d\u092f\u0928\u093f\u0937\u094d\u0920\u093e \u0938\u0947 \u0918\u094b\u0937\u0923\u093e \u0915\u0930\u0924\u093e \u0939\u0942\u0902 \u0915\u093f \u092a\u0930\u0940\u0915\u094d\u0937\u093e \u0915\u0947 \u0932\u093f\u090f Zalnonia \u0910\u092a \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0924\u0947 \u0938\u092e\u092f \u092e\u0948\u0902 \u0905\u0915\u093e\u0926\u092e\u093f\u0915 \u0938\u0924\u094d\u092f\u0928\u093f\u0937\u094d\u0920\u093e \u0915\u0947 \u0938\u093f\u0926\u094d\u0927\u093e\u0902\u0924\u094b\u0902 \u0915\u094b \u092c\u0928\u093e\u090f \u0930\u0916\u0942\u0902\u0917\u093e\u0964 \u092e\u0948\u0902 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0927\u094b\u0916\u093e\u0927\u0921\u093c\u0940, \u092c\u0947\u0908\u092e\u093e\u0928\u0940 \u092f\u093e \u0936\u0948\u0915\u094d\u0937\u0923\u093f\u0915 \u0915\u0926\u093e\u091a\u093e\u0930 \u092e\u0947\u0902 \u0936\u093e\u092e\u093f\u0932 \u0928\u0939\u0940\u0902 \u0939\u094b\u090a\u0902\u0917\u093e\u0964 \u092e\u0948\u0902 \u092a\u0942\u0930\u0940 \u092a\u0930\u0940\u0915\u094d\u0937\u093e \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0915\u0947 \u0926\u094c\u0930\u093e\u0928 \u0928\u093f\u0937\u094d\u092a\u0915\u094d\u0937\u0924\u093e \u0914\u0930 \u0908\u092e\u093e\u0928\u0926\u093e\u0930\u0940 \u0915\u0947 \u0909\u091a\u094d\u091a\u0924\u092e \u092e\u093e\u0928\u0915\u094b\u0902 \u0915\u094b \u092c\u0928\u093e\u090f \u0930\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092a\u094d\u0930\u0924\u093f\u092c\u0926\u094d\u0927 \u0939\u0942\u0902\u0964")
            binding?.questionsText?.setText("अन्य महत्वपूर्ण निर्देश")
            binding?.footerText?.setText("भाषा")
            binding?.durationText?.setText("अपकी मुख्य भाषा :")
            binding?.closeButton?.setText("पिछला")
            binding?.resumeButton?.setText("मैं टेस्ट शुरू करने के लिए तैयार हूँ")
            instructionForTest = details?.hi?.instruction_for_test
                ?: viewModel.instructionInfoLiveData.value?.instruction_for_test
            if (instructionForTest != null) loadInstructionHtml(instructionForTest)
        }
    }


    /**
     * Checks, in order: the lock (silent return), the network (custom toast), the agreement (plain
     * toast), and only then launches the test activity and sends the start event.
     */
    fun onStartTestClicked() {
        if (!isTestLocked) {
            var isConnected = false
            val context: Context = AppGlobals.context
            // On API 23 and later, the device counts as online only if the active network has a
            // cellular, Wi-Fi or Ethernet transport. Any exception is logged and leaves
            // isConnected false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cm =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                try {
                    val network = cm.activeNetwork
                    val networkCapabilities = cm.getNetworkCapabilities(network)
                    isConnected = if (networkCapabilities != null) {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        )
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            } else {
                // Older APIs use activeNetworkInfo, where a null network counts as offline and a
                // connecting network counts as online.
                val cm =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                isConnected = activeNetwork?.isConnectedOrConnecting ?: false
            }
            if (isConnected) {
                if (isAgreed) {
                    val intent = Intent(getContext(), LightModeTestActivity::class.java)
                    intent.putStringArrayListExtra("localeList", localeList)
                    // Without an argument bundle, the intent carries only localeList.
                    // putParcelable writes into argumentsBundle itself, which may be the
                    // fragment's own arguments object, so the entry stays there after launch.
                    if (argumentsBundle != null) {
                        argumentsBundle!!.putParcelable(
                            "other_instruction_data",
                            viewModel.bundleDetailsLiveData.value
                        )
                        intent.putExtra(
                            "other_instruction",
                            viewModel.instructionInfoLiveData.value
                                ?.instruction_for_test
                        )
                        // putExtras copies every entry of the bundle, including the
                        // other_instruction_data just added, next to the extras set above.
                        intent.putExtras(argumentsBundle!!)
                    }
                    val activity = activity
                    activity?.startActivity(intent)
                    // The event is sent after startActivity. In the Achieve path it is skipped
                    // silently unless testCode, testName, learnPathName and testType are all
                    // non-null.
                    if (isFromAchieve){
                        if(testCode != null && testName != null && learnPathName != null && testType != null){
                            TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                                testCode as String,
                                "TINS_Start_Test_Click",
                                testName as String,
                                learnPathName as String,
                                testType as String,
                                testCode as String,
                                sessionId,
                                TestTakingSegmentUtils.ACHIEVE,
                                generatedPajId,
                                testState,
                                numOfSteps
                            )

                            TestTakingSegmentUtils.trackEventTestInstructionDefaultLanguageScreen(
                                selectedLanguage ?: "",
                                "TINS_Start_Test_Click",
                                testName as String,
                                learnPathName as String,
                                testType as String,
                                testCode as String,
                                sessionId,
                                TestTakingSegmentUtils.ACHIEVE,
                                generatedPajId,
                                testState,
                                numOfSteps,
                            )

                        }
                    }else {
                        // The short form passes selectedLanguage as its first argument and uses
                        // empty strings in place of null values.
                        TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                            selectedLanguage ?: "",
                            "TINS_Start_Test_Click",
                            testName ?: "",
                            learnPathName ?: "",
                            testType ?: "",
                            testCode ?: ""
                        )
                    }
                } else {
                    val context = getContext()
                    if (context != null) {
                        Toast.makeText(
                            context,
                            getString(R.string.please_confirm_your_agreement),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                val context = getContext()
                context?.let {
                    val string = getString(R.string.please_connect_to_internet)
                    // The offline message uses a custom toast view inflated from IconTextBinding,
                    // with the message placed in labelText.
                    val binding: IconTextBinding = IconTextBinding.inflate(layoutInflater)
                    binding.labelText.setText(string)
                    val toast = Toast(AppGlobals.context)
                    toast.setDuration(Toast.LENGTH_SHORT)
                    toast.setView(binding.getRoot())
                    toast.show()
                }
            }
        }
    }

    /**
     * This is the screen name reported to BaseFragment.
     */
    override fun getScreenName(): String
        = "Test Instructions"
    override fun getLayoutId(): Int
        = R.layout.fragment_other_imp_instruction
    override fun getViewModelClass(): Class<TestActivityViewModel>
        = TestActivityViewModel::class.java

    /**
     * setOnClickListener replaces any earlier listener, so the repeated call from the onStart
     * callback does not stack handlers.
     */
    fun setClickListeners() {
        binding?.resumeButton?.setOnClickListener(ClickDispatcher(this))
        binding?.instructionText?.setOnClickListener(DeclarationClickListener(this))
        binding?.iconImage?.setOnClickListener(StatusIconClickListener(this))
    }
    /**
     * The arrow points up while the dropdown card in headerInclude is visible and down otherwise.
     * It must be called after that card's visibility changes.
     */
    fun updateDropDownArrow() {
        binding?.titleText?.let {
            val isDropped = binding?.headerInclude?.cardView?.visibility == View.VISIBLE
            it.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isDropped) R.drawable.ic_baseline_keyboard_arrow_black_up_24 else R.drawable.ic_baseline_keyboard_arrow_black_down_24,
                0
            )
        }
    }

    /**
     * The read-instruction event is sent only when isAgreed is true, and the icon switches between
     * a tick and an empty box. The Achieve path needs all four names non-null. The other path uses
     * testCode.toString(), which gives "null" for a null code.
     */
    fun onAgreementChanged() {
        if (isAgreed) {
            if (isFromAchieve) {
                if (testCode != null && testName != null && testType != null && learnPathName != null) {
                    TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                        testCode as String,
                        "TINS_Read_Instruction_Click",
                        testName as String,
                        learnPathName as String,
                        testType as String,
                        testCode as String,
                        sessionId,
                        TestTakingSegmentUtils.ACHIEVE,
                        generatedPajId,
                        testState,
                        numOfSteps
                    )
                }
            } else {
                TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                    testCode.toString(),
                    "TINS_Read_Instruction_Click",
                    testName ?: "",
                    learnPathName ?: "",
                    testType ?: "",
                    testCode ?: ""
                )
            }
            setStatusIcon(R.drawable.ic_tick_selected)
        } else {
            setStatusIcon(R.drawable.ic_rectangle_about_test)
        }
    }

    /**
     * Runs the pending-state checks before super.onStart(). The FeedbackUtils flag triggers
     * navigateUp but does not return, so the later checks still run in the same call.
     */
    override fun onStart() {
        if (FeedbackUtils.Flags.trueFlag == true) {
            NavHostFragment.findNavController(this).navigateUp()
        }
        val pendingNavBundle = UserSession.pendingBundle
        if (pendingNavBundle != null) {
            NavHostFragment.findNavController(this).navigate(
                R.id.lightTestInstructionToTestFeedbackFragment,
                pendingNavBundle,
                null
            )
            // The bundle is cleared right after navigating, so the feedback screen is opened only
            // once for it.
            UserSession.pendingBundle = null
        }

        if (TestLauncher.isTestRunning) {
            // The flag is reset before loading starts, so a later onStart does not repeat this
            // branch. TestLauncher.pendingBundle is cleared only when the callback reports the
            // "test fiber feedback" destination; any other destination leaves it in place.
            TestLauncher.isTestRunning = false
            val pendingBundle: Bundle? = TestLauncher.pendingBundle
            if (pendingBundle != null) {
                testHandlerHelperClass.startTestLoading(requireActivity(), viewModel, this, pendingBundle) { destination: String, bundle: Bundle ->
                    if (destination == "test fiber feedback") {
                        argumentsBundle = bundle
                        readArguments(bundle)
                        val info = viewModel.instructionInfoLiveData.value as InstructionInfo
                        // A fresh Content object is stored in the shared PageSessionIdData, filled
                        // from the newly read arguments and the view model's instruction and test
                        // data.
                        PageSessionIdData.testInstructionsContent = Content()
                        val test = viewModel.testLiveData.value
                        PageSessionIdData.testInstructionsContent?.learningMap = null
                        PageSessionIdData.testInstructionsContent?.lmName = testName
                        PageSessionIdData.testInstructionsContent?.totalQuestions = info.tqs
                        PageSessionIdData.testInstructionsContent?.duration = info.duration_in_min?.toInt()
                        PageSessionIdData.testInstructionsContent?.embiumCoins = ""
                        // With no test in testLiveData this stores the string "null" rather than
                        // null.
                        PageSessionIdData.testInstructionsContent?.test_id = test?.id.toString()
                        PageSessionIdData.testInstructionsContent?.objectId = test?.session_id
                        PageSessionIdData.testInstructionsContent?.type = contentType
                        PageSessionIdData.testInstructionsContent?.learnpathName = learnPathName
                        PageSessionIdData.testInstructionsContent?.title = testName
                        PageSessionIdData.testInstructionsContent?.contentId = contentId
                        // The load-start and load-end events bracket the listener and icon setup.
                        SegmentUtils.trackEventTestInstructionScreenInstructionLoadStart()
                        setClickListeners()
                        setStatusIcon(R.drawable.ic_rectangle)
                        SegmentUtils.trackEventTestInstructionScreenInstructionLoadEnd()
                        TestLauncher.pendingBundle = null
                    }
                }
            }
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment is called twice, so this fragment must sit two fragment levels
        // deep or it throws IllegalStateException. The view model is shared with other fragments
        // under the same grandparent.
        viewModel =
            ViewModelProviders.of(requireParentFragment().requireParentFragment(), factory)
                .get(TestActivityViewModel::class.java)
        // The list is cleared here and then replaced outright a few lines later from the
        // arguments.
        localeList.clear()
        val arguments = arguments
        if (arguments != null) {
            argumentsBundle = arguments
            readArguments(arguments)
            arguments.getString("version")
        }

        localeList= argumentsBundle?.getStringArrayList("localeList") as ArrayList<String>
        // The language passed in the arguments takes priority over the one already held by the
        // view model.
        selectedLanguage = argumentsBundle?.getString("testInstructionLanguage") ?: viewModel.selectedLanguage

        val context = requireContext()
        // On large screens the title gets a fixed text size and width. The width is set again
        // further down through setWidth.
        if (Utils.helper.isLargeScreen(context)) {
            val fixTextSize = resources.getDimension(R.dimen.dp_16)
            binding?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fixTextSize)
            val textWidth = resources.getDimension(R.dimen._50sdp).toInt()
            binding?.titleText?.layoutParams?.width = textWidth
            binding?.titleText?.setLayoutParams(binding?.titleText?.layoutParams)
        }
        // This runs before the adapter exists, so the first render uses whatever selectedLanguage
        // was resolved to above.
        applyLanguage(selectedLanguage)

        // Setup LanguageAdapter
        languageAdapter = getContext()?.let { LanguageAdapter(it) }
        languageAdapter?.setItems(localeList)

        // Setup RecyclerView layout manager
        val layoutManager = LinearLayoutManager(getContext())
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding?.headerInclude?.recyclerView?.setLayoutManager(layoutManager)
        binding?.headerInclude?.recyclerView?.setAdapter(languageAdapter)

        if (Utils.helper.isLargeScreen(context)) {
            val textWidth = resources.getDimension(R.dimen._50sdp).toInt()
            binding?.titleText?.width = textWidth
        }

        binding?.titleText?.setOnClickListener(BackClickListener(this))

        // Choosing a language updates the fragment and the view model, re-renders the texts and
        // HTML, and sends the language-change event. It then flips the dropdown card's visibility
        // and the arrow, so a choice also closes an open dropdown.
        languageAdapter?.onItemClick = {
            selectedLanguage = it
            viewModel.selectedLanguage = it
            binding?.titleText?.setText(selectedLanguage)
            viewModel.selectedLanguage = it
            applyLanguage(it)
            TestTakingSegmentUtils.trackEventForUpdateInstructionLanguage("Test",
                "Test Instructions",
                viewModel.selectedLanguage,
                testCode,"test", testType, testName, learnPathName ?: "")
            // toggle the language dropdown
            val languageDropdownCard = binding?.headerInclude?.cardView
            if (languageDropdownCard != null) {
                val currentVisibility = languageDropdownCard.visibility == View.VISIBLE
                languageDropdownCard.visibility = if (currentVisibility) View.GONE else View.VISIBLE
            }
            updateDropDownArrow()
        }
        binding?.titleText?.setText(selectedLanguage)
        binding?.closeButton?.setOnClickListener(ClickHandler(this))
        setClickListeners()
        // The subtitle follows the app locale from LocaleHelper, not selectedLanguage. Any locale
        // other than "en" shows the second label.
        val language = if (LocaleHelper.getCurrentLocale() == "en") "English" else "Hindi"
        if (language == "English") binding?.subtitleText?.setText("English") else binding?.subtitleText?.setText(
            "हिंदी"
        )

        // touch listeners on the container and the web view
        binding?.containerLayout?.setOnTouchListener(TestTouchListener(this))
        binding?.webView?.setOnTouchListener(InstructionTouchListener(this))

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed,
        // even if the fragment itself survives.
        viewModel.timeDetailsLiveData
            .observe(viewLifecycleOwner, ObserverDispatcher(this))

    }
}
