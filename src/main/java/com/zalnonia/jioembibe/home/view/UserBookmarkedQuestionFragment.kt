/*
 * Shows the user's bookmarked questions inside a web view and connects that page to native
 * navigation, analytics and practice. setupViews gets the activity-scoped view models and starts
 * the bookmark load. When the page reports it is ready, setComponentLoaded sends
 * revisionListViewModel.questions to it as JSON. Taps from the page come back through
 * selectQuestion, which stores the chosen position in the shared view model before navigating.
 * openPracticeFromBookmarks starts PracticeActivity with request code 111, and onActivityResult
 * routes its answer.
 */
package com.zalnonia.jioembibe.home.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.facebook.drawee.controller.BaseControllerListener
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.model.PracticeCommomParam
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeBookmarkSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.viewmodel.RevisionListViewModel
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import com.google.android.gms.common.util.DeviceProperties
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.navigation.fragment.NavHostFragment
import com.facebook.imagepipeline.image.ImageInfo
import java.util.Locale
import kotlinx.coroutines.launch
import app.databinding4.WebViewBaseBinding
import app.notifications.UserSession
import com.facebook.fresco.animation.drawable.AnimatedDrawable2 as AnimatedDrawable
import org.json.JSONException
import org.json.JSONObject
import bundles.BundleUtils
import app.fragment.ChapterSelectionListener
import kotlinx.coroutines.Dispatchers
import app.observers2.BookmarkPageListener
import app.webbridge.NavigationListener
import app.webbridge.WebBridge
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import app.viewmodel7.FlagViewModel
import app.home.ui2.DataWrapperObserver
import javax.inject.Inject

