package app.cardholder

import com.zalnonia.jioembibe.home.view.TopicRevisionParentClickHandler
import com.zalnonia.jioembibe.home.view.TopicRevisionChildClickHandler
import com.zalnonia.jioembibe.home.view.TopicRevisionChildSelectHandler
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import achieve.AchieveJourneyState
import analytics.TabPagerAdapter
import app.cards2.SectionCardViewHolder
import app.webbridge.NavigationListener
import app.click.TopicRevisionParentAdapter
import app.gesture.TestQuestionPaperFragment
import app.home.card.HomeWatchListViewHolder
import app.home.carousel.SectionCarouselDelegate
import app.observers2.RevisionListFragment2
import appcontext.AppContextHolder
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.MySchoolDataModel
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentDetailsResponse
import com.zalnonia.jioembibe.common.domain.model.home.Carousel
import com.zalnonia.jioembibe.home.model.TopicRevisionParentModel
import com.zalnonia.jioembibe.home.stylekit.adapter.watchlist.HomeWatchListAdapter
import com.zalnonia.jioembibe.home.view.AssignmentDetailsFragment
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.achieve.model.AcademicSuccessStoryResponse
import com.zalnonia.jioembibe.mobile.achieve.model.ExamReadiness
import com.zalnonia.jioembibe.mobile.achieve.model.AchieveSubjectChaptersModel
import com.zalnonia.jioembibe.mobile.achieve.model.SubjectGroup
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersFragment
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticStepTwoFragment
import com.zalnonia.jioembibe.mobile.achieve.view.DiagnosticVideoFragment
import com.zalnonia.jioembibe.mobile.achieve.view.GenerateDiagnosticFragment
import com.zalnonia.jioembibe.mobile.domain.AchieveExamUserMetaDataResponse
import com.zalnonia.jioembibe.mobile.view.AchieveHomeFragment
import com.zalnonia.jioembibe.mobile.view.SuccessStoriesSocialFragment
import com.zalnonia.jioembibe.more.view.SelectAvatarFragmentMore
import com.zalnonia.jioembibe.myschool.view.ClassesDestinationHandler
import com.zalnonia.jioembibe.myschool.view.ClassesUnusedCallback
import com.zalnonia.jioembibe.myschool.view.MySchoolClassesFragment
import com.zalnonia.jioembibe.test.view.TopicListFragment
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.track.domain.UpdateTimelineObject
import com.zalnonia.jioembibe.track.view.TrackFragment
import app.achieve.adapter.ChapterSelectAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import app.test.adapter.SummaryAdapter
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import home.adapter.MySchoolSectionsAdapter
import home.cards.MySchoolSectionViewHolder
import home.subject.adapter.HomeSubjectAdapter
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel as LiveClassCarousel
import app.liveclass.adapter.ELCAssignmentAdapter
import adapters2.SectionAdapter
import com.google.gson.Gson
import com.zalnonia.jioembibe.common.domain.model.Content

/**
 * One observer for a value that each of these screens and cards watches. The constructor fixes
 * `kind` from the type of its target, and onChanged casts the target and the value back.
 */
class FragmentDataObserver<T> private constructor(private val kind: Int, private val target: Any) : androidx.lifecycle.Observer<T> {
    constructor(f: RevisionListFragment2) : this(0, f)
    constructor(f: TestQuestionPaperFragment) : this(1, f)
    constructor(f: SectionCardViewHolder) : this(2, f)
    constructor(f: HomeWatchListViewHolder) : this(3, f)
    constructor(f: SectionCarouselDelegate) : this(4, f)
    constructor(f: MySchoolSectionViewHolder) : this(5, f)
    internal constructor(f: MySchoolClassesFragment) : this(6, f)
    constructor(f: TopicListFragment) : this(7, f)
    constructor(f: SelectAvatarFragmentMore) : this(8, f)
    constructor(f: AssignmentDetailsFragment) : this(9, f)
    constructor(f: HomeCardViewHolder) : this(10, f)
    constructor(f: TrackFragment) : this(11, f)
    constructor(f: LearnSummaryFragment) : this(12, f)
    constructor(f: LandingActivity) : this(13, f)
    constructor(f: AchieveHomeFragment) : this(14, f)
    constructor(f: SuccessStoriesSocialFragment) : this(15, f)
    constructor(f: AchieveSelectChaptersFragment) : this(16, f)
    constructor(f: GenerateDiagnosticFragment) : this(17, f)
    constructor(f: DiagnosticVideoFragment) : this(18, f)
    constructor(f: DiagnosticStepTwoFragment) : this(19, f)

