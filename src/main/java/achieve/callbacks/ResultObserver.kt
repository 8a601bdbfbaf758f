/*
 * Sends each value from an observed LiveData to one of twenty-one screens or cards, chosen by the
 * integer `kind` that each constructor sets from its argument's type. onChanged reads the value in
 * one of three shapes: a DataWrapper with a LOADING, SUCCESS or ERROR status; a Resource with a
 * Status; or a plain value such as a carousel, a summary or a Boolean, which is cast directly.
 * Many branches return early when the value has the wrong shape. Each branch runs inside
 * `with(target)`, so bare names refer to the target's own members. The only state is the fixed
 * kind and target, and toLinkedProfile serves kinds 10 and 11.
 */
package achieve.callbacks

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bookmarks.BookmarkAdapter
import adapters2.ProfileSelectAdapter2
import app.achieve.ui.AchieveHomeFragment2
import app.cardholder.ElcAdapterCardHolder
import app.cards.SummaryCardViewHolder
import app.dialog.LoaderDialog
import app.liveclass.adapter.LiveVideoListAdapter
import app.observers.Resource
import app.observers.TestQuestionHelper
import app.observers2.BookmarkVideosFragment
import app.test.adapter.SummaryAdapter
import app.test2.ZalnoniaGuideFragment
import app.testresult.adapters.ChapterSelectionAdapter
import com.google.gson.Gson
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.MySchoolDataModel
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile
import com.zalnonia.jioembibe.home.model.AllSubjects
import com.zalnonia.jioembibe.home.model.Subject
import com.zalnonia.jioembibe.home.view.FilterFragment
import com.zalnonia.jioembibe.learn.view.BookVideoSummaryFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveJourneySummaryResponse
import com.zalnonia.jioembibe.mobile.achieve.model.ExamReadiness
import com.zalnonia.jioembibe.mobile.achieve.model.GenerateAchieveTestRes
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveJourneySummaryFragment
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersFragment
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticVideoFragment
import com.zalnonia.jioembibe.mobile.view.AchievementJourneyExploreMasteryInitialFragment
import com.zalnonia.jioembibe.more.view.ManageProfileFragmentMore
import com.zalnonia.jioembibe.more.view.ProfileDetailFragmentMore
import com.zalnonia.jioembibe.myschool.view.MySchoolAssignmentFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.chapter.ChapterResponse
import com.zalnonia.jioembibe.test.view.SelectChaptersFragment
import com.zalnonia.jioembibe.test.view.TestFragment
import com.zalnonia.jioembibe.test_migrated.model.ChatMessageResponse
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaGuideData
import com.zalnonia.jioembibe.test_migrated.utils.Status
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.fragment.LightTestQuestionFragment
import home.adapter.AssignmentAdapter
import home.cards.HomeSectionViewHolder

/**
 * One observer for a result that each of these screens and cards watches. The constructor fixes
 * `kind` from the type of its target, and onChanged casts the target and the value back.
 */
class ResultObserver<T> private constructor(private val kind: Int, private val target: Any) : androidx.lifecycle.Observer<T> {
    /**
     * Each constructor's number is the branch of onChanged it selects. A new target needs an
     * unused number and a matching branch, because the when has no else and an unmatched kind does
     * nothing.
     */
    constructor(f: LightModeTestActivity) : this(0, f)
    constructor(f: BookmarkVideosFragment) : this(1, f)
    constructor(f: ZalnoniaGuideFragment) : this(2, f)
    constructor(f: SummaryCardViewHolder) : this(3, f)
    constructor(f: AchieveHomeFragment2) : this(4, f)
    constructor(f: BookmarksCardBinding) : this(5, f)
    constructor(f: HomeSectionViewHolder) : this(6, f)
    /**
     * Internal, unlike the others, so only this module can build the observer for
     * MySchoolAssignmentFragment.
     */
    internal constructor(f: MySchoolAssignmentFragment) : this(7, f)
    constructor(f: SelectChaptersFragment) : this(8, f)
    constructor(f: TestFragment) : this(9, f)
    constructor(f: ManageProfileFragmentMore) : this(10, f)
    constructor(f: ProfileDetailFragmentMore) : this(11, f)
    constructor(f: FilterFragment) : this(12, f)
    constructor(f: ElcAdapterCardHolder) : this(13, f)
    constructor(f: BookVideoSummaryFragment) : this(14, f)
    constructor(f: LandingActivity) : this(15, f)
    constructor(f: AchievementJourneyExploreMasteryInitialFragment) : this(16, f)
    constructor(f: DiagnosticVideoFragment) : this(17, f)
    constructor(f: AchieveJourneySummaryFragment) : this(18, f)
    constructor(f: LightTestQuestionFragment) : this(19, f)
    constructor(f: AchieveSelectChaptersFragment) : this(20, f)

