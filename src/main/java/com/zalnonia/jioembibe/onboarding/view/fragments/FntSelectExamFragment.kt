/*
 * Lets the user pick an exam for the goal stored in an activity-scoped GoalsExamViewmodel, shown
 * in an arc-shaped RecyclerView. setupViews fills the list and works out a starting position.
 * FeatureFlags.ENABLE_EXAM_SELECTION_CHANGES then picks which of two layout managers drives the
 * list; both are built with that position. A scroll listener applies one corrective scroll each
 * time the list settles after a drag, guarded by autoScrollPending. Focus callbacks enable or dim
 * the CTA through setButtonEnabled.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ExamAdapter
import app.adapter.ClickHandler
import app.databinding8.ArcSelectBindingBase as ArcSelectBinding
import app.fragment.ChapterSelectionListener
import app.webbridge.ItemSelectionListener
import app.clicks.ClickHandler as BackClickHandler
import app.util2.setSafeOnClickListener
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.stylekit.util.arcListView.ArcLayoutManager
import com.zalnonia.jioembibe.stylekit.util.arcListView.ArcTabLayoutManager
import config.FeatureFlags
import javax.inject.Inject

class FntSelectExamFragment : BaseViewModelFragment<ArcSelectBinding, GoalsExamViewmodel>(), ChapterSelectionListener, ItemSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created once and reused if setupViews runs again, so the list keeps a single adapter
     * instance.
     */
    private var examAdapter: ExamAdapter? = null
    var arcLayoutManager: ArcLayoutManager? = null
    var arcTabLayoutManager: ArcTabLayoutManager? = null
    /**
     * Stays true until the first idle-state correction runs, and a drag sets it back. Each settle
     * after a drag therefore gets one extra scroll, and the settle of that correction does not
     * start another.
     */
    private var autoScrollPending = true

    override fun getLayoutId(): Int = R.layout.fragment_fnt_select_exam

    override fun getScreenName(): String = "Add Profile - Exam Selection"

    override fun onVisibilityChanged(isConnected: Boolean) {
    }

    /**
     * A non-null focused index enables the CTA; null disables and dims it.
     */
    override fun onItemFocused(integer: Int?) {
        if (integer != null) {
            setButtonEnabled(true)
        } else {
            setButtonEnabled(false)
        }
    }

    override fun setupViews() {
        // Scoped to the activity, so selectedGoal, selectedExam and sourceName are shared with
        // other fragments of that activity that use the same factory.
        viewModel = ViewModelProviders.of(
            (requireActivity()),
            viewModelFactory).get(GoalsExamViewmodel::class.java)

        binding?.lifecycleOwner = this

        binding?.onboardingTop?.icon?.visibility = View.VISIBLE
        binding?.onboardingTop?.titleText?.text = getString(R.string.txt_fnt_what_preparing_for)
        binding?.onboardingTop?.subtitle?.text = getString(R.string.txt_fnt_what_current_grade)
        binding?.buttonCta?.textView?.text = getString(R.string.txt_select)

        val data = viewModel?.selectedGoal
        val selectedPosition: Int

        // The list, CTA handler and scrolling are set up only when a goal with an exam list exists
        // and a context is present; otherwise only the texts and back icon are wired.
        if (data != null && data.exam != null && context != null) {
            var pos = 0
            val exams = data.exam

            if (examAdapter == null) {
                examAdapter = ExamAdapter(requireContext())
            }

            binding?.arcList?.adapter = examAdapter

            val currentExam = viewModel?.selectedExam

            // Start on the saved exam; otherwise on the middle of a longer list
            if (currentExam != null) {
                for (i in exams!!.indices) {

                    if (currentExam.code == exams[i].code) {
                        pos = i
                        break
                    }

                    // Reached on the last pass only when no earlier exam matched. With 6 exams and
                    // no match, i is 5 and pos becomes 3, while lists of 3 or fewer stay at 0. A
                    // match on the last item breaks before this check.
                    if (i == exams.size - 1 && i >= 3) {
                        pos = (i + 1) / 2
                    }
                }
                selectedPosition = pos
            } else {
                // With no saved exam, 5 exams start at index 2 and 3 exams at index 0.
                selectedPosition = if (exams!!.size > 3) {
                    exams.size / 2
                } else {
                    0
                }
            }
            arcLayoutManager = ArcLayoutManager(requireContext(), 0, 0, 0f, this, selectedPosition, false, binding?.arcList, this)
            arcTabLayoutManager = ArcTabLayoutManager(requireContext(), 0, 0, 0f, this, selectedPosition, this)
            examAdapter?.also {
                it.exams = exams
                it.title = data.name
                it.notifyDataSetChanged()
            }

            if (FeatureFlags.ENABLE_EXAM_SELECTION_CHANGES) {
                binding?.arcList?.layoutManager = arcLayoutManager
                // Excluding the last position keeps selectedPosition + 1 inside the list.
                if (viewModel?.selectedGoal?.exam != null && selectedPosition != viewModel?.selectedGoal?.exam!!.size - 1) {
                    if (viewModel?.sourceName == "otp") {
                        // The root stays disabled for the 2000 ms back-button rotation and is
                        // re-enabled in its end action.
                        binding?.rootLayout?.isEnabled = false
                        binding?.backButton?.visibility = View.VISIBLE
                        binding?.backButton?.animate()?.rotation(90F)?.setDuration(2000L)
                            ?.withEndAction {
                                binding?.rootLayout?.isEnabled = true
                            }
                        binding?.arcList?.smoothScrollToPosition(selectedPosition + 1)
                    }
                }
            } else {
                binding?.headerText?.text = viewModel?.selectedGoal?.name
                binding?.arcList?.layoutManager = arcTabLayoutManager
            }

            binding?.arcList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 0 is RecyclerView.SCROLL_STATE_IDLE; a user drag re-arms the correction.
                    if (newState == 0) {
                        if (autoScrollPending) {
                            if (FeatureFlags.ENABLE_EXAM_SELECTION_CHANGES) {
                                // With the flag on, this scrolls vertically by the arc manager's
                                // snapOffset. With it off, it scrolls horizontally by the tab
                                // manager's focusedPosition value. Either uses 0 when the manager
                                // is null.
                                binding?.arcList?.smoothScrollBy(
                                    0,
                                    arcLayoutManager?.snapOffset ?: 0,
                                    binding?.arcList?.interpolator
                                )
                            } else {
                                binding?.arcList?.smoothScrollBy(
                                    arcTabLayoutManager?.focusedPosition ?: 0,
                                    0,
                                    binding?.arcList?.interpolator
                                )
                            }
                            // Cleared before the correction's own scroll reaches idle, so the
                            // correction does not repeat.
                            autoScrollPending = false
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        autoScrollPending = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
            binding?.buttonCta?.textView?.setSafeOnClickListener(ClickHandler(this))
        }

        // The back icon handler is attached even when no exam list was shown.
        binding?.onboardingTop?.icon?.setSafeOnClickListener(BackClickHandler(this))
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        binding?.buttonCta?.textView?.let {
            it.isEnabled = isEnabled
            // Half opacity marks the disabled CTA.
            it.alpha = if (isEnabled) 1.0f else 0.5f
        }
    }
}