    override fun onChanged(value: T) {
        val wrapper = value as? DataWrapper<*>
        when (kind) {
            0 -> with(target as RevisionListFragment2) {
                // The topics to revise, grouped under their parents.
                if (wrapper?.status == DataWrapper.Status.SUCCESS) {
                    val topics = (wrapper.data as? List<*>)?.filterIsInstance<TopicRevisionParentModel>().orEmpty()
                    parentAdapter = TopicRevisionParentAdapter().apply {
                        items = ArrayList(topics)
                        onParentClick = TopicRevisionParentClickHandler(this@with)
                        onChildClick = TopicRevisionChildClickHandler(this@with, items)
                        onChildSelect = TopicRevisionChildSelectHandler(this@with)
                    }
                    binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
                    binding?.recyclerView?.adapter = parentAdapter
                    binding?.serverDownLayout?.root?.visibility = View.GONE
                } else if (wrapper?.status == DataWrapper.Status.ERROR) {
                    binding?.serverDownLayout?.root?.visibility = View.VISIBLE
                }
            }
            1 -> with(target as TestQuestionPaperFragment) {
                // Time is up: the paper shows the final answers.
                if (value == true) refreshQuestions()
            }
            2 -> with(target as SectionCardViewHolder) {
                // The section's summary items, shown across the card.
                val section = value as? SummaryResponse
                recyclerView.adapter = section?.let { SummaryAdapter(it.responseList as MutableList<SummaryResponseItem>) }
            }
            3 -> with(target as HomeWatchListViewHolder) {
                // A carousel of videos to watch: its title heads the card.
                val carousel = value as? Carousel ?: return
                title = carousel.title ?: ""
                itemView.findViewById<TextView>(R.id.header).text = title
                adapter = HomeWatchListAdapter(carousel.data ?: arrayListOf()).also { it.itemListener = cardData }
                recyclerView.adapter = adapter
            }
            4 -> with(target as SectionCarouselDelegate) {
                val section = value as? Carousel ?: return
                carousel = section
                rootView.findViewById<TextView>(R.id.header).text = section.title ?: ""
            }
            5 -> with(target as MySchoolSectionViewHolder) {
                // The school's subject tabs scroll across the card; a tab's tap goes to the card's listener under its tid.
                val data = value as? MySchoolDataModel ?: return
                recyclerView().adapter = data.tabsInfo?.let { HomeSubjectAdapter(it) }?.apply {
                    actionHandler = object : NavigationListener { override fun navigateTo(pageName: String, bundle: Bundle) = listener(bundle.getString("subject_name") ?: pageName, bundle) }
                }
                recyclerView().layoutManager = LinearLayoutManager(AppContextHolder.getInstance().context, LinearLayoutManager.HORIZONTAL, false)
            }
            6 -> with(target as MySchoolClassesFragment) {
                // The school's classes fill the list.
                val data = value as? MySchoolDataModel ?: return
                listAdapter = MySchoolSectionsAdapter("classes", requireContext(), data, ClassesDestinationHandler(this), ClassesUnusedCallback)
                binding?.recyclerView?.adapter = listAdapter
            }
            7 -> with(target as TopicListFragment) {
                // The topics of the chapter; an empty list shows the empty state.
                if (wrapper?.status == DataWrapper.Status.SUCCESS || wrapper?.status == DataWrapper.Status.ERROR) {
                    setupTopics(ArrayList((wrapper.data as? List<*>)?.filterIsInstance<SubFeedbackDetailMenuModel>().orEmpty()))
                }
            }
            8 -> with(target as SelectAvatarFragmentMore) {
                // A picked position needs the avatar list to be there.
                if (value != null) java.util.Objects.requireNonNull(adapterAvatar)
            }
            9 -> with(target as AssignmentDetailsFragment) {
                // The assignment's details: its progress shows, and its class and school go with a submit.
                if (wrapper?.status == DataWrapper.Status.SUCCESS) {
                    val assignment = (wrapper.data as? AssignmentDetailsResponse)?.assignments?.firstOrNull() ?: return
                    classId = assignment.classId
                    schoolId = assignment.schoolId
                    sourceId = assignment.schoolAssignmentId
                    binding?.txtPercentage?.text = getString(R.string.completion, (assignment.progress ?: 0).toString())
                    // Its practice, tests and videos, each list read as contents by its fields' names, are the app's content
                    // tiles under their headings; a tile's touch goes to the screen's navigateTo. The practice's first tile is
                    // typed a recommended chapter, as the recommendations screen types its practice, whose card opens a practice.
                    val contents = { list: List<Any>? -> Gson().fromJson<MutableList<Content>>(Gson().toJson(list.orEmpty()), AssignmentDetailsFragment.AssignmentListTypeToken().type) }
                    val practice = contents(assignment.practise).onEach { it.id = it.objectId; it.description = getString(R.string.hw_questions, it.numberOfQuestions) }
                    practice.firstOrNull()?.type = "recommendation_chapter"
                    // The videos are kept for the player, which plays on through those after the touched one.
                    val sections = listOf(R.string.assigned_practice to practice, R.string.assigned_test to contents(assignment.test),
                        R.string.assigned_video to contents(assignment.video).also { contentList = it })
                        .filter { it.second.isNotEmpty() }.map { (name, items) -> Section(sectionName = getString(name), contentSectionType = getString(name), content = items) }
                    intentAdapter = SectionAdapter(requireContext(), sections).apply { setNavigationListener(this@with); setPaginationListener(this@with) }
                    binding?.assignmentDetailsRv?.adapter = intentAdapter
                }
            }
            10 -> with(target as HomeCardViewHolder) {
                // A carousel of tests in the live classes home.
                val carousel = value as? LiveClassCarousel ?: return
                title = carousel.title
                cardView2.findViewById<TextView>(R.id.header)?.text = title
                adapter = ELCAssignmentAdapter(carousel.data, carousel.title).apply { navigationListener = navigator }
                recyclerView.adapter = adapter
            }
            11 -> with(target as TrackFragment) {
                // A summary card of the timeline changed.
                val update = value as? UpdateTimelineObject ?: return
                timelineAdapter?.items = viewModel?.timelineItems
                update.from?.let { timelineAdapter?.notifyItemChanged(it) } ?: timelineAdapter?.notifyDataSetChanged()
            }
            12 -> with(target as LearnSummaryFragment) {
                // The practice sections of the chapter, with their tag.
                val sections = (wrapper?.data as? List<*>)?.filterIsInstance<Section>()
                if (sections.isNullOrEmpty()) return
                val title = getString(R.string.practice_on_this_chapter)
                if (wrapper.status == DataWrapper.Status.SUCCESS) summaryTags.add(SummaryTag(title, 7))
                @Suppress("UNCHECKED_CAST")
                postDataStatus(wrapper.status, wrapper as DataWrapper<List<Section>>, title, ArrayList())
                practiceData = MutableLiveData()
            }
            13 -> with(target as LandingActivity) {
                // Signed out, or the sign-out failed: either way the user's data goes and onboarding starts.
                if (wrapper?.status == DataWrapper.Status.SUCCESS || wrapper?.status == DataWrapper.Status.ERROR) {
                    clearData()
                    navController = navigateToDestination(R.id.onBoardingFragment)
                }
            }
            14 -> with(target as AchieveHomeFragment) {
                // Whether Achieve supports the learner's exam: the journey shows, or the not-supported panel.
                if (wrapper?.status != DataWrapper.Status.SUCCESS) return
                val metadata = (wrapper.data as? AchieveExamUserMetaDataResponse)?.data
                if (metadata?.examSupported == true) {
                    svAdapter = TabPagerAdapter(childFragmentManager).apply { journeyFragment?.let { addTab(it, getString(R.string.title_achieve)) } }
                    binding?.viewPager?.adapter = svAdapter
                    binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
                } else {
                    showNotSupportedState()
                }
            }
            15 -> with(target as SuccessStoriesSocialFragment) {
                // The learner's predicted and potential grades, which the journey summary tracks.
                if (wrapper?.status == DataWrapper.Status.SUCCESS) {
                    val readiness = (wrapper.data as? ExamReadiness)?.examReadinessResponse ?: return
                    AchieveJourneyState.currentGrade = readiness.predicted
                    AchieveJourneyState.targetGrade = readiness.potential
                }
            }
            16 -> with(target as AchieveSelectChaptersFragment) {
                // The syllabus: each subject with its chapters to choose from.
                when (wrapper?.status) {
                    DataWrapper.Status.SUCCESS -> {
                        subjectChapters = ArrayList((wrapper.data as? AchieveSubjectChaptersModel)?.subjectChaptersList.orEmpty())
                        adapter = ChapterSelectAdapter(subjectChapters?.map { SubjectGroup(it, it.chapterData) }?.toMutableList(), requireContext(), this)
                        setupRecyclerView()
                        setupClickListeners()
                        // The continue button waits for the syllabus; it then checks the choice itself.
                        binding?.secondaryButton?.isEnabled = true
                    }
                    DataWrapper.Status.ERROR -> showDialog(wrapper.statusCode)
                    else -> {}
                }
            }
            17 -> with(target as GenerateDiagnosticFragment) {
                // The diagnostic test could not be generated.
                if (value == true) Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
            18 -> with(target as DiagnosticVideoFragment) {
                // An error code from generating the test (-1 is none): generation is tried again.
                val code = value as? Int ?: return
                if (code != -1) retryGenerateDiagnostic()
            }
            19 -> with(target as DiagnosticStepTwoFragment) {
                // A success story of a learner on the same journey.
                if (wrapper?.status == DataWrapper.Status.SUCCESS) {
                    binding?.summaryText?.text = (wrapper.data as? AcademicSuccessStoryResponse)?.data?.successString.orEmpty()
                }
            }
        }
    }
}
