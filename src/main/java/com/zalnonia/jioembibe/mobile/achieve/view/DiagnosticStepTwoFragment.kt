/*
 * Drives the second step of a target-planning form: the user names the target, picks grade or
 * score options whose minimum minutes add up, sets a daily pace of minutes with a stepper and
 * picks a date on a calendar. The fragment shares an activity-scoped AchieveDiagnosticViewModel
 * with the other steps. After each change it sets flags on that model's
 * diagnosticButtonStatusClass and pushes the object into diagnosticButtonStatusLiveData, so
 * observers can re-check the form. onOptionSelected keeps selectedMinutes in line with the option
 * states, and updateDateHint compares that total at the daily pace with the picked date. Clicks,
 * date changes and loaded data go to separate listener and observer classes that receive this
 * fragment.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import app.achieve.adapter.OptionAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.binding.ClickDispatcher
import app.cardholder.FragmentDataObserver
import app.clicks.ClickHandler
import clock.ServerClock
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.utils.PlanYourTargetSegmentUtils
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveDiagnosticViewModel
import com.zalnonia.jioembibe.mobile.domain.OptionItemState
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.test.domain.FeedbackInitialInputs
import app.databinding5.CalendarSheetBinding
import app.fragment.ChapterSelectionListener
import app.home.ui2.DataWrapperObserver
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import app.achieve.listeners.DiagnosticDataObserver
import app.achieve.listeners.DiagnosticDateChangeListener
import app.achieve.listeners.DiagnosticStepTwoClickListener
import app.notifications.UserSession
import app.webbridge.DialogActionListener

class DiagnosticStepTwoFragment : BaseViewModelFragment<CalendarSheetBinding, AchieveDiagnosticViewModel>(),
    ChapterSelectionListener, OptionAdapter.OptionClickListener {

    var journeyName: String? = null

    /**
     * Sum of minTimeRequired over the chosen options, or in single-select mode the chosen option's
     * value alone; the summary text and the date hint are built from it.
     */
    var selectedMinutes = 0.0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Backs the option list; onOptionSelected changes isSelected on these items in place and
     * passes the same list back to optionAdapter.
     */
    var optionStates = ArrayList<OptionItemState>()

    var today = 30
    /**
     * Daily pace shown by the counter and used as the divisor in updateDateHint; it starts at 120.
     */
    var dailyMinutes = 120

    /**
     * Makes the name-input start event fire once, on the first non-empty text while journeyName is
     * set.
     */
    var isFirstNameInput = true
    var feedbackInputs: FeedbackInitialInputs? = null

    /**
     * Formats targetDateMillis for the date hint as a two-digit day, a short month name and a
     * four-digit year.
     */
    val dateFormat = SimpleDateFormat("dd MMM yyyy")
    /**
     * Earliest day by which the selected minutes fit at the daily pace, recomputed by
     * updateDateHint.
     */
    var targetDateMillis: Long = 0
    /**
     * Picked calendar day in millis; 0 means no day is picked yet, which keeps the date hint
     * hidden.
     */
    var selectedDateMillis: Long = 0
    /** The picked target day as dd-MM-yyyy, and the time from now to its end, set by the calendar. */
    var targetDate: String? = null
    var timeLeftMillis: Long = 0
    /**
     * What the plan is generated from: the picked date ("dd-mm-yyyy"), the journey's name and the diagnostic's session
     * (the inputs' tenth value, where the diagnostic screen and step three's createTestBundle put it).
     */
    val selectedDate get() = targetDate
    val projId get() = feedbackInputs?.extras
    /** The daily minutes' counter: its value, its step (the form's step size) and its floor, one step. */
    var dailyMinutesLimit: Int
        get() = dailyMinutes
        set(value) { dailyMinutes = value }
    /**
     * Both this and minimumMinutes return gradeMinTime.
     */
    val defaultGradeMinutes get() = gradeMinTime
    val minimumMinutes get() = gradeMinTime

    var optionAdapter: OptionAdapter? = null
    var gradeMinTime = 0
    /** The most daily minutes the "+" stepper may reach, as the goal's question gives it. */
    var maxDailyMinutes = 0
    /**
     * When true, picking an option clears the others and replaces selectedMinutes; when false, the
     * chosen options' minutes add up.
     */
    var singleSelectMode = true
    var selectedCount: Int = 0

    override fun setupViews() {
        // Scoped to the activity, so the other steps see the same view model and the same button
        // status object.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(AchieveDiagnosticViewModel::class.java)
        binding?.lifecycleOwner = this
        arguments?.let {
            feedbackInputs = it.getParcelable("inputs_for_opening_feedback_activity")
            journeyName = feedbackInputs?.journeyName
        }
        // The date field stays disabled until setNextButtonEnabled(true) is called.
        setNextButtonEnabled(false)
        binding?.headerLayout?.contentLayout?.setOnClickListener(DiagnosticStepTwoClickListener(this, 0))
        // Both observers are attached only when the inputs supplied a journey name.
        journeyName?.let { name ->
            viewModel?.getAcademicSuccessStory(name)?.observe(viewLifecycleOwner, FragmentDataObserver(this))
            viewModel?.diagnosticButtonStatusLiveData?.observe(viewLifecycleOwner, DiagnosticDataObserver(this, 0))
        }
        // Loading the form needs a goal code, an exam code and a journey name; if any of them is
        // missing, the error dialog opens with code 404 and nothing is loaded.
        val primaryGoalCode = UserSession.primaryGoalCode
        if (primaryGoalCode != null) {
            val examCode = UserSession.examCode
            if (examCode != null) {
                val liveData: LiveData<*>? = journeyName?.let { name ->
                    viewModel?.getAchieveFormDiagnostic(
                        examCode,
                        primaryGoalCode,
                        name
                    )
                }
                if (liveData != null) {
                    liveData.observe(viewLifecycleOwner, DataWrapperObserver(this))
                } else {
                    showErrorDialog(404)
                }
            } else {
                showErrorDialog(404)
            }
        } else {
            showErrorDialog(404)
        }

        // A mutable box holding the setup time, handed to the date listener.
        val todayMillis = Ref.LongRef()
        todayMillis.element = Calendar.getInstance().timeInMillis
        binding?.calendar?.setOnDateChangeListener(DiagnosticDateChangeListener(this, todayMillis))

        // Days before now cannot be picked.
        binding?.calendar?.minDate = Calendar.getInstance().timeInMillis
        binding?.counterBinding?.durationText?.text = resources.getString(R.string.time_in_min, dailyMinutes)

        binding?.counterBinding?.minusCard?.setOnClickListener(OnClickDispatcher(this))
        binding?.closeButton?.setOnClickListener(ClickDispatcher(this))

        binding?.counterBinding?.plusCard?.setOnClickListener(DiagnosticStepTwoClickListener(this, 1))

        binding?.dateText?.setOnClickListener(ClickHandler(this))
        SegmentIO.getInstance().pushOpenScreenEvent("Achieve - Plan Target")
        binding?.searchInput?.addTextChangedListener(object : TextWatcher {
            // isJourneyNamed follows whether the box holds text, and the status object is pushed
            // after every edit, even when the flag is unchanged.
            override fun afterTextChanged(s: Editable) {
                if ((binding?.searchInput?.text?.length ?: 0) > 0) {
                    if (viewModel?.diagnosticButtonStatusClass?.isJourneyNamed == false) {
                        viewModel?.diagnosticButtonStatusClass?.isJourneyNamed = true
                    }
                    if (isFirstNameInput) {
                        journeyName?.let { name ->
                            PlanYourTargetSegmentUtils.trackEventTargetNameInputStart(name)
                            isFirstNameInput = false
                        }
                    }
                } else {
                    viewModel?.diagnosticButtonStatusClass?.isJourneyNamed = false
                }
                viewModel?.diagnosticButtonStatusLiveData?.value =
                    viewModel?.diagnosticButtonStatusClass
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Keeps the name free of leading spaces, special characters and double spaces
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textToProcess = s.toString()
                // Each check reads the text as it was on entry. Each setText fires this watcher
                // again, so the replaced text goes through the checks once more, and the cursor
                // moves to the end.
                if (textToProcess.startsWith(" ")) {
                    val trimmedText = textToProcess.trimStart()
                    binding?.searchInput?.setText(trimmedText.toString())
                    binding?.searchInput?.text?.length?.let { binding?.searchInput?.setSelection(it) }
                }
                // Keeps only ASCII letters, digits and spaces; for example "Grade A+" becomes
                // "Grade A".
                val specialCharsRemovedText = textToProcess.replace(Regex("[^a-zA-Z0-9 ]"), "")
                if (textToProcess != specialCharsRemovedText) {
                    binding?.searchInput?.setText(specialCharsRemovedText)
                    binding?.searchInput?.text?.length?.let { binding?.searchInput?.setSelection(it) }
                }
                // Only a double space at the end is caught, as it is typed, and then every double
                // space in the text becomes a single one.
                if (textToProcess.endsWith("  ")) {
                    val doubleSpaceRemovedText = textToProcess.replace("  ", " ")
                    binding?.searchInput?.setText(doubleSpaceRemovedText)
                    binding?.searchInput?.text?.length?.let { binding?.searchInput?.setSelection(it) }
                }
            }

        })
    }

    override fun getScreenName(): String {
        return "Achieve Plan Targets"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_achieve_step2
    }

    override fun onVisibilityChanged(isLoading: Boolean) {

    }

    override fun onOptionSelected(position: Int) {
        // Deselecting subtracts the option's minutes: 90 selected and an option worth 60 leaves
        // 30. If the total is not above that option's minutes, as when the only chosen option is
        // removed, the total resets to 0, the grade flag clears and the summary hides. An option
        // without minTimeRequired changes only its own selection.
        if (optionStates[position].isSelected) {
            optionStates[position].isSelected = false
            optionStates[position].optionItem?.minTimeRequired?.toInt()?.let { min ->
                if (selectedMinutes > min) {
                    selectedMinutes -= min
                    viewModel?.diagnosticButtonStatusClass?.isGradeSelected = true
                } else {
                    selectedMinutes = 0.0
                    viewModel?.diagnosticButtonStatusClass?.isGradeSelected = false
                    binding?.summaryText?.visibility = View.GONE
                }
            }
            optionAdapter?.setItems(optionStates)
        } else {
            if (singleSelectMode) {
                optionStates.forEach { it.isSelected = false }
                selectedMinutes = (optionStates[position].optionItem?.minTimeRequired?.toInt() ?: 0).toDouble()
            } else {
                selectedMinutes += optionStates[position].optionItem?.minTimeRequired?.toInt() ?: 0
            }
            optionStates[position].isSelected = true
            optionAdapter?.setItems(optionStates)

            // The summary is shown only for a positive total, so an option worth zero minutes
            // leaves its visibility as it was.
            if (selectedMinutes > 0) {
                binding?.summaryText?.visibility = View.VISIBLE
            }
            viewModel?.diagnosticButtonStatusClass?.isGradeSelected = true
        }
        binding?.summaryText?.text = getString(
            R.string.txt_min_time_req_for_journey,
            formatMinutes(selectedMinutes.toInt(), false)
        )
        // The first argument is true when the header text contains "score".
        PlanYourTargetSegmentUtils.trackEventTargetScoreOrGradeOptionClicked(
            binding?.toolbar?.targetHeader?.text?.contains("score") == true,
            optionStates[position].optionItem?.optionText,
            journeyName
        )
        viewModel?.diagnosticButtonStatusLiveData?.value = viewModel?.diagnosticButtonStatusClass
        // The date hint depends on selectedMinutes, so it is recomputed after every option change.
        updateDateHint()
    }

    /**
     * Counts whole minutes left today from hour, minute and second; s / 60 adds 1 only at second
     * zero. For example, at 22:30:15, h = 1, m = 30 and s = 45, giving 60 + 30 + 0 = 90.
     */
    fun minutesUntilEndOfDay(): Int {
        val now = Calendar.getInstance()
        val hrs = 24
        val h = (hrs - 1) - now.get(Calendar.HOUR_OF_DAY)
        val m = 60 - now.get(Calendar.MINUTE)
        val s = 60 - now.get(Calendar.SECOND)
        val mins = h * 60 + m + s / 60
        return mins
    }

    /**
     * Splits minutes into hours and a remainder, with plural units from resources, lowercased
     * unless showFirstLetterCapitalised is set. For example, 135 gives "2 " plus the hour unit,
     * then " 15 " plus the minute unit; 60 gives hours only, and 0 gives an empty string.
     */
    fun formatMinutes(minutes: Int, showFirstLetterCapitalised: Boolean): String {
        val hr = minutes / 60
        val min = minutes % 60
        val hrText =
            if (hr > 0) "${hr} ${context?.resources?.getQuantityString(R.plurals.txt_hour, hr)?.run { if (showFirstLetterCapitalised) this else lowercase() }}" else ""
        val minText = if (min != 0) " ${min} ${
            context?.resources?.getQuantityString(
                R.plurals.txt_minute,
                min
            )
                ?.run { if (showFirstLetterCapitalised) this else this.lowercase() }
        }" else ""

        return "${hrText}${minText}"
    }

    /**
     * Toggles dateText, dimming it to 0.7 alpha while it is disabled.
     */
    fun setNextButtonEnabled(enable: Boolean) {
        if (!enable) {
            binding?.dateText?.isEnabled = false
            binding?.dateText?.alpha = 0.7f
        } else {
            binding?.dateText?.isEnabled = true
            binding?.dateText?.alpha = 1.0f
        }
    }

    // Shows a hint when the chosen date leaves fewer days than the selected minutes need at the daily pace
    fun updateDateHint() {
        // Days needed at the daily pace, with today counted when enough minutes remain in it. For
        // example, 300 minutes at 120 a day gives ceil(2.5) = 3; with 90 minutes left today the
        // target is 3 days ahead, and with 120 or more left it is 2.
        var daysToAdd = ceil(selectedMinutes / dailyMinutes)
        val minutesUntilEnd = minutesUntilEndOfDay()
        if (minutesUntilEnd >= dailyMinutes) {
            daysToAdd -= 1
        }
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DATE, daysToAdd.toInt())
        }
        targetDateMillis = calendar.timeInMillis
        // The hint shows only when the work takes more than one day at the daily pace and a picked
        // day (selectedDateMillis of at least 1) falls before targetDateMillis.
        if (selectedMinutes > dailyMinutes && selectedDateMillis in 1..<targetDateMillis) {
            binding?.subtitleText?.visibility = View.VISIBLE
            viewModel?.diagnosticButtonStatusClass?.isDateHintShown = true
            // The first value is the minutes reachable by the picked day: dailyMinutes times the
            // whole days from the server clock to that day, plus one day when more than
            // dailyMinutes remain today.
            binding?.subtitleText?.text = HtmlCompat.fromHtml(
                getString(
                    R.string.txt_min_date_req_for_journey,
                    formatMinutes(
                        dailyMinutes * (
                                if (minutesUntilEndOfDay() > dailyMinutes) (((selectedDateMillis - ServerClock.now()) / (1000 * 60 * 60 * 24)) + 1) else
                                    ((selectedDateMillis - ServerClock.now()) / (1000 * 60 * 60 * 24))
                                ).toInt(),
                        true
                    ),
                    formatMinutes(selectedMinutes.toInt(), true),
                    dateFormat.format(targetDateMillis).toString()
                ),
                0
            )
        } else {
            binding?.subtitleText?.visibility = View.GONE
            viewModel?.diagnosticButtonStatusClass?.isDateHintShown = false
        }
        // Pushed on both branches, so observers see the new isDateHintShown.
        viewModel?.diagnosticButtonStatusLiveData?.value = viewModel?.diagnosticButtonStatusClass
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped view model outlives this view, so these flags are cleared here to
        // keep them from carrying over when the step's view is built again.
        viewModel?.diagnosticButtonStatusClass?.isGradeSelected = false
        viewModel?.diagnosticButtonStatusClass?.isDateSelected = false
        viewModel?.diagnosticButtonStatusClass?.isJourneyNamed = false
        viewModel?.diagnosticButtonStatusClass?.isDateHintShown = false
    }

    /**
     * Shows the dialog through the host activity's fragment manager; nothing happens when the
     * fragment has no activity.
     */
    fun showErrorDialog(errorCode: Int) {
        activity?.run {
            this.supportFragmentManager?.let {
                ErrorMessageHelper.showErrorDialog(
                    requireContext(),
                    errorCode,
                    it,
                    DateInputCallback()
                )
            }
        }
    }

    /**
     * Ignores every dialog action, so the dialog only informs the user.
     */
    class DateInputCallback : DialogActionListener {
        override fun onAction(type: String, inputValue: String) {
        }
    }



}