    override fun onChanged(value: T) {
        // Computed once for every branch. It is null when the value is not a DataWrapper, so a
        // check such as `wrapper?.status != SUCCESS` is true for null and the branch returns.
        val wrapper = value as? DataWrapper<*>
        when (kind) {
            0 -> with(target as LightModeTestActivity) {
                // The running session of a started test: it is loaded again and the questions resume.
                val resource = value as? Resource<*> ?: return
                // On success, the session for testCode is observed with SessionResumeHandler. On
                // any error, a 406 first shows the already-started dialog, and then the result is
                // always submitted with false. Loading does nothing.
                when (resource.status) {
                    Status.SUCCESS -> viewModel.loadSessionForTest(testCode).observe(this, androidx.lifecycle.Observer(LightModeTestActivity.SessionResumeHandler(this)))
                    Status.ERROR -> {
                        if (resource.statusCode == 406) Utils.showDialog("test_session_already_started_error", "", supportFragmentManager, this, "")
                        submitTestResult(false)
                    }
                    else -> {}
                }
            }
            // LOADING returns before the loader is dismissed, so the dialog stays up while
            // loading. Success or error dismisses it, but only a CardDetailResponse with content
            // goes on to navigate.
            1 -> with(target as BookmarkVideosFragment) {
                // The bookmarked video's details: its summary opens.
                if (wrapper?.status == DataWrapper.Status.LOADING) return
                LoaderDialog.dismiss()
                val item = (wrapper?.data as? CardDetailResponse)?.content ?: return
                val bundle = Bundle()
                // The whole content is serialised with Gson for the summary page, and the video
                // url is added beside it. owner_key is added only when ownerInfo and its key are
                // both non-null.
                bundle.putString("video_summary_page_data", Gson().toJson(item))
                bundle.putString("video_url", item.videoUrl)
                item.ownerInfo?.key?.let { bundle.putString("owner_key", it) }
                (activity as? LandingActivity)?.navigateToScreen("home_to_video_summary", bundle)
            }
            2 -> with(target as ZalnoniaGuideFragment) {
                // The guide's reply takes the place of the typing row.
                val resource = value as? Resource<*> ?: return
                if (resource.status != Status.SUCCESS) return
                val reply = resource.data as? ChatMessageResponse ?: return
                // The last message is removed only if its status is "typing_progress". The notify
                // comes after removeAt, so size is then the removed index: with five messages,
                // index 4 is removed and position 4 is notified.
                chatAdapter.messages.lastOrNull()?.takeIf { it.status == "typing_progress" }?.let {
                    chatAdapter.messages.removeAt(chatAdapter.messages.size - 1)
                    chatAdapter.notifyItemRemoved(chatAdapter.messages.size)
                }
                // When handleEmptyOptions returns true, the reply is not added here as a chat
                // bubble.
                if (!zalnoniaGuideViewModel.handleEmptyOptions(reply)) chatAdapter.addMessage(ZalnoniaGuideData("zalnonia", reply, false))
                binding?.listView?.scrollToPosition(chatAdapter.itemCount - 1)
            }
            3 -> with(target as SummaryCardViewHolder) {
                // The summary items, shown across the card.
                val summary = value as? SummaryResponse
                // Any value that is not a SummaryResponse sets the adapter to null, which clears
                // the card's list.
                recyclerView.adapter = summary?.let { SummaryAdapter(it.responseList as MutableList<SummaryResponseItem>) }
            }
            4 -> with(target as AchieveHomeFragment2) {
                // The learner's predicted grade and true potential.
                if (wrapper?.status != DataWrapper.Status.SUCCESS) return
                val readiness = (wrapper.data as? ExamReadiness)?.examReadinessResponse ?: return
                // append keeps the label's existing text and adds a space and the value after it.
                // For example, "Predicted:" becomes "Predicted: B".
                binding?.contentView?.tvPredicted?.append(" ${readiness.predicted}")
                binding?.contentView?.tvPotential?.append(" ${readiness.potential}")
            }
            5 -> with(target as BookmarksCardBinding) {
                // A carousel of bookmarked items: its title heads the card.
                val carousel = value as? com.zalnonia.jioembibe.common.domain.model.home.Carousel ?: return
                // A null title shows as empty text, and null data gives an empty adapter. The
                // adapter's listener is the card's cardData.
                view.findViewById<TextView>(R.id.header).text = carousel.title ?: ""
                bookmarkAdapter = BookmarkAdapter(carousel.data.orEmpty()).apply { listener = cardData }
                recyclerView().adapter = bookmarkAdapter
                // The horizontal layout manager is set here, on each emission, because
                // onItemViewReady does not set one for this card.
                recyclerView().layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            }
            6 -> with(target as HomeSectionViewHolder) {
                // A section of the school's assignments: its title heads the card, its assignments lie under it, each opening its details.
                val carousel = value as? com.zalnonia.jioembibe.common.domain.model.Carousel ?: return
                view.findViewById<TextView>(R.id.header).text = carousel.title ?: ""
                // No layout manager is set in this branch. The section's title, or an empty
                // string, goes to the AssignmentAdapter along with the holder's listener.
                recyclerView().adapter = AssignmentAdapter(carousel.data.orEmpty(), carousel.title ?: "", listener)
            }
            7 -> with(target as MySchoolAssignmentFragment) {
                // The school's data, which the lessons and classes tabs show as well.
                if (wrapper?.status != DataWrapper.Status.SUCCESS) return
                val data = wrapper.data as? MySchoolDataModel ?: return
                // The same model is pushed to both LiveData. If viewModel is null, nothing is
                // published.
                viewModel?.mySchoolLiveData?.value = data
                viewModel?.mySchoolDetailsLiveData?.value = data
            }
            8 -> with(target as SelectChaptersFragment) {
                // The chapters of each chosen subject, to pick from.
                if (wrapper?.status != DataWrapper.Status.SUCCESS) return
                val response = wrapper.data as? ChapterResponse ?: return
                // The original and selected responses start as the same instance.
                originalChapterResponse = response
                selectedChapterResponse = response
                // Each subject becomes an expandable chapter group. A null subjects list gives no
                // groups.
                val groups = response.testFormat.subjects.orEmpty().map { com.zalnonia.jioembibe.test.domain.chapter.Subject(it.display_name, it.chapter, it.name) }
                // The adapter is assigned before setupRecyclerView, setupClickListeners and
                // updateNextButton run.
                chapterAdapter = ChapterSelectionAdapter(groups, requireContext(), this)
                setupRecyclerView()
                setupClickListeners()
                updateNextButton()
            }
            9 -> with(target as TestFragment) {
                // The scheduled tests' section; it replaces the content of that section once merged.
                when (wrapper?.status) {
                    DataWrapper.Status.SUCCESS -> {
                        // A Section whose content is null or empty counts as no resumed section.
                        resumedTestSection = (wrapper.data as? Section)?.takeIf { !it.content.isNullOrEmpty() }
                        isSubjectsLoaded = true
                        mergeTestSections()
                    }
                    DataWrapper.Status.ERROR -> {
                        resumedTestSection = null
                        // An error is treated like an empty success. Both outcomes mark the
                        // subjects as loaded and merge, so the merge runs whether or not the call
                        // succeeded. LOADING does nothing.
                        isSubjectsLoaded = true
                        mergeTestSections()
                    }
                    else -> {}
                }
            }
            10 -> with(target as ManageProfileFragmentMore) {
                // The learner and the profiles linked to them, in a grid.
                if (wrapper?.status != DataWrapper.Status.SUCCESS) return
                // A missing response or list gives an empty grid. Each entry is converted with
                // toLinkedProfile.
                val profiles = (wrapper.data as? ConnectedProfileResponse)?.connectedProfileResponse?.list.orEmpty().map { toLinkedProfile(it) }
                binding?.studentList?.adapter = ProfileSelectAdapter2(profiles) { onProfileSelected(it) }.apply {
                    // The fragment serves as both the select callback and the add callback.
                    callback = this@with
                    callbackAdd = this@with
                }
            }
            11 -> with(target as ProfileDetailFragmentMore) {
                // The shown profile takes its latest details from the connected profiles.
                if (wrapper?.status != DataWrapper.Status.SUCCESS) return
                // The match compares the id's string form with the shown profile's userId, so id
                // 42 matches "42". If linkedProfile is null or nothing matches, the branch returns
                // and the profile is left as it was.
                val latest = (wrapper.data as? ConnectedProfileResponse)?.connectedProfileResponse?.list
                    ?.firstOrNull { it.id.toString() == linkedProfile?.userId } ?: return
                linkedProfile = toLinkedProfile(latest)
                // Rebinds every binding expression so the views pick up the replaced
                // linkedProfile.
                binding?.invalidateAll()
            }
            12 -> with(target as FilterFragment) {
                // The subjects to filter by; only a success shows the list.
                when (wrapper?.status) {
                    DataWrapper.Status.SUCCESS -> {
                        // If there are no subjects, setupAdapter receives null. LOADING and ERROR
                        // both fall to the else branch and hide the list.
                        setupAdapter((wrapper.data as? AllSubjects)?.subjects?.let { ArrayList<Subject>(it) })
                        binding?.filtersRecyclerView?.visibility = View.VISIBLE
                    }
                    else -> binding?.filtersRecyclerView?.visibility = View.GONE
                }
            }
            13 -> with(target as ElcAdapterCardHolder) {
                // A carousel of recorded live classes.
                val carousel = value as? Carousel ?: return
                title = carousel.title
                // The header lookup is null-checked, so a layout without a header view still gets
                // its adapter.
                contentView.findViewById<TextView>(R.id.header)?.text = title
                adapter = LiveVideoListAdapter(carousel.data).apply { listener = navigator }
                recyclerView.adapter = adapter
            }
            14 -> with(target as BookVideoSummaryFragment) {
                // The topic's videos, by section; none shows the empty picture.
                when (wrapper?.status) {
                    DataWrapper.Status.SUCCESS -> {
                        // Elements that are not Sections are dropped, so a list containing no
                        // Section shows the empty picture, just as an empty list does.
                        val sections = (wrapper.data as? List<*>)?.filterIsInstance<Section>()
                        if (sections.isNullOrEmpty()) showNoContentImage() else showSections(ArrayList(sections))
                    }
                    DataWrapper.Status.ERROR -> showNoContentImage()
                    else -> {}
                }
            }
            15 -> with(target as LandingActivity) {
                // The language was saved: the activity is made again in it.
                if (value == true) {
                    systemViewModel.isSaving.value = false
                    recreate()
                }
            }
            16 -> with(target as AchievementJourneyExploreMasteryInitialFragment) {
                // The journey was extended: the Achieve home loads again.
                if (value == true) loadAchieveHome()
            }
            17 -> with(target as DiagnosticVideoFragment) {
                // The diagnostic test is being generated.
                if (value == true) context?.let { LoaderDialog.show(it, false) } else LoaderDialog.dismiss()
            }
            18 -> with(target as AchieveJourneySummaryFragment) {
                // The journey summary goes to the page, and its scores under their labels.
                if (wrapper?.status == DataWrapper.Status.LOADING) return
                LoaderDialog.dismiss()
                if (wrapper?.status == DataWrapper.Status.SUCCESS) {
                    binding?.webView?.visibility = View.VISIBLE
                    // The whole payload goes to the page as JSON, and then the three scores fill
                    // the labels below it.
                    setSummaryData(Gson().toJson(wrapper.data))
                    val scores = (wrapper.data as? AchieveJourneySummaryResponse)?.data
                    binding?.detailDetailed?.tvGradeText?.text = scores?.achievedScore
                    binding?.exploreAhead?.tvGradeText?.text = scores?.diagnosedScore
                    binding?.digDeeper?.tvGradeText?.text = scores?.predictedScore
                }
            }
            19 -> with(target as LightTestQuestionFragment) {
                // Another language was chosen: the question shows in it.
                val question = viewModel.testManager.getCurrentQuestion()
                val details = Gson().toJson(TestQuestionHelper.toTestQuestionWE(question, viewModel.selectedLanguage, viewModel.hasStarted))
                // The question's JSON is inlined as the argument of the page's JavaScript call.
                // The null callback discards the script's result.
                binding?.webView?.evaluateJavascript("CommonWebviewAPI.setQuestionDetails($details)", null)
            }
            20 -> with(target as AchieveSelectChaptersFragment) {
                // The diagnostic test was generated: its video opens with the session.
                when (wrapper?.status) {
                    DataWrapper.Status.LOADING -> LoaderDialog.show(requireContext(), false)
                    DataWrapper.Status.SUCCESS -> {
                        LoaderDialog.dismiss()
                        // A success whose payload is not GenerateAchieveTestRes dismisses the
                        // loader and returns without navigating. session_id is null when the
                        // result has no data.
                        val result = wrapper.data as? GenerateAchieveTestRes ?: return
                        NavHostFragment.findNavController(this).navigate(R.id.nav_diagnostic_video, Bundle().apply { putString("session_id", result.data?.sessionId) })
                    }
                    DataWrapper.Status.ERROR -> {
                        LoaderDialog.dismiss()
                        showDialog(wrapper.statusCode)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Copies the name, picture, exam and goal from profileDetails, which stay null when it is
     * absent. userId is the string form of id, which is what kind 11 matches against.
     */
    private fun toLinkedProfile(profile: NewLinkedProfile): LinkedProfile = LinkedProfile().apply {
        firstName = profile.profileDetails?.first_name
        lastName = profile.profileDetails?.last_name
        profilePic = profile.profileDetails?.profile_pic
        primaryExamCode = profile.profileDetails?.primary_exam
        primaryGoalCode = profile.profileDetails?.primary_goal
        userId = profile.id.toString()
    }
}
