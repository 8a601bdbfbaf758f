/*
 * Shows a test paper inside a WebView and keeps the page's question list in step with the chosen
 * section and attempt filters. onViewCreated configures the WebView, exposes a WebBridge to the
 * page as "CommonAndroidAPI" and loads the paper URL. When the page calls setComponentLoaded,
 * renderQuestions converts the section's questions and pushes them to the page through
 * CommonWebviewAPI.setQuestionList. The section strip and the filter list call renderQuestions
 * too, and currentSection is the shared state that decides which section they render. A question
 * picked in the page returns through selectQuestion, is tracked, and moves the view model to that
 * question before the activity shows its paper panel.
 */
package com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.click2.ClickHandler
import app.config.AppConfig
import app.databinding7.FilterSectionsBinding
import app.dialog.showErrorSnackbar
import app.gesture.CustomWebViewClient
import app.observers.TestQuestionHelper
import app.util2.setSafeOnClickListener
import app.webbridge.WebBridge
import analytics.AttemptFilterAdapter
import analytics.TestSectionAdapter
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Acts as the WebBridge handler, so the page's calls land here. The tracking calls cast activity
 * to LightModeTestActivity, so this fragment must be hosted by that activity or they throw
 * ClassCastException.
 */
class LightViewPaperFragment :
    BaseFragment<FilterSectionsBinding, TestActivityViewModel>(),
    WebBridge.WebBridgeHandler {

    /**
     * Built in setFilterRecycler, and stays null if the fragment had no context at that point.
     */
    private var filterAdapter: AttemptFilterAdapter? = null
    /**
     * Set at the start of onViewCreated, before anything reads it. Reading it earlier throws
     * UninitializedPropertyAccessException. Section clicks replace it, so the filter callback
     * always re-renders the section picked last.
     */
    lateinit var currentSection: SectionET
    /**
     * Holds the last question list serialised for the page.
     */
    private var questionListJson: String? = null

    /**
     * The JvmName keeps this getter's JVM name from clashing with the getScreenName() override
     * below.
     */
    @get:JvmName("screenNameValue") val screenName: String
        get() = "Test Taking"
    override fun getScreenName() = screenName

    override fun getLayoutId(): Int = R.layout.fragment_light_view_paper

    /**
     * Renamed for the same reason, so it does not clash with the getViewModelClass() override.
     */
    @get:JvmName("viewModelClassValue") val viewModelClass: Class<TestActivityViewModel>
        get() = TestActivityViewModel::class.java
    override fun getViewModelClass() = viewModelClass

    fun setupObservers() {
    }

    override fun getChapterJson(): String {
        TODO("Not yet implemented")
    }

    override fun getSectionName(): String {
        TODO("Not yet implemented")
    }

    override fun getQuestionNumber(): Int {
        TODO("Not yet implemented")
    }

    override fun closeWebview() {
        TODO("Not yet implemented")
    }

    override fun sendEvent(event: String) {
        TODO("Not yet implemented")
    }

    override fun getEvent(eventName: String?) {
        TODO("Not yet implemented")
    }

    fun markAnswer2(answerId: String?) {
        TODO("Not yet implemented")
    }

    override fun hideKeyboard() {
        TODO("Not yet implemented")
    }

    /**
     * Expects a payload shaped like {"data":{"code":...,"category":...}}. JSONObject.getString
     * throws if either key is missing, so a bad payload ends here before any tracking or
     * navigation.
     */
    // WebBridge.getSelectedQuestion hands the page's payload on as selectQuestion.
    override fun selectQuestion(jsonQuestion: String) = getSelectedQuestion(jsonQuestion)

    /**
     * Bridge calls that reach the empty overrides here are accepted and ignored.
     */
    override fun getData(json: String?) {}

    override fun getChapterName(): String? = null

    override fun showLoader() {}

    override fun sendToFeedback(sessionId: String?) {}

    /**
     * For example, {"data":{"code":"Q12","category":"mcq"}} gives code "Q12" and category "mcq".
     * These are tracked as itemCode "Q12" and testType "mcq", and then jumpToQuestion("Q12") runs.
     */
    fun getSelectedQuestion(qListJson: String) {
        val json = JSONObject(qListJson)
        val data = json.getJSONObject("data")
        val qCode = data.getString("code")
        val qCategory = data.getString("category")
        qCode?.let { code ->
            TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                testCode = "${viewModel.testManager.getTest().test_code}",
                eventName = "TQ_VP_Select_Question_Click",
                testName = "${viewModel.testManager.getTest().testMetaInfo.name}",
                learnPath =
                "${viewModel.testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName}",
                testType = qCategory ?: "",
                itemCode = code,
                flowType = TestTakingSegmentUtils.testTakingViewTestPaperFeatureName,
                module = (activity as LightModeTestActivity).testCategory,
                achieveSessionID = (activity as LightModeTestActivity).achieveSessionId,
                generatedPAJID = (activity as LightModeTestActivity).generatedPajId,
                certificationTestState = (activity as LightModeTestActivity).testState,
                numberOfSteps = (activity as LightModeTestActivity).numOfSteps

            )
            // Bridge methods are invoked off the main thread, so the jump and the panel switch are
            // posted to Main. Using lifecycleScope drops them if the fragment is destroyed first.
            this@LightViewPaperFragment.lifecycleScope.launch(Dispatchers.Main) {
                viewModel.jumpToQuestion(code)
                // Skipped when the fragment is no longer attached to an activity.
                activity?.let {
                    (it as LightModeTestActivity).showPaperPanel()
                }
            }
        }
    }

    override fun postClassActivity() {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackMultipleJson(): String {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackSingleJson(): String {
        TODO("Not yet implemented")
    }

    override fun deselectAnswer(answerId: String?) {
        TODO("Not yet implemented")
    }

    override fun handleWebViewBack(canGoBack: Boolean) {
        TODO("Not yet implemented")
    }

    fun logEvent2(eventName: String?) {
        TODO("Not yet implemented")
    }

    override fun inputAnswer(value: String?) {
        TODO("Not yet implemented")
    }

    override fun selectAnswer(answerId: String?) {
        TODO("Not yet implemented")
    }

    override fun getQuestion(questionId: String?): String {
        TODO("Not yet implemented")
    }

    override fun getQuestion(): String {
        TODO("Not yet implemented")
    }

    override fun getQuestionSet(setId: String?): String {
        TODO("Not yet implemented")
    }

    override fun getAnswer(): String {
        TODO("Not yet implemented")
    }

    override fun getSections(): String {
        TODO("Not yet implemented")
    }

    override fun getConcept(): String {
        TODO("Not yet implemented")
    }

    override fun getData(): String {
        TODO("Not yet implemented")
    }

    override fun initVoiceInput(value: String) {
        TODO("Not yet implemented")
    }

    override fun getHint(): String {
        TODO("Not yet implemented")
    }

    fun getHint2Text(): String {
        TODO("Not yet implemented")
    }

    override fun dismissWebView(option: String) {
        TODO("Not yet implemented")
    }

    override fun shareLiveClass() {
        TODO("Not yet implemented")
    }

    override fun shareHandler(text: String?) {
    }

    override fun navigateToScreen(str: String) {
        TODO("Not yet implemented")
    }

    override fun getPAJNextActivity(msg: String) {
        TODO("Not yet implemented")
    }

    override fun closeLoader() {
        TODO("Not yet implemented")
    }

    override fun closePracticeDialog(message: String?) {
        TODO("Not yet implemented")
    }

    override fun focusUp() {
        TODO("Not yet implemented")
    }

    override fun focusDown() {
        TODO("Not yet implemented")
    }

    override fun focusLeft() {
        TODO("Not yet implemented")
    }

    override fun focusRight() {
        TODO("Not yet implemented")
    }

    override fun endPractice() {
        TODO("Not yet implemented")
    }

    override fun getSelectedVideo(videoData: String?) {
        TODO("Not yet implemented")
    }

    /**
     * The page calls this once it has loaded. Rendering then, on the main thread as WebView calls
     * need, sends the first list without attempt filters for the current section.
     */
    override fun setComponentLoaded() {
        this.lifecycleScope.launch(Dispatchers.Main) {
            renderQuestions(
                null,
                currentSection,
            )
        }
    }

    override fun setQuestion(singQuestionJson: String) {
        TODO("Not yet implemented")
    }

    override fun getEmbiumsEventCallback(eventName: String?) {
        TODO("Not yet implemented")
    }

    override fun setSummaryData(summaryJson: String?) {
        TODO("Not yet implemented")
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    override fun getPlatformSessionID(): String {
        TODO("Not yet implemented")
    }

    /**
     * The filter entries come from the section that is current when this runs. Switching sections
     * later does not rebuild them.
     */
    fun setFilterRecycler() {
        val summaryData = viewModel.getSummaryData(true, currentSection)
        filterAdapter = this.context?.let {
            AttemptFilterAdapter(
                it,
                summaryData,
            )
        }
        binding?.recyclerFilter?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerFilter?.adapter = filterAdapter

        // The callback receives the full checked list, not just the toggled item, and re-renders
        // with it. Only checking a box is tracked; unchecking just re-renders.
        filterAdapter?.onCheckedChange = { checkedList, isChecked ->
            renderQuestions(checkedList as ArrayList<String>, currentSection)
            if (isChecked) {
                TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                    testCode = "${viewModel.testManager.getTest().test_code}",
                    eventName = "TQ_VP_Filter_By_Attempt_Type_Click",
                    testName = "${viewModel.testManager.getTest().testMetaInfo.name}",
                    learnPath =
                    "${viewModel.testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName}",
                    testType = "${viewModel.testManager.getTest().testMetaInfo.testType}",
                    itemCode = "${viewModel.testManager.getTest().test_code}",
                    segment = "test",
                    flowType = TestTakingSegmentUtils.testTakingViewTestPaperFeatureName,
                    module = (activity as LightModeTestActivity).testCategory,
                    achieveSessionID = (activity as LightModeTestActivity).achieveSessionId,
                    generatedPAJID = (activity as LightModeTestActivity).generatedPajId,
                    certificationTestState = (activity as LightModeTestActivity).testState,
                    numberOfSteps = (activity as LightModeTestActivity).numOfSteps
                )
            }
        }
    }

    /**
     * Clearing binding first means the fragment keeps no views after they are destroyed. Any later
     * binding?. call does nothing.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Tracks a screen view on every resume, under a label that differs from screenName.
     */
    override fun onResume() {
        super.onResume()
        Utils.helper.trackScreenView("Test - Questions", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because setFilterRecycler and later bridge calls read currentSection.
        currentSection = viewModel.testManager.getCurrentSection()
        // A failure while setting up the WebView shows a snackbar, and setup still goes on to the
        // filter and section lists below.
        try {
            binding?.webviewQuestions?.webChromeClient = WebChromeClient()
            binding?.webviewQuestions?.settings?.allowFileAccess = true
            binding?.webviewQuestions?.isLongClickable = false
            binding?.webviewQuestions?.settings?.javaScriptEnabled = true
            // The interface is registered before loadUrl, so the page can call CommonAndroidAPI as
            // soon as its scripts run.
            binding?.webviewQuestions?.addJavascriptInterface(WebBridge(this), "CommonAndroidAPI")

            // The page is fetched fresh on each load instead of from the WebView cache.
            binding?.webviewQuestions?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            binding?.webviewQuestions?.settings?.domStorageEnabled = true
            // A fully transparent background lets the fragment layout show behind the page.
            binding?.webviewQuestions?.setBackgroundColor(Color.argb(0, 0, 0, 0))
            binding?.webviewQuestions?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)


            binding?.webviewQuestions?.webViewClient = CustomWebViewClient()
            // Loading comes last, after every setting and client is in place.
            binding?.webviewQuestions?.loadUrl(AppConfig.testQuestionListPaperV2Url)
        } catch (e: Exception) {
            e.printStackTrace()
            context?.let { context ->
                (binding?.root)?.let { view ->
                    showErrorSnackbar(
                        view,
                        getString(com.zalnonia.homework.R.string.something_went_wrong),
                        context
                    )
                }
            }
        }
        // Runs even if the WebView setup above threw.
        setFilterRecycler()
        binding?.run {
            // Clicks on viewLine go to ClickHandler, which is given this fragment.
            viewLine?.setSafeOnClickListener(ClickHandler(fragment = this@LightViewPaperFragment))
        }

        val sectionAdapter = TestSectionAdapter(requireActivity())
        binding?.recyclerSections?.run {
            layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            adapter = sectionAdapter
        }
        // sectionIndex must be a valid index into sections, or this line throws. The entry at that
        // index is marked selected and scrolled into view.
        val sections = viewModel.testManager.getSections()
        sections[viewModel.testManager.sectionIndex].isSelected = true
        sectionAdapter.updateSections(sections)
        binding?.recyclerSections?.scrollToPosition(viewModel.testManager.sectionIndex)
        // A section click switches currentSection and renders that section with no codes, so any
        // checked filters are not applied to it.
        sectionAdapter.onSectionClick = { section, index ->
            currentSection = section
            renderQuestions(null, section)
        }
    }

    /**
     * Does nothing until the view model reports the test loaded. Each question is converted with
     * the selected language and the started flag, then the whole list goes to the page as one JSON
     * literal. For example, two questions produce
     * "CommonWebviewAPI.setQuestionList([{...},{...}])", and an empty section still sends "[]".
     */
    fun renderQuestions(codes: ArrayList<String>?, section: SectionET) {
        if (viewModel.isTestLoaded()) {
            val questionList = viewModel.testManager.getSectionQuestions(codes, section)
            try {
                val newList: ArrayList<Any> = arrayListOf()
                questionList.forEach {
                    newList.add(
                        TestQuestionHelper.toTestQuestionWEWithStatus(
                            it,
                            viewModel.selectedLanguage,
                            viewModel.hasStarted
                        )
                    )
                }
                // The WebView becomes visible only once a list is about to be sent to it.
                binding?.webviewQuestions?.visibility = View.VISIBLE
                questionListJson = Gson().toJson(newList)
                // The JSON is pasted directly as the call's argument, and no result is read back.
                // Every caller reaches this on the main thread.
                binding?.webviewQuestions?.evaluateJavascript(
                    "CommonWebviewAPI.setQuestionList(" + questionListJson + ")",
                    null
                )

            } catch (e: Exception) {
                // A conversion or serialisation failure shows a snackbar. Nothing is sent, so the
                // page keeps its previous list.
                e.printStackTrace()
                context?.let { context ->
                    (binding?.root)?.let { view ->
                        showErrorSnackbar(
                            view,
                            getString(com.zalnonia.homework.R.string.something_went_wrong),
                            context
                        )
                    }
                }
            }
        }
    }
}
