/*
 * Lists topics for revision. On setup it takes the revision list view model scoped to the activity
 * and builds one request from the selected subject in QuestionConcepts, or from the session goal
 * and exam when none is selected. It then observes the result through FragmentDataObserver bound
 * to this fragment. topicsRequested becomes true after that observation is attached. onDestroyView
 * clears the adapter's three click callbacks and drops the adapter before the base class destroys
 * the view.
 */
package app.observers2

import app.click.TopicRevisionParentAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import com.zalnonia.jioembibe.home.viewmodel.RevisionListViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding4.RecyclerTitleBinding
import app.fragment.ChapterSelectionListener
import app.webbridge.NavigationListener
import app.cardholder.FragmentDataObserver
import app.remote.source.RemoteDataHolder
import app.notifications.UserSession
import question.concepts.QuestionConcepts
import javax.inject.Inject

@Instrumented
class RevisionListFragment2 : BaseViewModelFragment<RecyclerTitleBinding, RevisionListViewModel>(),
    ChapterSelectionListener, NavigationListener {

    companion object {
            const val initialIndex = 0

    }

    @JvmField
    var parentAdapter: TopicRevisionParentAdapter? = null
    @JvmField
    var pageTitle = ""
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var remoteDataHolder: RemoteDataHolder
    val vimeoRepository: RemoteDataHolder get() = remoteDataHolder
    /** Set once the topic list has been asked for. */
    var topicsRequested = false

    fun setInitialized(requested: Boolean) { topicsRequested = requested }


    override val layoutId: Int
        get() = R.layout.fragment_question_topic_revision

    override fun navigateTo(pageName: String, bundle: Bundle){
        navigateToScreen(pageName, bundle)
    }

     override fun setupViews() {
        SegmentUtils.trackEventRevisionListTopicToReviseLoadStart()
        // Scoping to requireActivity gives every fragment of the same activity one shared
        // RevisionListViewModel, and requireActivity throws if the fragment is detached.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(RevisionListViewModel::class.java)
        binding?.titleText?.text = context?.getString(R.string.showing_all_topics)
         // The most specific selected subject wins; otherwise the goal and exam of the session are used
         val revisionListRequest = when {
             // Only the two leading names vary between branches, and every branch passes the same
             // 100, 0, null, 0 tail. The fallback joins goal and exam with two dashes, so goal "g"
             // and exam "e" give "g--e".
             QuestionConcepts.tertiarySubject != null -> RevisionListRequest(
                 QuestionConcepts.tertiarySubject?.learnpath_format_name,
                 QuestionConcepts.tertiarySubject?.learnpath_name, 100, 0,
                 null, 0
             )
             QuestionConcepts.secondarySubject != null -> RevisionListRequest(
                 QuestionConcepts.secondarySubject?.learnpath_format_name,
                 QuestionConcepts.secondarySubject?.learnpath_name, 100, 0,
                 null, 0
             )
             QuestionConcepts.primarySubject != null -> RevisionListRequest(
                 QuestionConcepts.primarySubject?.learnpath_format_name,
                 QuestionConcepts.primarySubject?.learnpath_name, 100, 0,
                 null, 0
             )
             else -> RevisionListRequest(
                 UserSession.telnoLioLabel,
                 "${UserSession.goal}--${UserSession.exam}", 100, 0,
                 null, 0
             )
         }
        // The observer is tied to the view lifecycle, so it stops receiving once the view is
        // destroyed.
        viewModel?.getRevisionList(revisionListRequest)?.observe(viewLifecycleOwner, FragmentDataObserver(this))
        // The flag is set even when viewModel is null and nothing was observed.
        setInitialized(true)
    }

    override fun onVisibilityChanged(isLoading: Boolean) {
    }

    override fun onDestroyView() {
        // The callbacks are cleared before the adapter reference is dropped, and both happen
        // before super.onDestroyView.
        parentAdapter?.onChildSelect = null
        parentAdapter?.onChildClick = null
        parentAdapter?.onParentClick = null
        parentAdapter = null
        super.onDestroyView()
    }

    override fun getScreenName()= "User Home - Revision Lists"

}
