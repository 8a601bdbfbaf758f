/*
 * Shows the summary screen for one step of an achieve journey. setupViews must run first: it reads
 * the step and session from the arguments, gets the view model from the injected factory, starts
 * observing the step's summary, sets the three section texts, wires the Continue and back clicks,
 * and sends the system back button to navigateBack. When setComponentLoaded is called, it collects
 * the view model's stateFlow. Each non-null value is posted to setSummaryData on the web view, the
 * web view is shown, and the shared LoaderDialog is dismissed and cleared.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import achieve.callbacks.ResultObserver
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import app.databinding5.SummaryBaseBinding
import app.dialog.LoaderDialog
import app.fragment.ChapterSelectionListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.adapter.ClickHandler as StartPracticeClickHandler
import androidx.navigation.fragment.NavHostFragment
import achieve.viewmodel.AchieveStateViewModel
import app.webbridge.NavigationListener
import app.webbridge.WebBridge

class AchieveJourneySummaryFragment : BaseViewModelFragment<SummaryBaseBinding, AchieveStateViewModel>(),
    ChapterSelectionListener,
    NavigationListener, WebBridge.WebBridgeHandler  {
    /**
     * Raw step string from the arguments. It is passed whole to getAchieveJourneySummary, and an
     * empty string is sent when it is null.
     */
    var stepId: String? = null
    /**
     * The piece of stepId before the first "|". For example, "quiz|3" gives "quiz", and stepIndex
     * gets "3".
     */
    var stepType: String? = null
    /**
     * The second piece after splitting stepId on every "|". For "a|b|c" this is "b", and anything
     * after the second "|" is not kept.
     */
    var stepIndex: String? = null
    var sessionId: String? = null
    /**
     * Defaults to true and is only overridden when arguments are present. It decides whether the
     * Continue button is shown.
     */
    var isPartOfAchieveJourney = true
    /** The learner's goal, exam and grade, which the continue click tracks. */
    val goalName get() = app.notifications.UserSession.goal
    val examName get() = app.notifications.UserSession.examName
    val grade get() = app.notifications.UserSession.grade

    /** Continuing leaves the summary for the journey it is a step of. */
    fun continueJourney() = navigateBack()

    override fun getScreenName()= "Achieve Journey"
    /**
     * Injected before setupViews runs, because setupViews reads it at once to build the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int {
        return R.layout.fragment_achieve_journey_summary
    }

    override fun setupViews() {

        // Scoped to this fragment, so the same view model instance lasts for the fragment's
        // lifetime.
        viewModel = ViewModelProviders.of(this, this.viewModelFactory)
            .get(AchieveStateViewModel::class.java)

        // Lets LiveData-backed binding expressions update while this fragment is active.
        binding?.setLifecycleOwner(this)

        // With no arguments, all four strings stay null and isPartOfAchieveJourney stays true.
        arguments?.let { bundle ->
            stepId = bundle.getString("step_id")
            // A non-null step_id must contain at least one "|". Otherwise the list has one element
            // and get(1) throws.
            val list = stepId?.split("|")
            stepType = (list?.get(0))
            stepIndex = (list?.get(1))
            sessionId = bundle.getString("session_id")
            isPartOfAchieveJourney = bundle.getBoolean("is_part_of_achieve_journey", true)
        }

        viewModel?.let {
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed
            // even if the fragment lives on.
            it.getAchieveJourneySummary(
                stepId = stepId ?: ""
            )
                .observe(this.viewLifecycleOwner, ResultObserver(this@AchieveJourneySummaryFragment))
        }

        // GONE rather than INVISIBLE, so the button takes no layout space outside a journey.
        if(isPartOfAchieveJourney){
            binding?.btnContinue?.visibility = View.VISIBLE
        }else{
            binding?.btnContinue?.visibility = View.GONE
        }

        /* Top */
        binding?.detailDetailed?.tvDescText?.text =
            getString(R.string.achieved)

        /* Middle */
        binding?.exploreAhead?.tvDescText?.text =
            getString(R.string.present)

        /* Bottom */
        binding?.digDeeper?.tvDescText?.text =
            getString(R.string.predicted)



        // The handler gets this fragment, so what the click does depends on the fragment's
        // methods.
        binding?.btnContinue?.setOnClickListener(StartPracticeClickHandler(this@AchieveJourneySummaryFragment))
        binding?.back?.setOnClickListener(
            OnClickDispatcher(
                this@AchieveJourneySummaryFragment
            )
        )

        // Pushed each time the views are set up, so recreating the view logs the screen again.
        SegmentIO.getInstance().pushOpenScreenEvent("Achieve - Journey Summary")

        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed. Because it is enabled, it takes over the activity's default back
        // handling while the fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )

    }

    override fun onResume() {
        super.onResume()
    }

    override fun navigateToScreen(str: String) {
        TODO("Not yet implemented")
    }


    fun checkAnswer(answer: String?) {
        TODO("Not yet implemented")
    }



    override fun postClassActivity() {
        TODO("Not yet implemented")
    }

    override fun sendEvent(event: String) {
        TODO("Not yet implemented")
    }

    override fun getPlatformSessionID(): String {
        TODO("Not yet implemented")
    }

    override fun getPAJNextActivity(msg: String) {
        TODO("Not yet implemented")
    }

    override fun closePracticeDialog(message: String?) {
        TODO("Not yet implemented")
    }

    override fun shareHandler(data: String?) {
        TODO("Not yet implemented")
    }

    override fun close() {
        TODO("Not yet implemented")
    }

    override fun getEmbiumsEventCallback(event: String?) {
        TODO("Not yet implemented")
    }

    override fun shareLiveClass() {
        TODO("Not yet implemented")
    }

    override fun selectAnswer(option: String?) {
        TODO("Not yet implemented")
    }

    override fun deselectAnswer(s: String?) {
        TODO("Not yet implemented")
    }

    fun submitQuestion() {
        TODO("Not yet implemented")
    }

    override fun sendToFeedback(s: String?) {
        TODO("Not yet implemented")
    }

    override fun getQuestionSet(s: String?): String {
        TODO("Not yet implemented")
    }

    fun getQuestion2(s: String?): String {
        TODO("Not yet implemented")
    }

    override fun getQuestionNumber(): Int {
        TODO("Not yet implemented")
    }

    override fun getChapterName(): String {
        TODO("Not yet implemented")
    }

    override fun getSectionName(): String {
        TODO("Not yet implemented")
    }

    override fun getAnswer(): String {
        TODO("Not yet implemented")
    }

    /**
     * Only writes an error-level log line under this tag. The summary string itself is not read
     * here.
     */
    override fun setSummaryData(summary: String?) {
        Log.e("setSummaryData callback", "")
    }

    override fun endPractice() {
        TODO("Not yet implemented")
    }

    override fun closeWebview() {
        TODO("Not yet implemented")
    }

    override fun inputAnswer(value: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Pops to the previous destination in the enclosing navigation graph. The system back callback
     * and continueJourney both end up here.
     */
    fun navigateBack() {
        NavHostFragment.findNavController(this).navigateUp()
    }



    override fun getTestFeedbackSingleJson(): String {
        TODO("Not yet implemented")
    }

    override fun getTestFeedbackMultipleJson(): String {
        TODO("Not yet implemented")
    }

    override fun getSelectedVideo(videoData: String?) {
        TODO("Not yet implemented")
    }

    fun getShowLoader(): String? {
        TODO("Not yet implemented")
    }

    override fun handleWebViewBack(enabled: Boolean) {
        TODO("Not yet implemented")
    }

    override fun getHint(): String? {
        TODO("Not yet implemented")
    }

    override fun focusDown() {
        TODO("Not yet implemented")
    }

    override fun getChapterJson(): String {
        TODO("Not yet implemented")
    }

    override fun focusUp() {
        TODO("Not yet implemented")
    }

    override fun focusRight() {
        TODO("Not yet implemented")
    }

    override fun setQuestion(singQuestionJson: String) {
        TODO("Not yet implemented")
    }

    fun setQuestionList(qListJson: String) {
        TODO("Not yet implemented")
    }

    override fun focusLeft() {
        TODO("Not yet implemented")
    }

    override fun getEvent(event: String?) {
        TODO("Not yet implemented")
    }

    override fun getSections(): String? {
        TODO("Not yet implemented")
    }

    fun getSessionData(): String {
        TODO("Not yet implemented")
    }

    override fun onVisibilityChanged(visible: Boolean) {}

    fun onMessage(message: String?) {}

    fun onError(error: String?) {}

    override fun navigateTo(pageName: String, bundle: Bundle) {}

    fun onPageReady() {}

    /**
     * Collection runs in the fragment's lifecycle scope, not the view's, and lasts until the
     * fragment is destroyed. collectLatest cancels the block for an older value if a newer one
     * arrives before it finishes. Null values change nothing.
     */
    override fun setComponentLoaded() {
        lifecycleScope.launch {
            viewModel?.stateFlow?.collectLatest { data ->
                // UI updates for the loaded summary run on the main thread
                withContext(Dispatchers.Main) {
                    if (data != null) {
                        // The runnable is queued on the main looper. It therefore runs after the
                        // web view is made visible below, so setSummaryData never meets a hidden
                        // view.
                        binding?.webView?.post {
                            this@AchieveJourneySummaryFragment.setSummaryData(data)
                        }
                        binding?.webView?.visibility = View.VISIBLE
                        try {
                            // LoaderDialog.dialog is shared static state and is only dismissed if
                            // it is showing. It is nulled in every case so later checks see no
                            // dialog. Dismissing can throw IllegalArgumentException if the
                            // dialog's window is already detached, and that exception is caught
                            // and logged.
                            if (LoaderDialog.dialog?.isShowing == true) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (ex: IllegalArgumentException) {
                            Log.e("Exception", ex.localizedMessage)
                        }
                    }
                }
            }
        }
    }

    override fun getData(): String {
        TODO("Not yet implemented")
    }

    // The page's other calls that this summary does not use.
    override fun getData(json: String?) {}
    override fun selectQuestion(jsonQuestion: String) {}
    override fun getQuestion(eventJson: String?): String? = null
    override fun getQuestion(): String? = null
    override fun getConcept(): String? = null
    override fun dismissWebView(option: String) {}
    override fun initVoiceInput(params: String) {}
    override fun hideKeyboard() {}
    override fun showLoader() {}
    override fun closeLoader() {}
}
