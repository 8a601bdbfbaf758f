/*
 * Builds the language list from the bundle details already held in the shared view model, shows
 * the chosen language in the title and loads its HTML instructions into the WebView. Tapping the
 * title opens or closes the card holding the list; picking an item stores the language, closes the
 * card and reloads the page. The details must be in bundleDetailsLiveData before the view is
 * created, or the list stays empty and nothing loads.
 */
package com.zalnonia.jioembibe.test.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.LanguageAdapter
import app.base.BaseFragment
import app.databinding7.ResultSummaryBinding2
import app.listeners.ClickHandler
import app.listeners.FragmentTouchListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel

/**
 * The test's instructions in a WebView, in the language picked from a dropdown of the languages
 * the test comes in; the next button hands the languages and the pick on to the other important
 * instructions.
 */
class TestInstructionFragment : BaseFragment<ResultSummaryBinding2, TestActivityViewModel>() {
    var savedArguments: Bundle? = null
    /**
     * Filled in a fixed order, English first, with only the languages whose bundle entry is not
     * null; each name must match a case in loadInstruction.
     */
    val languages = ArrayList<String>()
    var selectedLanguage: String = ""
    var languageAdapter: LanguageAdapter? = null

    val resultSummaryBinding: ResultSummaryBinding2?
        get() = binding

    override fun getScreenName(): String {
        return "Test Instructions"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_instruction
    }

    override fun getViewModelClass(): Class<TestActivityViewModel> {
        return TestActivityViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedArguments = arguments
        // Cleared first so that a view created again does not list each language twice.
        languages.clear()
        viewModel.bundleDetailsLiveData.value?.let {
            if (it.en != null) languages.add("English")
            if (it.hi != null) languages.add("Hindi")
            if (it.bn != null) languages.add("Bangali")
            if (it.gu != null) languages.add("Gujrati")
            if (it.kn != null) languages.add("Kannada")
            if (it.ml != null) languages.add("Malyalam")
            if (it.mr != null) languages.add("Marathi")
            if (it.or != null) languages.add("Odia")
            if (it.pa != null) languages.add("Punjabi")
            if (it.ta != null) languages.add("Tamil")
            if (it.te != null) languages.add("Telgu")
        }
        // A language passed in the arguments wins; without one, a language picked earlier and
        // stored in the view model is shown again.
        selectedLanguage = arguments?.getString("testInstructionLanguage") ?: viewModel.selectedLanguage

        // Without a context no adapter is made, and the ?. calls below do nothing, leaving the
        // list empty.
        languageAdapter = context?.let { LanguageAdapter(it) }
        languageAdapter?.setItems(languages)
        binding?.toolbar?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.toolbar?.recyclerView?.adapter = languageAdapter
        // The pick goes to the view model too, so a later onViewCreated with no argument restores
        // it; the card is closed before the arrow is redrawn from its visibility.
        languageAdapter?.onItemClick = { language ->
            selectedLanguage = language
            viewModel.selectedLanguage = language
            binding?.titleText?.text = language
            binding?.toolbar?.cardView?.visibility = View.GONE
            updateDropdownArrow()
            loadInstruction()
        }
        binding?.titleText?.text = selectedLanguage
        binding?.titleText?.setOnClickListener {
            binding?.toolbar?.cardView?.visibility =
                if (binding?.toolbar?.cardView?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            updateDropdownArrow()
        }
        binding?.button?.setOnClickListener(ClickHandler(this))
        binding?.contentLayout?.setOnTouchListener(onboarding.listeners.FragmentTouchListener(this))
        binding?.webView?.setOnTouchListener(FragmentTouchListener(this))
        // The arrow first matches the card's visibility as inflated, then the starting language's
        // page loads.
        updateDropdownArrow()
        loadInstruction()
    }

    /** Loads the instructions in the picked language, or the English ones where it has none. */
    fun loadInstruction() {
        val details = viewModel.bundleDetailsLiveData.value
        // Unknown names and "English" map to en; a listed language whose entry is null also falls
        // back to en, so "Tamil" with no ta loads the English text.
        val data = when (selectedLanguage) {
            "Hindi" -> details?.hi
            "Bangali" -> details?.bn
            "Gujrati" -> details?.gu
            "Kannada" -> details?.kn
            "Malyalam" -> details?.ml
            "Marathi" -> details?.mr
            "Odia" -> details?.or
            "Punjabi" -> details?.pa
            "Tamil" -> details?.ta
            "Telgu" -> details?.te
            else -> details?.en
        } ?: details?.en
        // With no English text either, it returns and the WebView keeps what it already showed.
        val instruction = data?.instruction_for_test ?: return
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.loadDataWithBaseURL(null, instruction, "text/html", "UTF-8", null)
    }

    /** The arrow points up while the language card is open and down while it is closed. */
    fun updateDropdownArrow() {
        // A missing binding counts as closed and gives the down arrow.
        val isDropped = binding?.toolbar?.cardView?.visibility == View.VISIBLE
        binding?.titleText?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (isDropped) R.drawable.ic_baseline_keyboard_arrow_black_up_24 else R.drawable.ic_baseline_keyboard_arrow_black_down_24, 0
        )
    }
}
