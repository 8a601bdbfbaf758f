/*
 * Shows the user's successful subscription: plan title, description, an end-of-validity line, and
 * chips naming the goals or exams it covers. The view model is taken from the activity, and its
 * subscribedOrderLiveData drives everything. On each emission, the first order whose status is
 * SUCCESS fills the text views. Its goalExams entries are resolved to names through
 * GoalsExamDataManager, and the names are added as chips. At most five entries are resolved, and a
 * count chip covers the rest.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.google.android.material.chip.Chip
import app.databinding8.ChipGroupBaseBinding
import app.fragment.ChapterSelectionListener
import app.listeners.ClickHandler
import app.observers2.DispatchingClickListener
import app.adapter.ClickHandler as QuestionCountFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SubscriptionPaymentFragment :
    BaseViewModelFragment<ChipGroupBaseBinding, WhoLearningViewmodel>(), ChapterSelectionListener {

    @Inject lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var goalsExamDataManager: GoalsExamDataManager
    override fun setupViews() {
        // Activity scope gives this fragment the same WhoLearningViewmodel instance as other
        // fragments obtaining it through requireActivity().
        viewModel =
            ViewModelProviders.of(requireActivity(), factory).get(
                    WhoLearningViewmodel::class.java
            )
        // Each of these three click handlers receives the fragment itself.
        binding?.dividerView?.setOnClickListener(ClickHandler(this))
        binding?.actionView?.setOnClickListener(DispatchingClickListener(this))
        binding?.subtitleView?.setOnClickListener(QuestionCountFormatter(this))
        viewModel?.subscribedOrderLiveData?.observe(viewLifecycleOwner, Observer {
          // Only the first SUCCESS order is used; if data is null or no order succeeded, the views
          // keep their current content.
          it.data?.find { order -> order.transactionStatus == "SUCCESS" }?.run {
                binding?.footerView?.text = planTitle
                binding?.captionView?.text = planDesc
                // If building or formatting the date throws, the catch yields an empty string,
                // leaving the label followed by a trailing space. Otherwise the date is printed as
                // day, short English month name and four-digit year.
                binding?.hintView?.text = getString(R.string.valid_till).plus(" ")
                    .plus(
                        try {
                            val date = Date(validity)
                            SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date)
                        } catch (e: Exception) {
                            ""
                        }
                    )
                // Indices 0 to 4 are considered; an entry whose name lookup returns null adds no
                // chip, so fewer than five chips can appear.
                goalExams.forEachIndexed { index, telnoLio ->
                    if (index < 5) {
                        // The comparison is against "EXAM" exactly and is case-sensitive; every
                        // other type is looked up as a goal code.
                        if (telnoLio.type == "exam".uppercase()) {
                            val examName =
                                goalsExamDataManager.getExamNameByExamCodeV2(telnoLio.value)
                            examName?.let {
                                addChip(it)
                            }
                        } else {
                            val goalName =
                                goalsExamDataManager.getGoalNameByGoalCode(telnoLio.value)
                           goalName?.let {
                                addChip(it)
                            }
                        }
                    }
                }
                // The count uses the raw list size. For example, 8 entries yield "+3 " followed by
                // the more string, regardless of how many of the first five resolved.
                if (goalExams.size > 5) {
                    addChip(("+${goalExams.size - 5} ") + getString(R.string.more))
                }
            }
        })
    }

    override fun getScreenName(): String = "Subscription Payment"
    override fun getLayoutId(): Int = R.layout.fragment_subscription_payment

    override fun onVisibilityChanged(visible: Boolean) = Unit

    /**
     * Chips are non-interactive, styled with fixed colour and font, and appended to chipGroup in
     * call order.
     */
    private fun addChip(text: String) {
        val chip = Chip(requireContext()).apply {
            setText(text)
            setChipBackgroundColorResource(R.color.blue_350)
            setTextColor(this@SubscriptionPaymentFragment.resources.getColor(R.color.white))
            typeface = ResourcesCompat.getFont(requireContext(), R.font.gilroy_medium)
            isCheckable = false
            isClickable = false
        }
        binding?.chipGroup?.addView(chip)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
