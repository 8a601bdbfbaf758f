/*
 * Shows a test's instructions in a language the user picks, as fixed labels plus instruction HTML
 * rendered in a WebView. It shares an activity-scoped TestActivityViewModel with the host screen.
 * From it the fragment reads the language list (questionCodes), the instruction bundle and the
 * fallback HTML (sectionCode), and writes back the chosen language. onViewCreated must obtain that
 * view model before anything calls updateInstructionLanguage, which reads it. Picking an entry in
 * the language list re-renders all texts, records a tracking event and folds the dropdown card,
 * with updateArrowIcon then reflecting the card's visibility.
 */
package com.zalnonia.jioembibe.test.view.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import actions.PreviousButtonClickListener
import app.adapter2.LanguageAdapter
import app.base.BaseFragment
import app.databinding7.TestActionsBinding
import app.listeners.ClickDispatcher
import app.test.touch.InstructionTouchListener
import app.test.touch.TestTouchListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import javax.inject.Inject

/**
 * The view model generic is TestActivityViewModel, but onViewCreated replaces the base class's
 * instance with the activity-scoped one.
 */
class TestInstructionOtherFragment : BaseFragment<TestActionsBinding, TestActivityViewModel>() {
    /**
     * Injected before onViewCreated runs, where it builds the shared view model.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Stays null until onViewCreated, and also stays null if the fragment has no context at that
     * point.
     */
    var languageAdapter: LanguageAdapter? = null
    /**
     * Bundle.getString returns null for a missing key, so after onViewCreated this and the next
     * two fields may be null despite the empty defaults.
     */
    var testCode: String? = ""
    var testName: String? = ""
    var learnPathName: String? = ""
    /**
     * A display name such as "English". updateInstructionLanguage treats any other value,
     * including an empty string, as Hindi.
     */
    var instructionLanguage: String = ""
    /**
     * Passed only to the tracking event when a language is picked.
     */
    var testType: String? = null

    override fun getScreenName(): String {
        return "Test Instructions"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_instruction_other
    }

