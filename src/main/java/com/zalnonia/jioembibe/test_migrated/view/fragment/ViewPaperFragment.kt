/*
 * Shows a test paper's questions as a list in a WebView page, with attempt-type filters in a top
 * list and the test's sections in a bottom horizontal list. `onViewCreated` sets up the WebView,
 * loads the question-list page with the current locale, and registers this fragment as the handler
 * the page calls through the `CommonAndroidAPI` bridge. When the page reports through
 * `setComponentLoaded` that it has loaded, `renderQuestionList` turns the chosen section's
 * questions into JSON and pushes them into the page. Choosing a section or changing a filter
 * renders the list again. A question tapped in the page is tracked, then the view model jumps to
 * it and `TestActivity` hides the list. `currentSection` is state shared by all these paths, so it
 * must be set in `onViewCreated` before any callback reads it.
 */
package com.zalnonia.jioembibe.test_migrated.view.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.config.AppConfig
import app.databinding7.RecyclerWebBinding
import app.dialog.showErrorSnackbar
import app.observers.TestQuestionHelper
import app.test2.QuestionWebViewClient as TestWebViewClient
import app.webbridge.WebBridge
import analytics.AttemptFilterAdapter2
import analytics.SectionAdapter
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding.listeners.ClickDispatcher
import org.json.JSONObject
import app.util2.setSafeOnClickListener

/**
 * Implements `WebBridge.WebBridgeHandler` so that the question-list page can call back into this
 * fragment; among the bridge calls, only `setComponentLoaded` and `selectQuestion` do any work
 * here.
 */
@Instrumented
class ViewPaperFragment : BaseFragment<RecyclerWebBinding, TestActivityViewModel>(), WebBridge.WebBridgeHandler{

    /**
     * Replaced by a new adapter on every `setFilterRecycler` call; it stays null if the fragment
     * has no context at that moment.
     */
    var summaryAdapter: AttemptFilterAdapter2? = null
    /**
     * Assigned from the test manager in `onViewCreated` and reassigned on a section click. Reading
     * it before `onViewCreated` throws `UninitializedPropertyAccessException`, for example if the
     * page calls `setComponentLoaded` early.
     */
    lateinit var currentSection: SectionET

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModelClass(): Class<TestActivityViewModel> {
        return TestActivityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_paper
    }

    /**
     * The question-list page needs no answer selection or focus movement, so these two bridge
     * calls are ignored.
     */
    override fun selectAnswer(data: String?) {
    }

    override fun focusLeft() {
    }

    override fun getQuestionNumber(): Int {
        TODO("Not yet implemented")
    }

    override fun getData(data: String?) {
        TODO("Not yet implemented")
    }

    override fun getQuestion(question: String?): String {
        TODO("Not yet implemented")
    }

    override fun getAnswer(): String {
        TODO("Not yet implemented")
    }

    override fun deselectAnswer(answer: String?) {
        TODO("Not yet implemented")
    }

    override fun getHint(): String {
        TODO("Not yet implemented")
    }

    override fun getEvent(event: String?) {
        TODO("Not yet implemented")
    }

    override fun inputAnswer(option: String?) {
        TODO("Not yet implemented")
    }

    override fun focusDown() {
        TODO("Not yet implemented")
    }

    override fun focusUp() {
        TODO("Not yet implemented")
    }

    override fun getEmbiumsEventCallback(data: String?) {
        TODO("Not yet implemented")
    }

    override fun focusRight() {
        TODO("Not yet implemented")
    }

    override fun shareLiveClass() {
        TODO("Not yet implemented")
    }

    override fun shareHandler(classId: String?) {
        TODO("Not yet implemented")
    }

    override fun getChapterName(): String {
        TODO("Not yet implemented")
    }

    override fun getSections(): String {
        TODO("Not yet implemented")
    }

    override fun getConcept(): String {
        TODO("Not yet implemented")
    }

