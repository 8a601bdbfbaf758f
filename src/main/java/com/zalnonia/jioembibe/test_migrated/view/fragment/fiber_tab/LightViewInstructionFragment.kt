/*
 * Shows test instructions in a WebView loaded from bundled HTML assets, with English or Hindi
 * labels, and lets the user switch language from a drop-down list. Language state lives in the
 * activity-scoped TestActivityViewModel (selectedLanguage, testCodeLiveData, questionCodes,
 * testLiveData), so it is shared with other screens of the same activity. onViewCreated reads the
 * arguments, builds the list and wires listeners. A list pick writes the new language to the view
 * model and calls applyLanguage, which sets the texts and picks the page. Header, button and
 * WebView touches go to listener classes that each get this fragment.
 */
package com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab

import app.adapter2.LanguageAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import app.databinding7.ActivityLayoutBinding
import app.test.touch.TestTouchListener
import javax.inject.Inject
import app.clicks.ActionClickListener
import listeners.TitleClickListener
import app.cardholder.DispatchingObserver
import app.gesture.TouchDispatcher

class LightViewInstructionFragment : BaseFragment<ActivityLayoutBinding, TestActivityViewModel>() {

    private var args: Bundle? = null
    /**
     * testCode, testName, testType and learnPathName are only passed on as fields of the
     * language-change tracking event.
     */
    private var testName: String? = ""
    private var testCode: String? = ""
    private var language = ""
    private var testType: String? = null
    private var isFromAchieve = false
    private var adapter: LanguageAdapter? = null
    private var learnPathName: String? = ""
    /**
     * Stays false unless the test meta info reports a value, so the four-point page is the
     * default.
     */
    private var sectionLock = false

