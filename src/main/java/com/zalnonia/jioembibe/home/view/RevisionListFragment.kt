/*
 * Builds a revision-list screen with two pager tabs (questions and topics) and, unless the layout
 * is portrait-only, three filter spinners for subjects, units and chapters. setupViews drives
 * everything: it records the screen type, gets the view model, builds the tabs between two
 * load-tracking events, then either wires the single filter text view or builds the spinner
 * adapters. In the spinner case it sends the subject, unit and chapter requests to the view model
 * and then observes its three result LiveData with the view lifecycle. onDestroyView drops the
 * observer and pager references and removes the tab listeners.
 */
package com.zalnonia.jioembibe.home.view

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ObserverDispatcher
import androidx.lifecycle.ViewModelProvider
import app.clicks.ClickHandler
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.model.AllChapters
import com.zalnonia.jioembibe.home.model.AllSubjectRequest
import com.zalnonia.jioembibe.home.model.AllSubjects
import com.zalnonia.jioembibe.home.model.AllUnits
import com.zalnonia.jioembibe.home.model.Subject
import com.zalnonia.jioembibe.home.viewmodel.RevisionListViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.newrelic.agent.android.instrumentation.Instrumented
import question.concepts.QuestionConcepts
import app.databinding4.FilterTabsBinding
import app.binding.ClickDispatcher
import javax.inject.Inject
import app.fragment.ChapterSelectionListener
import androidx.navigation.fragment.NavHostFragment
import app.cardholder.DispatchingObserver
import analytics.FragmentTabAdapter
import app.observers2.ChapterFilterListener
import app.observers2.RevisionListFragment2
import app.observers2.RevisionQuestionsFragment
import app.observers2.SubjectSelectionListener
import app.observers2.UnitFilterListener
import app.notifications.UserSession
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener
import app.home.ui2.DataWrapperObserver