@Instrumented
class UserBookmarkedQuestionFragment : BaseViewModelFragment<WebViewBaseBinding, FlagViewModel>(),
    WebBridge.WebBridgeHandler, NavigationListener, ChapterSelectionListener {
    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    var userVisible: Boolean = false
    /**
     * Holds the JSON last built in setComponentLoaded. Gson turns a null list into the text
     * "null", so the page then receives setQuestionList(null).
     */
    var questionListJson: String? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so any fragment of the same activity that uses this factory gets
     * this same instance, along with the position and searchText written here.
     */
    internal var revisionListViewModel: RevisionListViewModel? = null
    /**
     * Kept separately from revisionListViewModel.questions. It drives openPracticeFromBookmarks
     * and the flag sent from setUserVisibleHint.
     */
    var questions: ArrayList<Question>? = null
    /**
     * Set to true by openPracticeFromBookmarks when the practice request comes in while questions
     * is still null.
     */
    var practicePending: Boolean = false
    /**
     * Must be assigned from outside before use. setUserVisibleHint checks isInitialized first, so
     * that path is skipped while it is unset.
     */
    lateinit var practiceAllCallbackListener: BookmarkPageListener
    /**
     * Lazy, so the Fresco builder is created only on first access.
     */
    val videoUrl: PipelineDraweeControllerBuilder by lazy { Fresco.newDraweeControllerBuilder() }
    var paused = false

    /**
     * Reading the lateinit field here throws UninitializedPropertyAccessException if it has not
     * been assigned yet.
     */
    fun requirePracticeAllCallbackListener(): BookmarkPageListener = practiceAllCallbackListener

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_bookmark_questions
    }

    override fun getScreenName(): String {
        return "User Home - My Bookmarks"
    }

    /**
     * The view models must be fetched before loadBookmarkedQuestions runs, because that call reads
     * viewModel.
     */
    override fun setupViews() {
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[FlagViewModel::class.java]

        revisionListViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[RevisionListViewModel::class.java]
        // Falls back to an empty string when the fragment has no context.
        revisionListViewModel?.searchText = context?.getString(R.string.bookmarked_questions) ?: ""
        // On tablets the placeholder background is cleared.
        if (DeviceProperties.isTablet(resources)) {
            binding?.clPlaceHolder?.background = null
        }

        loadBookmarkedQuestions()
    }

    override fun focusRight() {
        TODO("Not yet implemented")
    }

    override fun focusLeft() {
        TODO("Not yet implemented")
    }

    override fun getSelectedVideo(videoData: String?) {
        TODO("Not yet implemented")
    }

    /**
     * The page sends JSON such as {"pos":2}. With five questions loaded, position 2 is stored and
     * question 2 is tracked. Its question_code is used when question_id is null or empty. A
     * missing "pos" throws JSONException, which is caught, so no navigation happens.
     */
    override fun selectQuestion(qListJson: String) {
        try {
            Log.d("selected Position", qListJson)
            val selectedPosition = JSONObject(qListJson).getInt("pos")
            revisionListViewModel?.position = selectedPosition
            // The analytics lookup is skipped when the list is null or empty. The position is
            // still stored and navigation still goes ahead.
            val listSize = revisionListViewModel?.questions?.size ?: 0
            if (listSize > 0) {
                val question = revisionListViewModel?.questions?.get(selectedPosition)
                UserHomeBookmarkSegment().trackBookmarkedQuestionClickEvent(
                    if (question?.question_id.isNullOrEmpty()) question?.question_code else question?.question_id,
                    question?.category, question?.learningMap?.learnpathName
                )
            }
            val bundle = Bundle()
            bundle.putString("from_screen", "bookmark_question_detail")
            // Runs on the main dispatcher in the fragment's lifecycleScope, so it is cancelled if
            // the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                // The subscription check chooses the screen: the question detail screen when the
                // subscription is valid, otherwise the subscription-expired screen.
                if (!LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
                    navigateTo(
                        "revision_question_detail",
                        bundle
                    )
                } else {
                    navigateToScreen(
                        "monetisation_subscription_expired",
                        BundleUtils.create()
                    )
                }
            }
        } catch (e: JSONException) {
        }
    }

    override fun getData(data: String?) {
        TODO("Not yet implemented")
    }

    override fun closeLoader() {
        TODO("Not yet implemented")
    }

    override fun focusUp() {
        TODO("Not yet implemented")
    }

    override fun shareLiveClass() {
    }

    override fun getTestFeedbackMultipleJson(): String {
        TODO("Not yet implemented")
    }

    override fun showLoader() {
        TODO("Not yet implemented")
    }

    override fun closeWebview() {
        TODO("Not yet implemented")
    }

    /**
     * Only "revision_question_detail" is handled. Any other page name does nothing.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        when (pageName) {
            "revision_question_detail" -> {
                NavHostFragment.findNavController(this)
                    .navigate(R.id.revisionQuestionDetailFragment, bundle, null)
            }
        }
    }

    override fun initVoiceInput(value: String) {
        TODO("Not yet implemented")
    }

    override fun sendToFeedback(feedback: String?) {
        TODO("Not yet implemented")
    }

    override fun setSummaryData(summary: String?) {
        TODO("Not yet implemented")
    }

    override fun closePracticeDialog(practice: String?) {
        TODO("Not yet implemented")
    }

    override fun navigateToScreen(str: String) {
        TODO("Not yet implemented")
    }

    override fun setQuestion(singQuestionJson: String) {
        TODO("Not yet implemented")
    }

    override fun getHint(): String {
        TODO("Not yet implemented")
    }

    override fun handleWebViewBack(enabled: Boolean) {
        TODO("Not yet implemented")
    }

    override fun getChapterJson(): String {
        TODO("Not yet implemented")
    }

    override fun inputAnswer(answer: String?) {
        TODO("Not yet implemented")
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    /**
     * Called when the web page reports its component is loaded. The list is serialized from the
     * view model as it is at that moment, so questions that arrive later are not pushed by this
     * call.
     */
    override fun setComponentLoaded() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val mGson = Gson()
                questionListJson = mGson.toJson(revisionListViewModel?.questions)
                // The JSON is placed straight into the script as the argument literal, so the page
                // receives a JavaScript array and not a string.
                questionListJson?.let { binding?.webView?.evaluateJavascript("CommonWebviewAPI.setQuestionList($questionListJson)", null) }
            } catch (e: Exception) {
            }
        }
    }

    override fun getQuestion(): String {
        TODO("Not yet implemented")
    }

    override fun getPAJNextActivity(msg: String) {
        TODO("Not yet implemented")
    }

    override fun getData(): String {
        TODO("Not yet implemented")
    }

    override fun getAnswer(): String {
        TODO("Not yet implemented")
    }

    override fun getChapterName(): String {
        TODO("Not yet implemented")
    }

    override fun focusDown() {
        TODO("Not yet implemented")
    }

    override fun getQuestionSet(id: String?): String {
        TODO("Not yet implemented")
    }

    override fun onVisibilityChanged(selected: Boolean) {
    }

    override fun getTestFeedbackSingleJson(): String {
        TODO("Not yet implemented")
    }

    override fun getQuestionNumber(): Int {
        TODO("Not yet implemented")
    }

    override fun deselectAnswer(answer: String?) {
        TODO("Not yet implemented")
    }

    override fun sendEvent(event: String) {
        TODO("Not yet implemented")
    }

    override fun getSectionName(): String {
        TODO("Not yet implemented")
    }

    override fun selectAnswer(answer: String?) {
        TODO("Not yet implemented")
    }

    override fun getPlatformSessionID(): String {
        TODO("Not yet implemented")
    }

    override fun getConcept(): String {
        TODO("Not yet implemented")
    }

    override fun getEmbiumsEventCallback(event: String?) {
    }

    override fun shareHandler(shared: String?) {
    }

    /**
     * Expects a message such as {"type":"event","data":{...},"common_params":{...}}. The type is
     * matched case-insensitively, and any other type is ignored. A missing "type" or "data" throws
     * JSONException, which is printed.
     */
    override fun getEvent(eventJson: String?) {
        try {
            val jsonObj = JSONObject(eventJson)
            val jsonType = jsonObj.getString("type")
            when (jsonType.lowercase(Locale.getDefault())) {
                "event" -> {
                    val gson = Gson()
                    // An absent or JSON-null common_params gives "". Gson parses an empty string
                    // to null, so trackPracticeEvent then receives null params.
                    val commonParamsJson =
                        if (!jsonObj.has("common_params") || jsonObj.isNull("common_params"))
                            ""
                        else {
                            // The object is turned back into text so that Gson can map it onto
                            // PracticeCommomParam.
                            val common_params = jsonObj.getJSONObject("common_params")
                            if (common_params is JSONObject) common_params
                        .toString() else common_params.toString()
                            // getting the json object with string fields

                        }
                    val commonParams = gson.fromJson<PracticeCommomParam>(
                        commonParamsJson,
                        PracticeCommomParam::class.java
                    )
                    SegmentUtils.trackPracticeEvent(jsonObj.getJSONObject("data"), commonParams)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun endPractice() {
        TODO("Not yet implemented")
    }

    override fun postClassActivity() {
        TODO("Not yet implemented")
    }

    override fun dismissWebView(option: String) {
        TODO("Not yet implemented")
    }

    override fun getQuestion(questionId: String?): String {
        TODO("Not yet implemented")
    }

    override fun getSections(): String {
        TODO("Not yet implemented")
    }

    override fun hideKeyboard() = hideKeyboard2()

    /**
     * Request code 111 matches the launch in openPracticeFromBookmarks. The "Key" extra chooses
     * the next screen: "take_test" opens the test flow and "practiceHome" opens practice. Any
     * other value, or a result that is not RESULT_OK, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 111) {
                val isResult = data?.getStringExtra("Key")
                if (isResult == "take_test") {
                    this.navigateToScreen("test", Bundle())
                }
                if (isResult == "practiceHome") {
                    this.navigateToScreen("practice", Bundle())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A global flag. It is cleared before the reload, so each time it is set the list reloads
        // only once.
        if (AppConstants.isTestMode) {
            AppConstants.isTestMode = false
            loadBookmarkedQuestions()
        }
    }

    /**
     * Tells the listener whether a practice-all action has questions to use. A null or empty list
     * sends false.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (this::practiceAllCallbackListener.isInitialized) {
            if (!questions.isNullOrEmpty()) {
                practiceAllCallbackListener.setQuestionSelected(true)
            } else {
                practiceAllCallbackListener.setQuestionSelected(false)
            }
        }
    }

    /**
     * Collects question_id values in order and skips null ids. For three questions with ids "a",
     * "b" and null, codeString is "a,b". An empty but non-null list still launches practice, with
     * an empty code string.
     */
    fun openPracticeFromBookmarks() {
        if (questions != null) {
            val qCodes = ArrayList<String>()
            questions?.let {
                it.forEach { q ->
                    q.question_id?.let { qc ->
                        qCodes.add(
                            qc
                        )
                    }
                }
            }
            val codeString = qCodes.joinToString(",")
            val intent = Intent(activity, PracticeActivity::class.java)
            // The content is marked as an AdhocPractice learning map and sent as JSON under
            // "summary_page_data". PracticeActivity therefore gets the titled code list, not the
            // Question objects.
            val learningMap = LearningMap()
            learningMap.mode = "AdhocPractice"
            val content = Content()
            content.title = context?.getString(R.string.my_bookmarked_questions)
            content.learningMap = learningMap
            content.questionCodes = codeString
            intent.putExtra("summary_page_data", Gson().toJson(content))
            intent.putExtra("source", "bookmark_practice")
            // The request code 111 is what onActivityResult checks for.
            startActivityForResult(intent, 111)
        } else {
            practicePending = true
        }
    }

    /**
     * Asks for the current UserSession goal and exam, passing 1000 and 1 as the remaining
     * arguments. The result is observed on viewLifecycleOwner, so this must run while the view
     * exists. Observation stops when the view is destroyed.
     */
    fun loadBookmarkedQuestions() {
        viewModel?.bookmarkQuestionUseCase?.getMyQuestions(
            UserSession.goal,
            UserSession.exam,
            1000,
            1
        )?.observe(viewLifecycleOwner, DataWrapperObserver(this))
    }

    /**
     * Once Fresco sets the final image, this attaches EmptyStateCallbacks as the animation
     * listener, but only when the animatable is an AnimatedDrawable2. Other drawables are left
     * alone.
     */
    class ImageListener : BaseControllerListener<Any>() {
        override fun onFinalImageSet(id: String?, info: Any?, animatable: Animatable?) {
            val imageInfo: ImageInfo? = info as ImageInfo?
            (animatable as? AnimatedDrawable)?.setAnimationListener(
                EmptyStateCallbacks())
        }
    }


    companion object {
        const val defaultIndex = 0
    }
}