    init {
        TestTakingSegmentUtils.testModuleName
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, not the fragment, so a language chosen earlier survives this
        // view being recreated.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(TestActivityViewModel::class.java)
        // With no arguments every field keeps its initial value.
        arguments?.let { args = it }
        args?.apply {
            testCode = getString("test_code")
            testName = getString("test_name")
            val testXpath = getString("test_xpath")
            val contentId = getString("content_id")
            val contentType = getString("content_type")
            val duration = getString("duration")
            learnPathName = getString("learn_path_name")
            isFromAchieve = getBoolean("is_test_is_from_achieve", false)
            val isDoubleFeedbackTest = getBoolean("is_double_feedback_test", false)
            val isPreviewTest = getBoolean("is_prerequisites_test", false)
            val examName = getString("exam_name")
            testType = getString("test_type")
            val sessionId = getString("session_id")
            val generatedPajId = getString("generated_paj_id")
            val numOfSteps = getString("num_of_steps")
            val testState = getString("test_state")
        }
        if (isFromAchieve) {
            TestTakingSegmentUtils.ACHIEVE
        }
        language = viewModel.selectedLanguage
        applyLanguage(viewModel.selectedLanguage)
        // With no context the adapter stays null, so the list is empty and no item click is wired.
        adapter = context?.let { LanguageAdapter(it) }
        adapter?.setItems(viewModel.questionCodes)
        binding?.recyclerContainer?.recyclerView?.layoutManager = LinearLayoutManager(context)
            .apply { orientation = LinearLayoutManager.VERTICAL }
        binding?.recyclerContainer?.recyclerView?.adapter = adapter
        binding?.titleText?.setOnClickListener(TitleClickListener(this))
        // Setting testCodeLiveData also notifies the observer registered below, so the same
        // language is applied again there.
        adapter?.onItemClick = { item ->
            language = item
            viewModel.selectedLanguage = language
            viewModel.testCodeLiveData.value = item
            applyLanguage(item)
            TestTakingSegmentUtils.trackEventForUpdateInstructionLanguage(
                "Test",
                "Test Instructions",
                language,
                testCode,
                "test",
                testType,
                testName,
                learnPathName ?: "",
            )
            // Toggle the language drop-down
            binding?.recyclerContainer?.cardView?.run {
                // Each pick toggles the list, and updateArrowIcon must run after this because it
                // reads the new visibility.
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            updateArrowIcon()
            binding?.titleText?.text = language
        }
        binding?.titleText?.text = language
        binding?.actionButton?.setOnClickListener(ActionClickListener(this))
        viewModel.isWarningLiveData.observe(
            viewLifecycleOwner,
            DispatchingObserver(
                this,
            ),
        )
        // Labels take the emitted value, but the page content follows viewModel.selectedLanguage;
        // these match when the change comes from the item click above.
        viewModel.testCodeLiveData.observe(viewLifecycleOwner) {
            language = it
            applyLanguage(viewModel.selectedLanguage)
            binding?.titleText?.text = language
        }
        // The header and the WebView each hand their touches to a listener that holds this
        // fragment.
        binding?.headerLayout?.setOnTouchListener(TouchDispatcher(this))
        binding?.webView?.setOnTouchListener(TestTouchListener(this))
    }

    override fun getScreenName(): String {
        return "Test Instructions"
    }

    fun applyLanguage(language: String) {
        when {
            // The language selector is shown only when there is a choice, e.g. two question codes
            // show it and one or none hide it.
            viewModel.questionCodes.size <= 1 -> {
                binding?.labelThree?.visibility = View.GONE
                binding?.footerLayout?.visibility = View.GONE
            }
            else -> {
                binding?.labelThree?.visibility = View.VISIBLE
                binding?.footerLayout?.visibility = View.VISIBLE
            }
        }
        // Checked for null first so the Boolean cast below cannot fail on a missing value.
        if (viewModel.testLiveData.value?.testMetaInfoV2?.result?.isSectionLock != null) {
            sectionLock = viewModel.testLiveData.value?.testMetaInfoV2?.result?.isSectionLock as Boolean
        }
        // Exact string match; any other language leaves the current labels and page as they are.
        if (language == "English") {
            binding?.labelThree?.text = "View in"
            binding?.labelOne?.text = "Instruction"
            binding?.labelTwo?.text = "Please read the instructions carefully"
            binding?.actionButton?.text = "Next"
            // Section-locked tests get the five-point instruction page, others the four-point
            // page.
            val instrUrl = if (sectionLock) {
                "file:///android_asset/test_instruction_five_points_en.html"
            } else {
                "file:///android_asset/test_instruction_four_points_en.html"
            }
            binding?.webView?.loadUrl(instrUrl)
        } else if (language == "Hindi") {
            binding?.labelThree?.text = "भाषा"
            binding?.labelOne?.text = "निर्देश"
            binding?.labelTwo?.text = "\u0915\u0943\u092a\u092f\u093e \u0928\u093f\u0930\u094d\u0926\u0947\u0936\u094b\u0902 \u0915\u094b \u0927\u094d\u092f\u093e\u0928 \u0938\u0947 \u092a\u0922\u093c\u0947\u0902"
            binding?.actionButton?.text = "\u0906\u0917\u0947 \u092c\u095d\u0947\u0902"
            // Same choice of page as for English, using the Hindi assets.
            val instrUrl = if (sectionLock) {
                "file:///android_asset/test_instruction_five_points_hi.html"
            } else {
                "file:///android_asset/test_instruction_four_points_hi.html"
            }
            binding?.webView?.loadUrl(instrUrl)
        }
    }
    override fun getLayoutId() = R.layout.fragment_light_view_instruction
    override fun getViewModelClass() = TestActivityViewModel::class.java

    /**
     * Binding is cleared before the base teardown; every use of it is null-safe, so late callbacks
     * do nothing.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Shows the instructions again in the current language. */
    fun refreshInstructions() = applyLanguage(language)

    /**
     * Up arrow while the list is open, down arrow while it is closed.
     */
    fun updateArrowIcon() {
        val resId = if (binding?.recyclerContainer?.cardView?.visibility == View.VISIBLE) {
            R.drawable.ic_baseline_keyboard_arrow_black_up_24
        } else {
            R.drawable.ic_baseline_keyboard_arrow_black_down_24
        }

        // Only the right-hand drawable is set; 0 removes the other three.
        binding?.titleText?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            resId,
            0,
        )
    }


}
