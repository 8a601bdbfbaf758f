package com.zalnonia.jioembibe.test.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickHandler
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.BR
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.ChapterData
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import config.FeatureFlags2
import databinding.BaseTestFeedbackBinding
import app.util2.setSafeOnClickListener
import app.binding.LogTags
import app.webbridge.NavigationListener
import app.fragment.ChapterSelectionListener
import app.adapter2.TopSkillAdapter
import app.feedback.model.TestFeedbackViewModel

class TestFBDetailFragment : BaseViewModelFragment<BaseTestFeedbackBinding, TestFeedbackViewModel>(), ChapterSelectionListener, NavigationListener, View.OnClickListener {

    var isDataReady = false

    companion object {
        const val SECTION_TITLE = "section_title"
        const val CHAPTER = "chapter"
        const val TYPE = "data"
        const val FEEDBACK_RESPONSE = "feedback_response"
        const val FILTER = "section_filter"
    }

    private var menuItems: List<SubFeedbackDetailMenuModel>? = null
    lateinit var draweeControllerBuilder: PipelineDraweeControllerBuilder
    var isChapter = false
    private var baseAttemptsResponse: FeedbackAttemptsResponse? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var navigator: TopSkillAdapter? = null
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.base_test_feedback
    }

    fun loadArguments() {
        var args: Bundle? = null
        if (arguments != null) args = arguments
        var OFFLINE_FB_RESPONSE: String? = null
        // The arguments take precedence over the saved state. With neither, the offline response
        // stays null.
        OFFLINE_FB_RESPONSE = if (args != null) {
            args.getString("offline_feedback_response")
        } else if (null != savedInstanceState) {
            savedInstanceState.getString("offline_feedback_response")
        } else {
            null
        }
        viewModel?.setNoFetch(false)
        if (viewModel?.getNoFetch()!!) {
            viewModel?.setTestFeedback(OFFLINE_FB_RESPONSE!!)
        }
        // Each value comes from the arguments when present, otherwise from the saved state. With
        // neither, the !! throws, which setupViews catches and logs, so the remaining setup steps
        // are skipped.
        viewModel?.getSection(if (args == null) savedInstanceState!!.getString(SECTION_TITLE) else args.getString(SECTION_TITLE))
        this.isChapter = if (args == null) savedInstanceState!!.getBoolean(CHAPTER) else args.getBoolean(CHAPTER)
        viewModel?.getFilterType(if (args == null) savedInstanceState!!.getString(FILTER) else args.getString(FILTER))
        viewModel?.getType(if (args == null) savedInstanceState!!.getString(TYPE) else args.getString(TYPE))
    }

    fun setupMenuList() {
        // Two columns. Auto-measure and a non-fixed size let the list height follow its item
        // count.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 2)
        layoutManager.setAutoMeasureEnabled(true)
        binding!!.viewHolderSecond.menuItems.layoutManager = layoutManager
        binding!!.viewHolderSecond.menuItems.setHasFixedSize(false)
        binding!!.viewHolderSecond.menuItems.itemAnimator = DefaultItemAnimator()
        // Nested scrolling is turned off so these lists scroll with their parent instead of on
        // their own.
        binding!!.viewHolderSecond.attemptedItems.isNestedScrollingEnabled = false
        binding!!.viewHolderSecond.performanceAnalysis.isNestedScrollingEnabled = false
    }

     fun showEmptyMenu(selectedSubject: String?) {
        binding!!.viewHolderSecond.menuContainer.visibility = View.GONE
        binding!!.viewHolderSecond.emptyText.visibility = View.VISIBLE
        // In topic mode the hint names both the section and the subject, as in "No topics for
        // <section> - <subject>". Otherwise it names only the subject.
        binding!!.viewHolderSecond.emptyText.hint = if (isChapter) "No topics for " + viewModel?.getAllTheSection(viewModel?.getSectionLabel()!!) + " - " + selectedSubject else "No chapters for $selectedSubject"
        binding!!.viewHolderSecond.emptyImage.visibility = View.VISIBLE
        binding!!.viewHolderSecond.emptyImage.setImageResource(R.drawable.ic_test_fb_topic_empty_response)
    }

     fun showSelectedMenu(selectedSubject: String?) {
        binding?.viewHolderSecond?.showingText?.text = context?.getString(R.string.showing) + " " + selectedSubject
        // The icon changes only for these four labels. Any other label keeps whatever icon the
        // view already has.
        if (selectedSubject == getString(R.string.strong_chapters_in_this_test) ||
            selectedSubject == getString(R.string.strong_topics_in_this_test) ||
            selectedSubject == getString(R.string.chapters_you_got_right) ||
            selectedSubject == getString(R.string.topic_you_got_right)) {
            binding?.viewHolderSecond?.iconImage
                ?.setImageResource(2131232553)
        }
        var menuItemsLength = 0
        if (isChapter) {
            val menuItems: MutableList<SubFeedbackDetailMenuModel> = ArrayList()
            val currentContext = context
            if (currentContext != null) {
                for (revision in viewModel?.getRevisions(currentContext) ?: emptyList()) {
                    // Only revisions whose display name matches the selected topic, ignoring case,
                    // contribute items. With no context, the list stays empty and the empty state
                    // is shown.
                    if (revision.displayName.equals(viewModel?.selectedTopic, ignoreCase = true))
                        // In topic mode the second element of the filtered pair is used. Chapter
                        // mode below uses the first.
                        menuItems.addAll(FeedbackUtils.filterFeedbackItems(currentContext, revision, allSubjectsLabel, isChapter).second)
                }
            }
            menuItemsLength = menuItems.size
            if (menuItemsLength == 0) {
                showEmptyMenu(selectedSubject)
            } else {
                binding?.viewHolderSecond?.menuContainer?.visibility = View.VISIBLE
                binding?.viewHolderSecond?.emptyText?.visibility = View.GONE
                binding?.viewHolderSecond?.emptyImage?.visibility = View.GONE
                getAnalysisSubMenuAdapter().setItems(menuItems)
                getAnalysisSubMenuAdapter().onItemClickListener = SubMenuTabletListener(this)
            }
        } else {
            val chapterItems: MutableList<ChapterData> = ArrayList()
            val currentContext = context
            if (currentContext != null) {
                for (revision in viewModel?.getRevisions(currentContext) ?: emptyList()) {
                    if (revision.displayName.equals(viewModel?.selectedTopic, ignoreCase = true))
                        chapterItems.addAll(FeedbackUtils.filterFeedbackItems(currentContext, revision, allSubjectsLabel, isChapter).first)
                }
            }
            menuItemsLength = chapterItems.size
            if (menuItemsLength == 0) {
                showEmptyMenu(selectedSubject)
            } else {
                binding?.viewHolderSecond?.menuContainer?.visibility = View.VISIBLE
                binding?.viewHolderSecond?.emptyText?.visibility = View.GONE
                binding?.viewHolderSecond?.emptyImage?.visibility = View.GONE
                val sectionLabel = viewModel?.sectionLabel
                // Without a section label the adapter keeps its previous chapters, even though the
                // container is made visible.
                if (sectionLabel != null) {
                    getAnalysisMenuAdapter().setChapters(chapterItems, sectionLabel)
                }
                getAnalysisMenuAdapter().onItemClick = MenuTabletListener(this)
            }
        }
        binding?.viewHolderSecond?.countText?.visibility = View.VISIBLE
        // The count matches the mode. For example, 3 items on a chapter page are passed to
        // _n_topics as 3.
        val summary =
            getString(if (isChapter) R.string._n_topics else R.string._n_chapters, menuItemsLength)
        binding?.viewHolderSecond?.countText?.text = summary
        // Only the block matching the current filter is hidden. Any other filter value leaves both
        // the weakness and strength views as they are.
        if (viewModel?.filterType == getString(R.string.weakness)) {
            binding?.viewHolderSecond?.weaknessTitle?.visibility = View.GONE
            binding?.viewHolderSecond?.weaknessSubtitle?.visibility = View.GONE
            binding?.viewHolderSecond?.weaknessContainer?.visibility = View.GONE
        } else if (viewModel?.filterType == getString(R.string.strength)) {
            binding?.viewHolderSecond?.strengthTitle?.visibility = View.GONE
            binding?.viewHolderSecond?.strengthSubtitle?.visibility = View.GONE
            binding?.viewHolderSecond?.strengthValue?.visibility = View.GONE
            binding?.viewHolderSecond?.strengthContainer?.visibility = View.GONE
        }
    }

    private val isChaptersPage: Boolean
        get() = isChapter

    override fun onClick(view: View) {
        // BACK is used only off the chapters page when the items contain a breakdown. Every other
        // case navigates UP.
        if (!isChaptersPage && FeedbackUtils.containsRcBreakdown(menuItems)) {
            navigateToChapters(menuItems, Direction.BACK)
        } else {
            navigateToChapters(menuItems, Direction.UP)
        }
    }

    override fun onSelectedChapter(
        data: ChapterData,
        progressContentText: String,
        noFetch: Boolean,
        offlineFBResponse: String,
        adapterPosition: Int,
        view: View,
        selected: String
    ) {
        // Only the chapter data is used here. The stored attempts response and the view model's
        // type are passed along instead of the callback's other values.
        navigateToTopic(data, baseAttemptsResponse, viewModel?.getType())
    }

    override fun onSelectedTopic(
        data: ChapterData,
        progressContentText: String,
        adapterPosition: Int,
        view: View,
        selected: String
    ) {
        navigateToSubTopic(data, viewModel?.getType())
    }

    var allSubjectsLabel: String? = null

    var hasSubjectSelection = false



    override fun setupViews() {
        // Data counts as ready only while FeatureFlags2.isPending is false.
        isDataReady = !FeatureFlags2.isPending

        try {
            // Scoping to the activity rather than this fragment shares one TestFeedbackViewModel
            // with everything else in the same activity that uses this factory.
            viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
                TestFeedbackViewModel::class.java
            )
            binding?.setLifecycleOwner(this)
            binding?.setViewModel(viewModel)
            draweeControllerBuilder = Fresco.newDraweeControllerBuilder()
            // Must run before setupMenuList and showSelectedMenu, because it sets isChapter and
            // the section, filter and type those steps read.
            loadArguments()
            setupMenuList()
            // Adapters must exist before showSelectedMenu hands them items.
            setupAdapters()
            binding?.imageIcon?.let { it.setSafeOnClickListener(ClickHandler(this)) }
            bindDetail(viewModel?.attemptsResponse)
            viewModel?.sectionLabel?.let { showSelectedMenu(it) }
        } catch (e: Exception) {
            Log.i(LogTags.TAG, e.toString())
        }
        viewModel?.dataLoaded = true
    }
}
