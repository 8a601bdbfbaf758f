/*
 * Shows a screen where the user picks reasons for extending a journey from a list and can type one
 * more reason, building a combined text in etTo. setupViews reads the session identifiers and
 * reason names from the arguments and wires the list, text field and back handling. The adapter
 * calls onItemToggled after each toggle, which updates filterList and reasons and rewrites etTo.
 * The etFrom watcher rebuilds etTo from reasons plus the typed text on every change. Back presses
 * hide the cardView and scrollContainer overlays if either is showing, and otherwise log a cancel
 * event and navigate up.
 */
package com.zalnonia.jioembibe.test.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.ExtendJourneyAdapter
import app.databinding7.ReportBinding2
import app.feedback.model.TestHomeViewModel
import app.fragment.ChapterSelectionListener
import app.telnolio.FocusChangeListener
import app.listeners.ClickDispatcher
import app.listeners.EditorActionListener
import app.request.ExtendJourneyReasons
import app.test.listeners.ExtendDateChangeListener
import app.test.listeners.ExtendJourneyClickListener
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.ExtendJourneySegmentUtils
import androidx.navigation.fragment.NavHostFragment
import onboarding.listeners.BackClickListener
import javax.inject.Inject

class ExtendJourneyFragment : BaseViewModelFragment<ReportBinding2, TestHomeViewModel>(),
    ChapterSelectionListener, ExtendJourneyAdapter.SelectionListener {

    var firstName: String? = null
    var topics: Array<String>? = null
    var categoryId: String? = null
    var pajSessionId: String? = null
    var certificationTestState: String? = null
    var index: String? = null
    var total: String? = null
    var achieveHome = false
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds one entry per reason name, in argument order; the adapter gets this same list, so
     * adapter positions index straight into it.
     */
    var themesList = ArrayList<ExtendJourneyReasons>()
    /**
     * Names of the selected reasons in the order they were picked; a deselect removes the first
     * matching name.
     */
    var filterList = ArrayList<String>()
    /**
     * The selected names joined by ", ", or empty when nothing is selected.
     */
    var reasons: String = ""
    var defaultText: String = ""
    var pendingReason: String? = null

    override fun getScreenName(): String {
        return "Test Summary "
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_achieve_extend_journey
    }

    override fun setupViews() {
        // Scoped to the activity rather than the fragment, so other fragments of the same activity
        // get the same instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(TestHomeViewModel::class.java)
        binding?.setLifecycleOwner(this)

        setFullScreen(true)

        arguments?.apply {
            categoryId = getString("paj_id")
            pajSessionId = getString("paj_session_id")
            certificationTestState = getString("certification_test_state")
            total = getString("paj_total_steps")
            index = getString("current_index")
            firstName = getString("name")
            topics = getStringArray("REASONS")
            achieveHome = getBoolean("achieve_home")
            // Filled once, so a recreated view keeps the reasons and their selections.
            if (themesList.isEmpty()) topics?.forEach {
                themesList.add(ExtendJourneyReasons(it))
            }
        }


        binding?.tvFirst?.text = firstName
        binding?.constraintCard?.icon?.setOnClickListener(ExtendJourneyClickListener(this, 0))

        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        })

        binding?.calendarView?.setOnDateChangeListener(ExtendDateChangeListener(this))
        binding?.ivIcon?.setOnClickListener(BackClickListener(this))
        binding?.etTo?.setOnClickListener(ClickDispatcher(this))
        binding?.etFrom?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // typed text follows the selected reasons, separated by a comma
                if (charSequence.toString().trim().isNotEmpty()) {
                    // Example: with reasons "Busy, Ill" and typed text " late ", etTo becomes
                    // "Busy, Ill,late".
                    binding?.etTo?.setText((if (reasons.isNotEmpty()) "$reasons," else reasons) + charSequence.toString().trim())
                } else {
                    binding?.etTo?.setText(reasons)
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        binding?.etFrom?.onFocusChangeListener = FocusChangeListener(this)
        binding?.etFrom?.setOnEditorActionListener(EditorActionListener(this))
        binding?.tvSecond?.setOnClickListener(ExtendJourneyClickListener(this, 1))


        var adapter: ExtendJourneyAdapter? = null
        // Without a context the adapter stays null and the list is given no adapter.
        context?.let {
            adapter = ExtendJourneyAdapter(it, themesList, this)
        }
        binding?.rvList?.adapter = adapter
        binding?.rvList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onVisibilityChanged(visible: Boolean) {

    }

    override fun onItemToggled(enabled: Boolean, position: Int, themes: ExtendJourneyReasons) {

        // The adapter must have set isSelected at this position before calling back, since that
        // flag alone decides whether to add or remove.
        if (themesList.get(position).isSelected) {
            filterList.add(themesList.get(position).name)
        } else {
            filterList.remove(themesList.get(position).name)
        }

        // Strips the brackets from the list's toString; for example ["Busy", "Ill"] gives "[Busy,
        // Ill]" and then "Busy, Ill", and an empty list gives "".
        reasons = filterList.toString().substring(1, filterList.toString().length - 1)

        // get from edittext
        if (binding?.etFrom?.text?.trim()?.length ?: 0 > 0) {
            binding?.etTo?.setText(reasons + ", " + binding?.etFrom?.text)

        } else {
            binding?.etTo?.setText(reasons)
        }

        // Only toggles that turn a reason on are tracked; deselecting sends no event.
        if (enabled) {
            trackReasonSelected(themes.name)
        }

        // Clears focus after a toggle so the text field stops taking input once the user goes back
        // to the list.
        if (binding?.etFrom?.isFocused == true) {
            binding?.etFrom?.clearFocus()
        }
    }

    // leaves the screen only when both overlays are hidden, otherwise hides them
    fun handleBackNavigation() {
        // Leaves only when both overlays are already gone; a press while either shows just hides
        // them, so leaving takes another press.
        if (binding?.cardView?.visibility == View.GONE && binding?.scrollContainer?.visibility == View.GONE) {
            ExtendJourneySegmentUtils.trackAchieveCancelJourneyExtensionEvent(
                categoryId ?: "",
                index ?: "",
                total ?: "",
                certificationTestState ?: "",
                pajSessionId ?: ""
            )
            if (achieveHome)
                // Posts false to the shared LiveData only when the screen was opened with the
                // achieve_home flag; observers get it later on the main thread.
                PlayerViewModel.onSuccess.postValue(false)
            NavHostFragment.findNavController(this).navigateUp()
        } else {
            binding?.cardView?.visibility = View.GONE
            binding?.scrollContainer?.visibility = View.GONE

            if (binding?.etFrom?.isFocused == true) {
                binding?.etFrom?.clearFocus()
            }
        }
    }

    /**
     * Sends the reason-selected event with the chosen name; any missing identifier goes as an
     * empty string.
     */
    fun trackReasonSelected(selectedReason: String) {
        ExtendJourneySegmentUtils.trackAchieveSelectExtensionReasonEvent(
            categoryId ?: "",
            index ?: "",
            selectedReason,
            total ?: "",
            certificationTestState ?: "",
            pajSessionId ?: ""
        )
    }
}
