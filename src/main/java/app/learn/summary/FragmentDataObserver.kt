/*
 * Routes one LiveData Observer to three fragments. Each public constructor fixes a kind code, the
 * target fragment and one extra argument, and onChanged branches on that code. Every branch casts
 * the emitted value to DataWrapper and switches on the ordinal of its status. The LearnFragment
 * branch puts the emitted contents into a continue-learning section, then saves and publishes the
 * sections. The SearchFragment branch opens or closes the shared LoaderDialog and sends a fetched
 * Content either to navigation or to local storage. The TestFeedbackFragment branch copies step
 * data onto the fragment, builds the footer adapter and switches header views on or off.
 */
package app.learn.summary

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters2.AchieveHomeAdapter
import com.zalnonia.jioembibe.practice.view.ContentSaveCallback
import app.databinding7.TestFeedbackFragmentBinding
import app.dialog.LoaderDialog
import app.feedback.model.TestFeedbackViewModel
import app.request.AchievePajStepResponse
import app.request.AchievePajStepResponse.AchievePajStepResponseData
import app.test.listeners.FeedbackRunnable
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.TestDetailResponse
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import kotlin.jvm.internal.Ref

/**
 * Only the three typed constructors below call the private one, so kind is always 0, 1 or 2. For
 * each kind, target and argument hold exactly the types that branch later casts them to.
 */
class FragmentDataObserver private constructor(private val kind: Int, private val target: Any, private val argument: Any?) : Observer<Any?> {

    /**
     * Kind 0. The sections list, which may be null, is both searched and later saved and published
     * by this branch.
     */
    constructor(fragment: LearnFragment, sections: List<Section>?) : this(0, fragment, sections) {}
    /**
     * Kind 1. When screenName is "learn", a fetched Content leads to navigation. When it is null,
     * the Content is saved. Any other value does nothing with it.
     */
    constructor(fragment: SearchFragment, screenName: String?) : this(1, fragment, screenName) {}
    /**
     * Kind 2. The activity becomes the first argument of the AchieveHomeAdapter built for the
     * footer.
     */
    constructor(fragment: TestFeedbackFragment, act: FragmentActivity) : this(2, fragment, act) {}

