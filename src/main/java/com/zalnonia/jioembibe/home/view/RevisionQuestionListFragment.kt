/*
 * Shows one chapter's revision questions inside a web page and connects that page to native
 * navigation. setupViews reads the screen title and a JSON chapter model from the arguments,
 * builds a request for the first 25 questions and observes the result through DataWrapperObserver.
 * When the page reports it is ready, setComponentLoaded pushes questionList into it as JSON. When
 * the page reports a tapped question, selectQuestion stores its position in the activity-scoped
 * view model, records the tap and then opens either the question detail or the
 * expired-subscription screen. Most other bridge callbacks answer with empty strings or zero, or
 * do nothing.
 */
package com.zalnonia.jioembibe.home.view

import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import bundles.BundleUtils
import app.databinding4.QuestionWebBinding
import app.fragment.ChapterSelectionListener
import app.home.ui2.DataWrapperObserver
import app.observers2.DispatchingClickListener
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener
import app.webbridge.WebBridge
import com.zalnonia.core.utils.LocaleHelper as SubscriptionHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.testfbquestions.Question
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import com.zalnonia.jioembibe.home.viewmodel.RevisionListViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class RevisionQuestionListFragment :
    BaseViewModelFragment<QuestionWebBinding, RevisionListViewModel>(), WebBridge.WebBridgeHandler,
    ChapterSelectionListener, NavigationListener {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Serialized as a whole in setComponentLoaded; Gson turns a null list into the literal null,
     * so the page then receives setQuestionList(null).
     */
    var questionList: ArrayList<Question>? = null

    /**
     * Assigned in setupViews from the "question_revision_chapter" argument, so reading it before
     * setupViews runs throws UninitializedPropertyAccessException.
     */
    lateinit var questionRevisionChildModel: QuestionRevisionChildModel
    /**
     * Keeps the last JSON string sent to the page; it is rebuilt on every setComponentLoaded call.
     */
    var questionListJson: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_revision_questions_list
    }

    override fun setupViews() {

        // Scoped to the activity rather than the fragment, so other fragments in the same activity
        // that ask with the activity get this same instance, together with its searchText and
        // position.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(RevisionListViewModel::class.java)

        // A missing title argument leaves an empty heading instead of null.
        viewModel?.searchText = arguments?.getString("revision_title") ?: ""

        val gson = Gson()
        // The chapter arrives as JSON text and is parsed into QuestionRevisionChildModel, whose
        // fields fill the request built below.
        val strQuestion = arguments?.getString("question_revision_chapter") ?: ""

        val revisionChildModelTypeToken = object : TypeToken<QuestionRevisionChildModel>() {}.type
        questionRevisionChildModel =
            gson.fromJson<QuestionRevisionChildModel>(strQuestion, revisionChildModelTypeToken)

        binding?.tvAttemptTypeTitle?.text = viewModel?.searchText

        binding?.ivBack?.setSafeOnClickListener(DispatchingClickListener(this))

        activity?.apply {
            // Registered with this fragment as lifecycle owner, so the callback is only active
            // while the fragment is started and is removed when it is destroyed.
            onBackPressedDispatcher.addCallback(
                this@RevisionQuestionListFragment,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Handle the back button event
                        findNavController().navigateUp()
                        // After popping this screen, home is opened with a "myhome" flag in the
                        // bundle.
                        val bundle = Bundle()
                        bundle.putString("myhome", "myhome")
                        navigateToScreen("home", bundle)
                    }
                })
        }

        // Asks for the first page only: offset 0 and at most 25 questions.
        val revisionListRequest = RevisionListRequest()

        with(revisionListRequest) {
            offset = 0
            size = 25
            chapterCode = questionRevisionChildModel.code
            sectionCode = questionRevisionChildModel.section.toString()
            // A chapter without a formatRef sends an empty format_id rather than null.
            format_id = questionRevisionChildModel.formatRef ?: ""
            learnpath_name = questionRevisionChildModel.learnpath_name
            learnpath_format = questionRevisionChildModel.learnpath_format
        }

        // Results are observed with viewLifecycleOwner, so delivery stops when the fragment's view
        // is destroyed, even if the fragment itself lives on.
        viewModel?.getRevisionQuestions(revisionListRequest)
            ?.observe(viewLifecycleOwner, DataWrapperObserver(this))
    }

    override fun setQuestion(singQuestionJson: String) {
        //not implemented yet
    }

    /**
     * The page sends JSON such as {"pos":2}; getInt gives 2, which is stored as viewModel.position
     * and used to find questions[2] for tracking.
     */
    override fun selectQuestion(qListJson: String) {

        try {

            Log.d("selected Position", qListJson)

            val jsonObject = JSONObject(qListJson)
            val positionStr = jsonObject.getInt("pos")

            viewModel?.position = positionStr

            // The tracked identifier is question_id, or question_code when question_id is null or
            // empty.
            viewModel?.questions?.get(positionStr)?.run {
                UserHomeRevisionListSegment().trackQuestionClick(
                    viewModel?.searchText,
                    if (!question_id.isNullOrEmpty()) question_id else question_code,
                    category,
                    learningMap?.learnpathName
                )
            }

            val bundle = Bundle()
            bundle.putString("from_screen", "revision_question_detail")

            // Launched in lifecycleScope on the main thread, so navigation happens on the UI
            // thread and the job is cancelled if the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                // An expired subscription sends the user to the subscription screen with a fresh
                // bundle; otherwise the detail screen opens with from_screen set to
                // "revision_question_detail".
                if (SubscriptionHelper.isSubscriptionExpired(persistenceManager)) {
                    navigateToScreen("monetisation_subscription_expired", BundleUtils.create())
                } else {
                    navigateTo("revision_question_detail", bundle)
                }
            }
        } catch (e: JSONException) {
        }

    }

    override fun inputAnswer(str: String?) {
        TODO("Not yet implemented")
    }

    override fun getChapterJson(): String {
        return ""
    }

    override fun sendEvent(event: String) {
        TODO("Not yet implemented")
    }

    override fun selectAnswer(option: String?) {
        TODO("Not yet implemented")
    }

    override fun navigateTo(pageName: String, bundle: Bundle) {
        // Only "revision_question_detail" maps to a destination; any other page name is ignored.
        when (pageName) {

            "revision_question_detail" -> {
                findNavController().navigate(R.id.revisionQuestionDetailFragment, bundle, null)
            }
            else -> { }
        }
    }

    override fun setComponentLoaded() {
        // Hands the serialized question list to the web page
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                questionListJson = Gson().toJson(questionList)
                questionListJson?.let {
                    binding?.webView?.evaluateJavascript("CommonWebviewAPI.setQuestionList($it)",
                        null)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun closePracticeDialog(data: String?) {
        TODO("Not yet implemented")
    }

    override fun postClassActivity() {
        TODO("Not yet implemented")
    }

    override fun showLoader() {

    }

    override fun closeLoader() {
    }

    /**
     * Data the page asks for and this screen does not supply is answered with empty strings or 0.
     */
    override fun getQuestion(data: String?): String {
        return ""
    }

    override fun getQuestionNumber(): Int {
        return 0
    }

    override fun getPlatformSessionID(): String {
        TODO("Not yet implemented")
    }

    override fun getQuestionSet(data: String?): String {
        return ""
    }

    override fun setSummaryData(summaryData: String?) {
        //not implemented yet
    }

    override fun getQuestion(): String {
        return ""
    }

    override fun getTestFeedbackSingleJson(): String {
        return ""
    }

    override fun getTestFeedbackMultipleJson(): String {
        return ""
    }

    override fun getEmbiumsEventCallback(data: String?) {

    }

    override fun sendToFeedback(data: String?) {
    }

    override fun getEvent(data: String?) {
    }

    override fun dismissWebView(data: String) {
        //not implemented yet
    }

    override fun getHint(): String {
        return ""
    }

    override fun getAnswer(): String {
        return ""
    }

    override fun shareLiveClass() {
        TODO("Not yet implemented")
    }

    override fun focusUp() {
        //not implemented yet
    }

    override fun focusDown() {
        //not implemented yet
    }

    override fun focusLeft() {
        //not implemented yet
    }

    override fun focusRight() {
        //not implemented yet
    }

    override fun getData(): String {
        return ""
    }

    override fun shareHandler(data: String?) {
        //not implemented yet
    }

    override fun initVoiceInput(data: String) {
        //not implemented yet
    }

    override fun closeWebview() {

    }

    override fun deselectAnswer(data: String?) {
        TODO("Not yet implemented")
    }

    override fun getSelectedVideo(videoData: String?) {
        //not implemented yet
    }

    override fun getChapterName(): String {
        return ""
    }

    override fun getSections(): String {
        return ""
    }

    override fun getConcept(): String {
        return ""
    }

    override fun getPAJNextActivity(data: String) {
        //not implemented yet
    }

    override fun getSectionName(): String {
        return ""
    }

    /**
     * A fixed label for this screen, independent of the chapter shown.
     */
    override fun getScreenName(): String {
        return "User Home - Revision Lists"
    }

    override fun endPractice() {
        //not implemented yet
    }

    override fun handleWebViewBack(enabled: Boolean) {
        TODO("Not yet implemented")
    }

    fun setVisibleState(visible: Boolean) {
    }

    /**
     * This one-argument overload has an empty body; the back handler and selectQuestion call the
     * two-argument navigateToScreen instead.
     */
    override fun navigateToScreen(msg: String) {
    }

    override fun getData(value: String?) {
    }

    /**
     * The bridge call has no logic of its own and is forwarded to hideKeyboard2.
     */
    override fun hideKeyboard() = hideKeyboard2()

    override fun close() {
    }

}