    override fun getViewModelClass(): Class<TestActivityViewModel> {
        return TestActivityViewModel::class.java
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() makes this the same instance the activity and its other
        // fragments get, so selectedLanguage and testCodeLiveData are shared with them.
        viewModel =
            ViewModelProviders.of(requireActivity(), factory).get(
                TestActivityViewModel::class.java
            )

        // Only testCode, testName, learnPathName and testType are kept from the arguments; with no
        // arguments all four keep their defaults.
        arguments?.let { bundle ->
            bundle.apply {
                testCode = getString("test_code")
                testName = getString("test_name")
                getString("test_xpath")
                getString("content_id")
                getString("content_type")
                getString("duration")
                learnPathName = getString("learn_path_name")
                getBoolean("is_test_is_from_achieve", false)
                getBoolean("is_double_feedback_test", false)
                getBoolean("is_prerequisites_test", false)
                getString("exam_name")
                testType = getString("test_type")
                getString("session_id")
                getString("generated_paj_id")
                getString("num_of_steps")
                getString("test_state")
            }
        }
        // An explicit argument wins; otherwise the language already chosen on the shared view
        // model is reused, for example when returning to this screen.
        instructionLanguage =
            arguments?.getString("testInstructionLanguage") ?: viewModel.selectedLanguage

        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX rather than
        // being scaled again as sp.
        if (Utils.helper.isLargeScreen(requireContext())) {
            val textSize: Float = resources.getDimension(R.dimen.dp_16)
            binding?.titleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            val buttonWidth = resources.getDimension(R.dimen._50sdp).toInt()
            val layoutParams = binding?.titleText?.layoutParams
            layoutParams?.width = buttonWidth
            binding?.titleText?.layoutParams = layoutParams
        }

        // Renders the texts for the starting language before the selector exists, so the screen is
        // filled even if no language is ever picked.
        updateInstructionLanguage(instructionLanguage)
        languageAdapter = context?.let { LanguageAdapter(it) }
        // The entries in questionCodes become the selectable language names, and the same list's
        // size decides in updateInstructionLanguage whether the selector is shown.
        languageAdapter?.setItems(viewModel.questionCodes)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.languageSpinner?.recyclerView?.layoutManager = layoutManager
        binding?.languageSpinner?.recyclerView?.adapter = languageAdapter
        binding?.titleText?.setOnClickListener(
            ClickDispatcher(this)
        )
        // Writing selectedLanguage and testCodeLiveData lets observers elsewhere in the activity
        // see the choice. The card toggle has to run before updateArrowIcon, because the arrow is
        // derived from the card's visibility.
        languageAdapter?.onItemClick = { language ->
            instructionLanguage = language
            viewModel.selectedLanguage = instructionLanguage
            binding?.titleText?.text = instructionLanguage
            viewModel.testCodeLiveData.value = language
            updateInstructionLanguage(instructionLanguage)
            updateInstructionLanguage(language)
            TestTakingSegmentUtils.trackEventForUpdateInstructionLanguage(
                "Test",
                "Test Instructions",
                viewModel.selectedLanguage,
                testCode,
                "test",
                testType,
                testName,
                learnPathName ?: ""
            )
            binding?.languageSpinner?.cardView?.visibility =
                if (binding?.languageSpinner?.cardView?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateArrowIcon()
        }
        binding?.titleText?.text = instructionLanguage
        // Labels the app's current locale, not instructionLanguage: locale "en" gives "English",
        // and every other locale gives the Devanagari label.
        val language =
            if (LocaleHelper.getCurrentLocale() == "en") "English" else "Hindi"
        var title = if (language == "English") "English" else "हिंदी"
        binding?.firstText?.text = title
        // The previous button, the top layout and the WebView each get listener objects that
        // receive this fragment.
        binding?.saveButton?.setOnClickListener(PreviousButtonClickListener(this))
        binding?.topLayout?.setOnTouchListener(TestTouchListener(this))
        binding?.webView?.setOnTouchListener(
            InstructionTouchListener(this)
        )
    }

    /**
     * Prefixes a doctype unless the text starts with it at index 0. For example, "<p>A</p>"
     * becomes "<!DOCTYPE html> <p>A</p>", while " <!DOCTYPE html>…" with a leading space gets a
     * second doctype. The null base URL means relative links in the HTML have no base to resolve
     * against.
     */
    fun loadInstructionHtml(instruction: String) {
        var instruction = instruction
        if (instruction.indexOf("<!DOCTYPE html>") != 0) {
            instruction = "<!DOCTYPE html> $instruction"
        }
        binding?.webView?.getSettings()?.javaScriptEnabled = true
        binding?.webView?.loadDataWithBaseURL(
            null, instruction, "text/html", "UTF-8", null
        )
    }

    /**
     * Sets every fixed label for the given language and loads the matching instruction HTML. It is
     * called at start-up and again on each pick.
     */
    fun updateInstructionLanguage(language: String) {
        val bundleData = viewModel.bundleDetails
        binding?.webView?.getSettings()?.javaScriptEnabled = true
        binding?.webView?.getSettings()?.domStorageEnabled = true
        // With zero or one entry there is nothing to choose, so the selector, its label and the
        // default-language note are hidden. With two or more entries they are all shown.
        when (viewModel.questionCodes.size) {
            0, 1 -> {
                binding?.sixthText?.visibility = View.GONE
                binding?.bottomLayout?.visibility = View.GONE
                binding?.secondText?.visibility = View.GONE
            }

            else -> {
                binding?.sixthText?.visibility = View.VISIBLE
                binding?.bottomLayout?.visibility = View.VISIBLE
                binding?.secondText?.visibility = View.VISIBLE
            }
        }
        // Only the exact string "English" selects this branch, and the comparison is
        // case-sensitive.
        if (language == "English") {
            binding?.secondText?.text =
                "Please note all questions will appear in your default language. This language can be changed for a particular question later on."
            binding?.fourthText?.text =
                "I have read and understood the instructions. All computer hardware allotted to me is in proper working condition. I, solemnly declare that I will uphold the principles of academic integrity while using the Zalnonia app for the exam. I will not engage in any form of cheating, dishonesty, or academic misconduct. I am committed to maintaining the highest standards of fairness and honesty throughout the examination process."
            binding?.thirdText?.text = "Other important instructions"
            binding?.sixthText?.text = "View in"
            binding?.fifthText?.text = "Your Default Language :"
            binding?.saveButton?.text = "Previous"
            // Prefers the English instruction from bundleDetails; if bundleDetails, its en part or
            // the field is null, it uses sectionCode. If both are null, nothing is loaded and the
            // WebView keeps whatever it showed before.
            val instruction: String? =
                if (bundleData?.en?.instruction_for_test != null) bundleData.en?.instruction_for_test else viewModel.sectionCode
            if (instruction != null) {
                loadInstructionHtml(instruction)
            }
        } else {
            binding?.secondText?.text =
                "कृपया ध्यान दें कि सभी प्रश्न आपके द्वारा चुनी गई मुख्य भाषा में ही दिखाई देंगे। यह भाषा बाद में किसी विशेष प्रश्न के लिए बदली जा सकती है।"
            binding?.fourthText?.text =
                "\u092e\u0948\u0902\u0928\u0947 \u0928\u093f\u0930\u094d\u0926\u0947\u0936\u094b\u0902 \u0915\u094b \u092a\u0922\u093c \u0914\u0930 \u0938\u092e\u091d \u0932\u093f\u092f\u093e \u0939\u0948\u0964 \u092e\u0941\u091d\u0947 \u0906\u0935\u0902\u091f\u093f\u0924 \u0938\u092d\u0940 \u0915\u0902\u092a\u094d\u092f\u0942\u091f\u0930 \u0939\u093e\u0930\u094d\u0921\u0935\u0947\u092f\u0930 \u0909\u091a\u093f\u0924 \u0915\u093e\u0930\u094d\u092f\u0936\u0940\u0932 \u0938\u094d\u0925\u093f\u0924\u093f \u092e\u0947\u0902 \u0939\u0948\u0902\u0964 \u092e\u0948\u0902, \u0938\u0924\u094d\u092f\u0928\u093f\u0937\u094d\u0920\u093e \u0938\u0947 \u0918\u094b\u0937\u0923\u093e \u0915\u0930\u0924\u093e \u0939\u0942\u0902 \u0915\u093f \u092a\u0930\u0940\u0915\u094d\u0937\u093e \u0915\u0947 \u0932\u093f\u090f Zalnonia \u0910\u092a \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0924\u0947 \u0938\u092e\u092f \u092e\u0948\u0902 \u0905\u0915\u093e\u0926\u092e\u093f\u0915 \u0938\u0924\u094d\u092f\u0928\u093f\u0937\u094d\u0920\u093e \u0915\u0947 \u0938\u093f\u0926\u094d\u0927\u093e\u0902\u0924\u094b\u0902 \u0915\u094b \u092c\u0928\u093e\u090f \u0930\u0916\u0942\u0902\u0917\u093e\u0964 \u092e\u0948\u0902 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0927\u094b\u0916\u093e\u0927\u0921\u093c\u0940, \u092c\u0947\u0908\u092e\u093e\u0928\u0940 \u092f\u093e \u0936\u0948\u0915\u094d\u0937\u0923\u093f\u0915 \u0915\u0926\u093e\u091a\u093e\u0930 \u092e\u0947\u0902 \u0936\u093e\u092e\u093f\u0932 \u0928\u0939\u0940\u0902 \u0939\u094b\u090a\u0902\u0917\u093e\u0964 \u092e\u0948\u0902 \u092a\u0942\u0930\u0940 \u092a\u0930\u0940\u0915\u094d\u0937\u093e \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0915\u0947 \u0926\u094c\u0930\u093e\u0928 \u0928\u093f\u0937\u094d\u092a\u0915\u094d\u0937\u0924\u093e \u0914\u0930 \u0908\u092e\u093e\u0928\u0926\u093e\u0930\u0940 \u0915\u0947 \u0909\u091a\u094d\u091a\u0924\u092e \u092e\u093e\u0928\u0915\u094b\u0902 \u0915\u094b \u092c\u0928\u093e\u090f \u0930\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092a\u094d\u0930\u0924\u093f\u092c\u0926\u094d\u0927 \u0939\u0942\u0902\u0964"
            binding?.thirdText?.text = "अन्य महत्वपूर्ण निर्देश"
            binding?.sixthText?.text = "भाषा"
            binding?.fifthText?.text = "अपकी मुख्य भाषा :"
            binding?.saveButton?.text = "पिछला"
            // Same fallback as the English branch, using the hi part of bundleDetails.
            val instruction: String? =
                if (bundleData?.hi?.instruction_for_test != null) bundleData.hi?.instruction_for_test else viewModel.sectionCode
            if (instruction != null) {
                loadInstructionHtml(instruction)
            }
        }
    }

    /**
     * Shows the up arrow while the language card is visible and the down arrow otherwise. The
     * drawable goes in the end position of titleText.
     */
    fun updateArrowIcon() {
        val isExpanded = binding?.languageSpinner?.cardView?.visibility == View.VISIBLE
        binding?.titleText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (isExpanded) R.drawable.ic_baseline_keyboard_arrow_black_up_24 else R.drawable.ic_baseline_keyboard_arrow_black_down_24, 0
        )
    }

    companion object {
        /**
         * Compile-time constant with the value 0.
         */
        const val UNSET_VALUE: Int = 0
    }
}
