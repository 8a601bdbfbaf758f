/*
 * Builds the "Create Your Own Test" subject-selection screen. `setupViews` starts a new page
 * session: it stores a fresh `Content` and session id in the shared `PageSessionIdData`, binds the
 * toolbar buttons and emits load-start and load-end analytics around that setup. `onViewCreated`
 * then either reattaches an existing `subjectsAdapter` or requests the subject list from
 * `TestPaperViewModel`. Selection callbacks only recolour the action button, based on how many
 * subjects the adapter reports as selected.
 */
package com.zalnonia.jioembibe.test.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavGraph
import selection.ChapterCallback
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.chapter.ChapterDetails
import app.databinding7.ListFooterBinding
import app.util2.setSafeOnClickListener
import app.click2.ViewClickListener
import javax.inject.Inject
import onboarding.listeners.BackClickListener
import androidx.navigation.fragment.NavHostFragment
import app.cardholder.DispatchingObserver
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.testresult.adapters.SubjectAdapter2
import app.feedback.model.TestPaperViewModel

class SelectSubjectsFragment : BaseViewModelFragment<ListFooterBinding, TestPaperViewModel>(),ChapterCallback,ChapterSelectionListener {

    companion object {
        const val initialIndex = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Kept on the fragment rather than the view, so it can outlive a destroyed view and be
     * reattached in `onViewCreated` without fetching again.
     */
    var subjectsAdapter:SubjectAdapter2?=null
    var pageSessionId : String = ""

    override fun setupViews() {
        // Each call to `setupViews` replaces the global session id and content object, so earlier
        // values in `PageSessionIdData` are discarded.
        pageSessionId = Utils.generateUuid()
        PageSessionIdData.createYourOwnTestContent = Content()
        PageSessionIdData.createOwnTestPageSessionId = pageSessionId
        // If `arguments` is null or the key is absent, `toString()` on null stores the literal
        // text "null" rather than leaving the field empty.
        PageSessionIdData.createYourOwnTestContent?.learnpathName = arguments?.get("learnpath_name").toString()
        PageSessionIdData.createYourOwnTestContent?.id = arguments?.get("content_id").toString()
        PageSessionIdData.createYourOwnTestContent?.type = arguments?.get("vnd.android.cursor.dir/channel").toString()
        SegmentUtils.trackEventCreateTestScreenLoadStart()
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TestPaperViewModel::class.java)
        binding?.setLifecycleOwner(this)
        binding?.titleText?.setText(activity?.resources?.getString(R.string.create_own_test))
        setToolbarVisible(false)
        setFullScreen(true)
        binding?.actionButton?.let { it.setSafeOnClickListener(ViewClickListener(this)) }
        binding?.iconImage?.let { it.setSafeOnClickListener(BackClickListener(this)) }
        SegmentUtils.trackEventCreateTestScreenLoadEnd()

    }

    override fun onDestroy() {
        // Reset the start destination of the nested test graph
        (NavHostFragment.findNavController(this).graph.findNode(R.id.navigation_test) as? NavGraph)?.setStartDestination(R.id.nav_test)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Utils.trackScreenView("Create Your Own Test - Select Subjects", "")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null adapter means the subjects were loaded earlier, so the list and action button
        // are restored directly and no load-start analytics or request are sent.
        if (subjectsAdapter != null){
            binding?.itemsList?.setAdapter(subjectsAdapter)
            binding?.actionButton?.setVisibility(View.VISIBLE)
        }else{
            SegmentUtils.trackEventCYOTSelectSubjectLoadStart()
            viewModel?.let {vm ->
                val serviceProperties: MutableMap<String, Any> = HashMap()
                serviceProperties["exam_name"] = UserSession.examName.toString().lowercase()
                serviceProperties["learnt_zalnonia"] =false
                serviceProperties["namespace"] = "zalnonia"
                serviceProperties["type"] = "subject"
                serviceProperties["goal_name"] = UserSession.goal
                serviceProperties["version"] = "2.0"
                serviceProperties["learnpath_name"] = UserSession.learnPathName
                serviceProperties["format_reference"] = UserSession.formatReference

                // Observing with `viewLifecycleOwner` ties delivery to the view, so results stop
                // when the view is destroyed even though the fragment may live on.
                vm.getSubjects(serviceProperties).observe(viewLifecycleOwner, DispatchingObserver(this))
            }
        }
    }

    /**
     * The counts and name are ignored; the button colour is recomputed from the adapter's own
     * selection.
     */
    override fun onSelectionChange(selectedCount: Int, totalCount: Int, name: String?) {

        updateSubmitButtonColor()
    }

    override fun onVisibilityChanged(isLoading: Boolean) {

    }
    fun updateSubmitButtonColor(){
        // A null adapter or null selection counts as zero, so the button stays grey. With 2
        // selected subjects, 2 > 0 turns it black.
        if ((subjectsAdapter?.selectedSubjects?.size ?: 0)>0){
            binding?.actionButton?.setTextColor(resources.getColor(R.color.black))
        }
        else{
            binding?.actionButton?.setTextColor(resources.getColor(R.color.grey_500))
        }
    }

    override fun getScreenName(): String {
     return "Create Your Own Test - Select Subjects"
    }

    override fun getLayoutId(): Int = R.layout.fragment_select_subjects
}