    override fun sendToFeedback(msg: String?) {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackSingleJson(): String {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackMultipleJson(): String {
        TODO("Not yet implemented")
    }

    override fun postClassActivity() {
        TODO("Not yet implemented")
    }

    override fun getQuestionSet(data: String?): String {
        TODO("Not yet implemented")
    }

    override fun getPAJNextActivity(boolQuestion: String) {
        TODO("Not yet implemented")
    }

    override fun closeWebview() {
        TODO("Not yet implemented")
    }

    override fun hideKeyboard() {
        TODO("Not yet implemented")
    }

    override fun getChapterJson(): String {
        TODO("Not yet implemented")
    }

    override fun initVoiceInput(value: String) {
        TODO("Not yet implemented")
    }

    override fun getPlatformSessionID(): String {
        TODO("Not yet implemented")
    }

    override fun closeLoader() {
        TODO("Not yet implemented")
    }

    override fun getScreenName(): String {
        return "Test Taking"
    }
    /**
     * Passing a null filter renders every question of the current section. The work is posted to
     * `Dispatchers.Main` because WebView calls must run on the main thread.
     */
    override fun setComponentLoaded() {
        lifecycleScope.launch(Dispatchers.Main) {
            renderQuestionList(null, currentSection)
        }

    }

    override fun getQuestion(): String {
        TODO("Not yet implemented")
    }

    override fun setSummaryData(summaryData: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Holds the most recent JSON array sent to the page, or null until the first successful
     * render.
     */
    var questionListJson:String? = null

    /**
     * Does nothing until the test is loaded. `item` is the list of question numbers from the
     * attempt filter, or null for no filter, and the test manager picks the section's matching
     * questions. Each question is converted with the selected language and the `hasStarted` flag,
     * which set the status shown in the page. Any failure during conversion or serialisation is
     * logged, and a snackbar is shown only while both a context and a root view are present.
     */
    fun renderQuestionList(item: ArrayList<String>?, et: SectionET?) {
        if (viewModel.isTestLoaded()) {
            val sectionQuestions = viewModel.testManager.getSectionQuestions(item, et)
            try {
                val list: ArrayList<Any?> = ArrayList()
                for (testQuestionET in sectionQuestions) {
                    list.add(
                        TestQuestionHelper.toTestQuestionWEWithStatus(
                            testQuestionET,
                            viewModel.selectedLanguage,
                            viewModel.hasStarted
                        )
                    )
                }
                // Makes the WebView visible before the list is sent, so the rendered list is not
                // hidden.
                binding?.webView?.setVisibility(View.VISIBLE)
                val gson = Gson()

                questionListJson = gson.toJson(list)
                // Splices the JSON array straight into a JavaScript call, giving
                // `CommonWebviewAPI.setQuestionList([{...},{...}])`; an empty section sends
                // `setQuestionList([])`.
                binding?.webView?.evaluateJavascript(
                    "CommonWebviewAPI.setQuestionList(" + questionListJson + ")", null
                )

            } catch (e: Exception) {
                e.printStackTrace()
                context?.let {
                    binding?.root?.let { root ->
                        showErrorSnackbar(
                            root,
                            getString(R.string.something_went_wrong),
                            it
                        )
                    }
                }
            }
        }
    }

   /**
    * Called by the page with a payload shaped like `{"data":{"code":...,"category":...}}`. A
    * missing `data`, `code` or `category` makes `getJSONObject` or `getString` throw
    * `JSONException`, and this method has no catch for it.
    */
   override fun selectQuestion(qListJson: String) {
        val questionText =
            JSONObject(qListJson).getJSONObject("data").getString("code")
        val eventCategoryOfQuestion =
            JSONObject(qListJson).getJSONObject("data").getString("category")
        if (questionText != null) {
            // Records the tap with test details from the test manager and session details from the
            // host. The host must be a `TestActivity`; otherwise the casts throw
            // `ClassCastException`.
            TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                viewModel.testManager.getTest().test_code.toString(),
                "TQ_VP_Select_Question_Click",
                viewModel.testManager.getTest().testMetaInfo.name.toString(),
                viewModel.testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                eventCategoryOfQuestion ?: "",
                questionText,
                TestTakingSegmentUtils.getTestTakingViewTestPaperFeatureName(),
                module = (activity as TestActivity).testModuleName,
                pajSessionId = (activity as TestActivity).trackingSessionId,
                pajId = (activity as TestActivity).generatedPajId,
                pajTotalSteps = (activity as TestActivity).numOfSteps,
                certificationTestState = (activity as TestActivity).testState
            )
            // Tracking runs first; the jump and the hiding of the list then run on the main
            // thread.
            lifecycleScope.launch(Dispatchers.Main) {

                viewModel.jumpToQuestion(questionText)
                // If the fragment has been detached by then, `activity` is null and the list is
                // not hidden.
                activity?.let {
                    (it as TestActivity).hideQuestionList()
                }
            }
        }
    }

    override fun handleWebViewBack(encodeBack: Boolean) {
        TODO("Not yet implemented")
    }
    override fun setQuestion(singQuestionJson: String) {
        TODO("Not yet implemented")
    }

    override fun getSelectedVideo(videoData: String?) {
        TODO("Not yet implemented")
    }

    override fun getData(): String {
        TODO("Not yet implemented")
    }

    override fun navigateToScreen(screenName: String) {
        TODO("Not yet implemented")
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    override fun endPractice() {
        TODO("Not yet implemented")
    }

    override fun sendEvent(chapterData: String) {
        TODO("Not yet implemented")
    }

    override fun getSectionName(): String {
        TODO("Not yet implemented")
    }

    override fun dismissWebView(str: String) {
        TODO("Not yet implemented")
    }

    override fun closePracticeDialog(fsonData: String?) {
        TODO("Not yet implemented")
    }

    override fun showLoader() {
        TODO("Not yet implemented")
    }

    @SuppressLint("WrongConstant")
    override fun onDestroyView() {
        // Clearing `binding` before the view is gone turns later WebView and recycler updates into
        // no-ops through the `?.` calls, for example from pending coroutines or bridge callbacks.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view each time the fragment resumes, not only the first time.
        Utils.trackScreenView("Test - Questions", "")
    }
    @SuppressLint("SetJavaScriptEnabled", "AddJavaScriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because `setFilterRecycler` below and all bridge and section callbacks
        // read `currentSection`.
        currentSection = viewModel.testManager.getCurrentSection()


        // Only the WebView setup is inside this try block, so if it fails a snackbar appears and
        // the filter and section lists are still built.
        try {
            binding?.webView?.webChromeClient = WebChromeClient()
            binding?.webView?.settings?.allowFileAccess = true
            binding?.webView?.isLongClickable = false
            // JavaScript must be enabled for the page to run and to reach the bridge added on the
            // next line.
            binding?.webView?.settings?.javaScriptEnabled = true
            // The question list page calls back into this fragment through this bridge
            binding?.webView?.addJavascriptInterface(WebBridge(this), "CommonAndroidAPI")
            // Every load fetches the page from the network rather than from the WebView cache.
            binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE;
            binding?.webView?.settings?.domStorageEnabled = true
            // A fully transparent background lets the fragment's layout show behind the page.
            binding?.webView?.setBackgroundColor(Color.argb(0, 0, 0, 0))
            binding?.webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            binding?.webView?.setWebViewClient(TestWebViewClient())
            // The page URL is the configured base URL with a `locale` query parameter, so the page
            // can match the app's language.
            binding?.webView?.loadUrl(AppConfig.testQuestionListPaperUrl + "?locale=" + LocaleHelper.getLocale())

        } catch (e: Exception) {

            e.printStackTrace()
            context?.let {
                binding?.root?.let { root ->
                    showErrorSnackbar(
                        root,
                        getString(R.string.something_went_wrong),
                        it
                    )
                }
            }

        }

        // Builds the filter list for the section set just above.
        setFilterRecycler()

        // Divider taps are handed to a `ClickDispatcher` built around this fragment.
        binding?.dividerView?.setSafeOnClickListener(ClickDispatcher(this))

        // The section list scrolls horizontally and is built against the activity rather than the
        // fragment context.
        val sectionAdapter = SectionAdapter(requireActivity())
        binding?.bottomRecyclerView?.setLayoutManager(LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false))
        binding?.bottomRecyclerView?.setAdapter(sectionAdapter)

        var sections:List<SectionET> = viewModel.testManager.getSections()
        // Marks the current section before the adapter gets the list, so that it appears selected.
        // `sectionIndex` must be within the bounds of `sections`, or `get` throws
        // `IndexOutOfBoundsException`.
        sections.get(viewModel.testManager.sectionIndex).isSelected = true

        sectionAdapter.setSections(sections)
        // Scrolls the current section into view, so a later section is visible when the screen
        // opens.
        binding?.bottomRecyclerView?.scrollToPosition(viewModel.testManager.sectionIndex)

        // Updates `currentSection` first, because both `setFilterRecycler` and the next line read
        // it. Rebuilding the filters creates a fresh adapter for the new section, and the full
        // unfiltered list is then rendered.
        sectionAdapter.onSectionClick = { section, _ ->
            currentSection = section
            setFilterRecycler()

            renderQuestionList(null, section)
        }

    }

    /**
     * Creates a new adapter and layout manager on every call, from the summary data of
     * `currentSection`, so no filter choice carries over from the previous section.
     */
    fun setFilterRecycler(){
        val summaryData = viewModel.getSummaryData(true, currentSection)
        summaryAdapter = context?.let { AttemptFilterAdapter2(it, summaryData) }

        binding?.topRecyclerView?.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        binding?.topRecyclerView?.setAdapter(summaryAdapter)
        // Re-renders the question list whenever the attempt-type filter changes
        summaryAdapter?.onFilterChanged = { checkedList, checkedListFetched ->
            val filteredAttemptResult: List<String?>? = checkedList
            var questionsNumberList:ArrayList<String> = filteredAttemptResult as ArrayList<String>

            renderQuestionList(questionsNumberList, currentSection)

            if (checkedListFetched) {
                // Tracking happens only when the callback's second flag is true, while the list is
                // re-rendered on every filter change. The event sends the test code, name, learn
                // path, test type and session details, again reading the host as `TestActivity`.
                TestTakingSegmentUtils.trackEventTestTakingOptionClick(viewModel.testManager.getTest().test_code.toString(), "TQ_VP_Filter_By_Attempt_Type_Click", viewModel.testManager.getTest().testMetaInfo.name.toString(), viewModel.testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(), viewModel.testManager.getTest().testMetaInfo.testType.toString(), viewModel.testManager.getTest().test_code.toString(), TestTakingSegmentUtils.getTestTakingViewTestPaperFeatureName(), "test", (activity as TestActivity).testModuleName, (activity as TestActivity).trackingSessionId, (activity as TestActivity).generatedPajId, (activity as TestActivity).testState, (activity as TestActivity).numOfSteps)

            }
        }

    }

}