    /**
     * Called for every emission. All three branches cast the value to DataWrapper without a check.
     */
    override fun onChanged(o: Any?) {
        when (this.kind) {
            0 -> run {
                val fragment: LearnFragment = this.target as LearnFragment
                // This unchecked cast only verifies at runtime that the value is a List or null,
                // not its element type.
                val finalSections: List<Section>? = this.argument as List<Section>?
                val it: DataWrapper<*> = o as DataWrapper<*>
                // Only ordinals 0 and 1 are acted on. Any other status ordinal is ignored for this
                // kind.
                when (it.status.ordinal) {
                    0 -> {
                        try {
                            var match: Any? = null
                            // For ordinal 0, nothing is saved or published if the fragment is no
                            // longer added. Ordinal 1 and the catch path do not check this.
                            if (fragment.isAdded()) {
                                var continueSection: Section? = null
                                if (finalSections != null) {
                                    var cs: Any? = null
                                    // The scan stops at the first CONTINUELEARNING section. For
                                    // types [BANNER, CONTINUELEARNING, CONTINUELEARNING], only
                                    // index 1 receives the content.
                                    for (item in finalSections) {
                                        if (item.contentSectionType == "CONTINUELEARNING") {
                                            cs = item
                                            break
                                        }
                                    }
                                    continueSection = cs as Section?
                                    match = cs
                                }
                                // match and continueSection hold the same object here. A null
                                // payload replaces that section's content with an empty list
                                // instead of keeping the old one.
                                if (match != null) {
                                    continueSection!!.content = it.data as List<Content>? ?: ArrayList<Content>()
                                }
                                // Saving happens before publishing, and both are posted 100 ms
                                // later on the fragment's handler. With no handler, neither
                                // happens on this path.
                                val handler: Handler? = fragment.handler
                                if (handler != null) {
                                    handler.postDelayed({ fragment.saveSectionsToDb(finalSections); fragment.publishSections(finalSections) }, 100L)
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception in the lookup or the casts falls back to saving and
                            // publishing the sections as they stand, at once rather than after the
                            // delay.
                            e.printStackTrace()
                            fragment.saveSectionsToDb(finalSections)
                            fragment.publishSections(finalSections)
                        }
                    }
                    1 -> {
                        // Ordinal 1 skips the merge and saves and publishes the sections passed to
                        // the constructor right away.
                        fragment.saveSectionsToDb(finalSections)
                        fragment.publishSections(finalSections)
                    }
                }

                return
            }
            1 -> run {
                val fragment: SearchFragment = this.target as SearchFragment
                val screenName: String? = this.argument as String?
                val dataWrapper: DataWrapper<*> = o as DataWrapper<*>
                // Ordinals 0 and 1 both close the shared LoaderDialog, and ordinal 2 opens it.
                when (dataWrapper.status.ordinal) {
                    0 -> {
                        try {
                            // LoaderDialog.dialog is static and shared. It is set to null even
                            // when it was not showing. If dismiss throws IllegalArgumentException,
                            // the assignment below is skipped because it sits inside the same try,
                            // and the error is logged.
                            val dialog: Dialog? = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing()) {
                                val shownDialog: Dialog? = LoaderDialog.dialog
                                if (shownDialog != null) {
                                    shownDialog.dismiss()
                                }
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }

                        // When the payload or its result is null, the dialog is still closed but
                        // nothing else happens.
                        val dataRes: TestDetailResponse? = dataWrapper.data as TestDetailResponse?
                        if (dataRes != null) {
                            val res: Content? = dataRes.result
                            if (res != null) {
                                if (screenName != null) {
                                    if (screenName == "learn") {
                                        // The Content travels through the static
                                        // Utils.ContentHolder. The bundle only carries the
                                        // from_Search flag.
                                        Utils.ContentHolder.content = res
                                        val bundle = Bundle()
                                        bundle.putBoolean("from_Search", true)
                                        fragment.navigateToScreen("search_to_learn_summary", bundle)
                                    }
                                } else {
                                    try {
                                        // A StackOverflowError raised while saving is caught and
                                        // printed, so the observer keeps receiving emissions.
                                        DataRepo().saveContent(res, ContentSaveCallback())
                                    } catch (e: StackOverflowError) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    1 -> {
                        try {
                            val dialog: Dialog? = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing()) {
                                val shownDialog: Dialog? = LoaderDialog.dialog
                                if (shownDialog != null) {
                                    shownDialog.dismiss()
                                }
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                    }
                    // requireContext throws IllegalStateException if the fragment is detached when
                    // this emission arrives.
                    2 -> LoaderDialog.show(fragment.requireContext(), false, null)
                }

                return
            }
            else -> run {
                val fragment: TestFeedbackFragment = this.target as TestFeedbackFragment
                val act: FragmentActivity = this.argument as FragmentActivity
                val response: DataWrapper<*> = o as DataWrapper<*>
                // Ordinal 0 applies the result and reveals the result views. Ordinal 1 hides them
                // and shows the close button. Both end with finishLoading and then refreshFooter.
                // Other ordinals are ignored.
                when (response.status.ordinal) {
                    0 -> {
                        val resultObj: AchievePajStepResponse? = response.data as AchievePajStepResponse?
                        if (resultObj != null) {
                            val data: AchievePajStepResponseData? = resultObj.data
                            if (data != null) {
                                // These fields are set before the adapter is built, because later
                                // steps read certificationTestState and stepCount back from the
                                // fragment.
                                fragment.pajId = data.pajId
                                val pajName: List<AchieveHomeData?>? = data.steps
                                // The fragment's pajName is the first step's name. It is an empty
                                // string when steps is null or empty, or its first entry is null.
                                fragment.pajName = pajName?.firstOrNull()?.name ?: ""
                                fragment.certificationTestCode = data.certificationTestCode
                                fragment.certificationTestState = data.certificationTestState
                                fragment.achieveHomeworkBundleId = data.achieveHomeworkId
                                val steps: List<AchieveHomeData?>? = data.steps
                                // stepCount stays null when steps is null, and a TestActivity host
                                // then gets a null numOfSteps.
                                fragment.stepCount = steps?.size
                                val hostActivity: FragmentActivity? = fragment.getActivity()
                                if (hostActivity != null && hostActivity is TestActivity) {
                                    val stepCount: Int? = fragment.stepCount
                                    hostActivity.numOfSteps = stepCount?.toString()
                                }

                                fragment.extensionReasons = data.extensionReasons
                                val stepsParent: List<AchieveHomeData?>? = data.steps
                                if (stepsParent != null) {
                                    val stepsList: ArrayList<AchieveHomeData?> = ArrayList()
                                    // The steps go into a new ArrayList, which both the adapter
                                    // and the delayed runnable use.
                                    stepsList.addAll(stepsParent as Collection<AchieveHomeData?>)

                                    // Index of the first locked step, or the list size when none is locked
                                    val i = Ref.IntRef()
                                    // For statuses [done, current, locked, locked], i ends at 2.
                                    // With no locked step, i ends at stepsList.size. The IntRef
                                    // lets the runnable receive this holder.
                                    while (i.element <= stepsList.size - 1 && stepsList.get(i.element)!!.status != "locked") {
                                        ++i.element
                                    }

                                    val viewModel: TestFeedbackViewModel? = fragment.viewModel
                                    // No adapter is created when the fragment has no viewModel.
                                    // The adapter calls below then do nothing, because they use
                                    // safe calls.
                                    val adapter: AchieveHomeAdapter? = if (viewModel != null) AchieveHomeAdapter(act, "from_feedback", fragment.getDrawerController(), stepsList as ArrayList<AchieveHomeData>, fragment, viewModel.useRetakeAttempts) else null
                                    fragment.adapter = adapter
                                    if (adapter != null) {
                                        adapter.lastUpdateTime = data.expireTime
                                    }

                                    // selectedSubject uses the response's pajName field, not the
                                    // first-step name stored on the fragment above.
                                    fragment.adapter?.selectedSubject = data.pajName
                                    fragment.adapter?.selectedIndex = data.currentStepIndex
                                    val testState: String? = fragment.certificationTestState
                                    // Status and progress are set only when a certification test
                                    // state exists. Load-more also requires useRetakeAttempts to
                                    // be false.
                                    if (testState != null) {
                                        val feedbackViewModel: TestFeedbackViewModel? = fragment.viewModel
                                        if (feedbackViewModel != null && !feedbackViewModel.useRetakeAttempts) {
                                            fragment.adapter?.showLoadMore = true
                                        }

                                        fragment.adapter?.testStatus = testState
                                        val percentage = data.percentageAchievement
                                        if (percentage != null) {
                                            fragment.adapter?.progressPercent = percentage.toInt()
                                        }
                                    }

                                    val layoutBinding: TestFeedbackFragmentBinding? = fragment.binding
                                    if (layoutBinding != null) {
                                        // rvFooter is given a horizontal, non-reversed layout
                                        // manager before its adapter is attached.
                                        val footerList: RecyclerView? = layoutBinding.rvFooter
                                        if (footerList != null) {
                                            footerList.setLayoutManager(LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false))
                                        }
                                    }

                                    val adapterBinding: TestFeedbackFragmentBinding? = fragment.binding
                                    if (adapterBinding != null) {
                                        val footerList: RecyclerView? = adapterBinding.rvFooter
                                        if (footerList != null) {
                                            footerList.setAdapter(fragment.adapter)
                                        }
                                    }

                                    // Runs on the main thread 200 ms later with the locked-step
                                    // index holder and the copied list. It is scheduled even when
                                    // no adapter was created.
                                    Handler(Looper.getMainLooper()).postDelayed(FeedbackRunnable(i, fragment, stepsList), 200L)
                                }

                                // These visibility changes run whenever data is non-null,
                                // including when steps is null and the footer was never set up.
                                var binding: TestFeedbackFragmentBinding? = fragment.binding
                                if (binding != null) {
                                    val courseText: TextView? = binding.tvCourseLearn
                                    if (courseText != null) {
                                        courseText.setVisibility(View.VISIBLE)
                                    }
                                }

                                binding = fragment.binding
                                if (binding != null) {
                                    val userImage: ImageView? = binding.ivUserImage
                                    if (userImage != null) {
                                        userImage.setVisibility(View.VISIBLE)
                                    }
                                }

                                binding = fragment.binding
                                if (binding != null) {
                                    val closeButton: ImageView? = binding.closeBtn
                                    if (closeButton != null) {
                                        closeButton.setVisibility(View.GONE)
                                    }
                                }

                                binding = fragment.binding
                                if (binding != null) {
                                    val footerList: RecyclerView? = binding.rvFooter
                                    if (footerList != null) {
                                        footerList.setVisibility(View.VISIBLE)
                                    }
                                }
                            }
                        }

                        // These run for ordinal 0 even when the response or its data is null.
                        fragment.finishLoading()
                        fragment.refreshFooter()
                    }
                    1 -> {
                        try {
                            // Same close-and-clear handling of the shared LoaderDialog as the
                            // search branch, with the same skipped clear if dismiss throws.
                            val dialog: Dialog? = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing()) {
                                val shownDialog: Dialog? = LoaderDialog.dialog
                                if (shownDialog != null) {
                                    shownDialog.dismiss()
                                }
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }

                        // Mirror of the ordinal 0 views: course text, footer and user image become
                        // GONE, and the close button becomes VISIBLE.
                        var binding: TestFeedbackFragmentBinding? = fragment.binding
                        if (binding != null) {
                            val courseText: TextView? = binding.tvCourseLearn
                            if (courseText != null) {
                                courseText.setVisibility(View.GONE)
                            }
                        }

                        binding = fragment.binding
                        if (binding != null) {
                            val footerGroup: ViewGroup? = binding.rvFooter
                            if (footerGroup != null) {
                                footerGroup.setVisibility(View.GONE)
                            }
                        }

                        binding = fragment.binding
                        if (binding != null) {
                            val userImage: ImageView? = binding.ivUserImage
                            if (userImage != null) {
                                userImage.setVisibility(View.GONE)
                            }
                        }

                        binding = fragment.binding
                        if (binding != null) {
                            val closeButton: ImageView? = binding.closeBtn
                            if (closeButton != null) {
                                closeButton.setVisibility(View.VISIBLE)
                            }
                        }

                        fragment.finishLoading()
                        fragment.refreshFooter()
                    }
                }

                return
            }
        }
    }
}