@Instrumented
class RevisionListFragment : BaseViewModelFragment<FilterTabsBinding, RevisionListViewModel>(),
    ChapterSelectionListener, NavigationListener{

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The three adapters are created only in the non-portrait-only branch and only when an
     * activity is attached; otherwise they stay null and the spinners get null adapters.
     */
    var firstAdapter: ArrayAdapter<Subject>? = null
    var secondAdapter: ArrayAdapter<Subject>? = null
    var thirdAdapter: ArrayAdapter<Subject>? = null

    var pagerAdapter: FragmentTabAdapter? = null

    /**
     * Each observer is registered with the view lifecycle owner, so LiveData detaches it when the
     * view is destroyed; these fields only hold references and are nulled in onDestroyView.
     */
    var unitsObserver: Observer<DataWrapper<AllUnits>>? = null
    var chaptersObserver: Observer<in DataWrapper<AllChapters>>? = null
    var subjectsObserver: Observer<in DataWrapper<AllSubjects>>? = null


    /**
     * Each list is handed to its ArrayAdapter, which shows this same list, so all three are empty
     * when the spinners are first bound.
     */
    var firstItems: ArrayList<Subject> = arrayListOf()
    var secondItems: ArrayList<Subject> = arrayListOf()
    var thirdItems: ArrayList<Subject> = arrayListOf()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_revision_list
    }

    override fun setupViews() {
        // Set before the load-start event so this screen is the current main type when that event
        // is tracked.
        PageSessionIdData.mainScreenType = "User Home - Revision Lists"
        // The view model must exist before the tab setup and the requests below, which all go
        // through it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RevisionListViewModel::class.java)
        SegmentUtils.trackEventMyHomeRevisionListScreenLoadStart(null)
        showProgress(true)
        setupTabs()
        SegmentUtils.trackEventMyHomeRevisionListScreenLoadEnd(null)

        // On portrait-only layouts only the filter text view is wired, and no spinners, requests
        // or observers are set up.
        if (resources.getBoolean(R.bool.is_portrait_only)) {
            with(binding?.textFilterView) {
                this?.setSafeOnClickListener(ClickDispatcher(this@RevisionListFragment))
            }
        } else {
            activity?.let {
                firstAdapter = ArrayAdapter(
                    it,
                    R.layout.spinner_revision_item,
                    firstItems
                )
                secondAdapter = ArrayAdapter(
                    it,
                    R.layout.spinner_revision_item,
                    secondItems
                )
                thirdAdapter = ArrayAdapter(
                    it,
                    R.layout.spinner_revision_item,
                    thirdItems
                )
            }
            firstAdapter?.setDropDownViewResource(R.layout.revision_list_spiner_item)
            secondAdapter?.setDropDownViewResource(R.layout.revision_list_spiner_item)
            thirdAdapter?.setDropDownViewResource(R.layout.revision_list_spiner_item)
            // setSelection(0) is applied while the list is still empty, so no item is selected at
            // that point.
            binding?.subjectFilterSpinner?.run {
                adapter = firstAdapter
                setSelection(0)
                onItemSelectedListener = SubjectSelectionListener(this@RevisionListFragment)
            }  //Start: Work for spinner

            binding?.unitFilterSpinner?.run {
                adapter = secondAdapter
                setSelection(0)
                onItemSelectedListener = UnitFilterListener(this@RevisionListFragment)
            }

            binding?.chapterFilterSpinner?.run {
                adapter = thirdAdapter
                setSelection(0)
                onItemSelectedListener = ChapterFilterListener(this@RevisionListFragment)
            }
            // The subject request carries only goal and exam, while the unit and chapter requests
            // also carry both subject names.
            viewModel?.requestAllSubjects(AllSubjectRequest(UserSession.goal, UserSession.exam))
            // loadUnits uses postValue, so its trigger changes later on the main thread, while
            // loadChapters sets its trigger at once; the chapters trigger therefore updates first
            // even though it is called second.
            loadUnits()
            loadChapters() //End: Work for spinner

            //region run on click
            with(binding?.doneText) {
                this?.setSafeOnClickListener(ClickHandler(this@RevisionListFragment))
            }
            //endregion
            subjectsObserver = ObserverDispatcher(this)
                .also { viewModel?._allSubjectsLiveData?.observe(getViewLifecycleOwner(), it) }

            unitsObserver =
                DispatchingObserver<DataWrapper<AllUnits>>(this).also { viewModel?._allUnitsLiveData?.observe(getViewLifecycleOwner(), it) }

            chaptersObserver =
                DataWrapperObserver(this).also { viewModel?._allChaptersLiveData?.observe(getViewLifecycleOwner(), it) }
        }
    }

    fun loadChapters() {
        // A missing subject becomes an empty string; with no primary subject the third argument is
        // "".
        val switchingAdapter = AllSubjectRequest(UserSession.goal, UserSession.exam,
            QuestionConcepts.primarySubject?.name ?: "",
            QuestionConcepts.secondarySubject?.name ?: "")
        // Assigning value sets the LiveData directly, which must happen on the main thread.
        viewModel?.allChaptersTrigger?.value = switchingAdapter
    }

    fun loadUnits() {
        val switchingAdapter = AllSubjectRequest(UserSession.goal, UserSession.exam,
            QuestionConcepts.primarySubject?.name ?: "",

            QuestionConcepts.secondarySubject?.name ?: "")
        // postValue may be called from any thread; if it is posted twice before dispatch, only the
        // last request is delivered.
        viewModel?.allUnitsTrigger?.postValue(switchingAdapter)
    }
    fun setupTabs() {

        pagerAdapter = FragmentTabAdapter(this)
        val questionsTab = RevisionQuestionsFragment()
        val topicsTab = RevisionListFragment2()
        val questionsTabTitle = context?.getString(R.string.question_revise).orEmpty()
        pagerAdapter?.apply { instanceAdd(questionsTab, questionsTabTitle) }
        val topicsTabTitle = context?.getString(R.string.topic_revise).orEmpty()
        pagerAdapter?.apply { instanceAdd(topicsTab, topicsTabTitle) }
        binding?.apply {
            instructionPager.adapter = pagerAdapter
            // With only two pages, a limit of 2 keeps both tab fragments alive while either one is
            // shown.
            instructionPager.offscreenPageLimit = 2
            // The binding outlives the view: its pager's saved pages are gone with the old adapter, so none are restored.
            instructionPager.isSaveEnabled = false
            // getOrNull gives a null title for a position that has none, so that tab gets no text
            // instead of an out-of-range error.
            TabLayoutMediator(tabLayout, instructionPager) { tab, position -> tab.text = pagerAdapter?.titles?.getOrNull(position) }.attach()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab yields the text "null", which matches neither branch, and a null
                    // context makes both branch values null, so in those cases nothing is tracked.
                    val tabSelectedText = tab?.text.toString()
                    when(tabSelectedText){
                        context?.getString(R.string.question_revise)->{
                            // The analytics labels are fixed English text, while the match above
                            // uses the localized tab titles.
                            UserHomeRevisionListSegment().trackFilterClick("Questions to Revise")
                        }

                        context?.getString(R.string.topic_revise)->{
                            UserHomeRevisionListSegment().trackFilterClick("Topics to Revise")
                        }
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

    }

    override fun onVisibilityChanged(loading: Boolean) {
    }

    override fun navigateTo(pageName: String, bundle: Bundle) {
        // "home" pops one step back in the navigation graph.
        if(pageName == "home"){
            NavHostFragment.findNavController(this).navigateUp()
        }
        else if (pageName == "subject_filter"){
            // Neither subject choice changes this screen
            if (bundle.getString("subject_name").equals("Timeline")){
            } else if(bundle.getString("subject_name").equals("revision lists", true)) {
            }
        }
        else navigateToScreen(pageName, bundle)
    }

    override fun getScreenName(): String {
        return "User Home - Revision Lists"
    }

    override fun onDestroyView() {
        // References are dropped and tab listeners are removed before super.onDestroyView is
        // called.
        chaptersObserver = null
        subjectsObserver = null
        unitsObserver = null
        // Empties the adapter's fragment list before the adapter is released, so the page
        // fragments are not kept through it.
        pagerAdapter?.fragments?.clear()
        pagerAdapter = null
        binding?.tabLayout?.clearOnTabSelectedListeners()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resetting these on every resume makes a return to this screen report it as the main type
        // again, with subtype and source title cleared to null.
        PageSessionIdData.mainScreenType = "User Home - Revision Lists"
        PageSessionIdData.subtype = null
        PageSessionIdData.sourceTitle = null

    }
}
