package com.zalnonia.jioembibe.practice.view

import adapters2.SectionAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding4.PracticeBaseBinding
import app.learn.summary.ResultObserver2
import app.model.request.PracticeRequest
import app.notifications.UserSession
import app.practice.summary.AppCloseBackCallback
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.practice.data.PracticeRemoteDataSource
import com.zalnonia.jioembibe.practice.data.PracticeRepository
import com.zalnonia.jioembibe.practice.viewmodel.PracticeViewModel
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest
import javax.inject.Inject

/**
 * The practice tab ("Practice Home"): the practice sections of the learner's exam, the chapters
 * last practised filling its "continue practice" section, kept in the section cache so that the
 * tab shows them at once the next time; back asks whether to close the app.
 */
class PracticeFragment : BaseViewModelFragment<PracticeBaseBinding, PracticeViewModel>(), NavigationListener, DialogActionListener {

    val logTag = "PracticeFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var sectionAdapter: SectionAdapter? = null
    private var subject = "all"

    override fun getLayoutId() = R.layout.fragment_practice

    override fun getScreenName() = "Practice Home"

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PracticeViewModel::class.java]
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        binding?.practiceList?.layoutManager = LinearLayoutManager(context)
        binding?.refreshLayout?.setOnRefreshListener { loadPractice() }
        // The shell's toolbar shows on the tab again, after a summary hid it.
        setToolbarVisible(true)
        activity?.onBackPressedDispatcher?.addCallback(this, AppCloseBackCallback(this, this))
        viewModel?.sectionData?.observe(viewLifecycleOwner, Observer { if (!it.isNullOrEmpty()) postSections(it) })
        viewModel?.loadCachedSections(subject)
        loadPractice()
    }

    /** Fetches the practice sections, then the chapters to continue, which ResultObserver2 merges in. */
    fun loadPractice() {
        val request = PracticeRequest(UserSession.board, UserSession.userId, UserSession.primaryExam, UserSession.exam,
            UserSession.examName, UserSession.examCode, UserSession.goal, UserSession.primaryGoalCode, "android")
        viewModel?.getPractice(request)?.observe(viewLifecycleOwner, Observer { result ->
            binding?.refreshLayout?.isRefreshing = false
            when (result.status) {
                DataWrapper.Status.SUCCESS -> {
                    val sections = result.data.orEmpty()
                    val remote = viewModel?.practiceUseCase?.repository?.remoteSource ?: return@Observer postSections(sections)
                    val continueRequest = PaginationRequest(UserSession.board, UserSession.userId, UserSession.primaryExam, UserSession.exam,
                        UserSession.examName, UserSession.examCode, UserSession.goal, UserSession.primaryGoalCode, "CONTINUEPRACTISE", 0, 10)
                    resultLiveData { PracticeRepository(PracticeRemoteDataSource(remote)).continuePractice(continueRequest) }
                        .observe(viewLifecycleOwner, ResultObserver2(sections, this))
                }
                DataWrapper.Status.ERROR -> if (sectionAdapter == null) {
                    binding?.serverDownBinding?.rootLayout?.visibility = View.VISIBLE
                    binding?.practiceList?.visibility = View.GONE
                }
                else -> {}
            }
        })
    }

    fun showContentView() {
        binding?.serverDownBinding?.rootLayout?.visibility = View.GONE
        binding?.blurView?.visibility = View.GONE
        binding?.practiceList?.visibility = View.VISIBLE
    }

    /** The subjects the tab filters by: the sections are those of the first until another is picked. */
    fun setupSubjects(subjects: List<String>) {
        if (subject == "all" && subjects.isNotEmpty()) subject = subjects[0]
    }

    fun postSections(sections: List<Section>) {
        showContentView()
        val adapter = sectionAdapter ?: context?.let { SectionAdapter(it, sections) }?.also {
            it.setNavigationListener(this)
            sectionAdapter = it
            binding?.practiceList?.adapter = it
        }
        adapter?.setSections(sections)
        adapter?.notifyDataSetChanged()
    }

    /** Keeps the sections under the practice page of this learner, exam and subject. */
    fun saveSectionsToDb(sections: List<Section>) {
        val repo = DataRepo()
        sections.forEach {
            it.page = "practice"
            it.child_id = UserSession.userId
            it.subject = subject
            it.grade = UserSession.primaryExam
            it.goal = UserSession.primaryGoalCode
            it.exam = UserSession.examCode
            it.locale = LocaleHelper.currentLocale
            repo.saveSection(it)
        }
    }

    override fun navigateTo(pageName: String, bundle: Bundle) = navigateToScreen(pageName, bundle)

    override fun onAction(type: String, inputValue: String) {
        // As on the learn tab, the app-close dialog's "close_video" closes every activity of the task.
        if (type == "close_video") activity?.finishAffinity()
    }
}
