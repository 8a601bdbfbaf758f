/*
 * Shows one cheat sheet as HTML in a web view, under its title and banner. setupViews must run
 * first: it sets viewModel, and loadCheatSheet reads the remote source from it. With an id,
 * loadCheatSheet serves the cached page or fetches it, handing the result and the id to
 * CheatSheetObserver. Without one, the chapter detail request is observed by FragmentObserver;
 * both observers receive this fragment.
 */
package com.zalnonia.jioembibe.practice.view

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.binding4.CheatSheetBaseBinding
import app.dialog.ShareBottomSheetDialog
import app.home.ui.FragmentObserver
import app.listeners.ClickDispatcher
import app.practice.summary.CheatSheetObserver
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDataRepo
import com.zalnonia.jioembibe.practice.data.PracticeRemoteDataSource
import com.zalnonia.jioembibe.practice.data.PracticeRepository
import com.zalnonia.jioembibe.practice.viewmodel.PracticeViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import javax.inject.Inject

/**
 * The cheat sheet that Utils.cheatSheet names ("to_cheat_sheet"): its page by its id, or, with no
 * id, by the cheat sheet of the chapter it names; a page once fetched is kept in the book cache
 * under "cheatsheet-<id>".
 */
class CheatSheetFragment : BaseViewModelFragment<CheatSheetBaseBinding, PracticeViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var deepLink = ""
    var bottomSheet: ShareBottomSheetDialog? = null

    override fun getLayoutId() = R.layout.fragment_cheat_sheet

    override fun getScreenName() = "Cheat Sheet"

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PracticeViewModel::class.java]
        binding?.appBarBinding?.iconView?.setOnClickListener { activity?.onBackPressed() }
        binding?.shareContainer?.setOnClickListener(ClickDispatcher(this))
        // With no sheet set, only the error toast shows, and the title, banner and page stay
        // empty.
        val sheet = Utils.cheatSheet ?: return showError()
        showTitle(sheet.title)
        // The banner is sized to the image view's current width, which is 0 until that view has
        // been laid out.
        context?.let { ctx -> binding?.bannerImage?.let { Utils.loadImage(ctx, sheet.imgUrl, it, it.width) } }
        val id = sheet.cheatSheetId
        // An empty id counts as absent and takes the chapter route, where missing practice,
        // learnmap or level values go as "".
        if (!id.isNullOrEmpty()) loadCheatSheet(id)
        else viewModel?.practiceUseCase?.getChapterDetail(sheet.practiceId ?: "", sheet.learnmapId ?: "", sheet.level ?: "")
            ?.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    fun showTitle(title: String?) {
        binding?.titleView?.text = title
        binding?.appBarBinding?.titleText?.text = title
    }

    fun loadCheatSheet(id: String) {
        val cached = BookDataRepo().getBookDBModel(id, "cheatsheet-$id")?.cheatsheetData
        // An empty cached page counts as a miss, so it is fetched again.
        if (!cached.isNullOrEmpty()) return emitCheatSheetData(cached)
        // Without the view model's remote source nothing is fetched, and only the toast shows.
        val remote = viewModel?.practiceUseCase?.repository?.remoteSource ?: return showError()
        resultLiveData { PracticeRepository(PracticeRemoteDataSource(remote)).getCheatsheet(id) }
            .observe(viewLifecycleOwner, CheatSheetObserver(this, id))
    }

    fun emitCheatSheetData(page: String) {
        // The page is passed as HTML text with a null base URL, so relative links in it have
        // nothing to resolve against.
        binding?.cheatWebView?.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }

    fun showError() {
        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
    }
}
