/*
 * Runs a tablet screen where the user picks chapters subject by subject, backed by an
 * activity-scoped AchieveViewModel. setupViews shows a loader, then fetches subjects with chapters
 * only when subjectChapters is empty and the device reports a connected network. If it does not
 * fetch, it dismisses the loader itself. Adapter callbacks push selections back here, which update
 * the header count, the per-subject selected totals and the chapter adapter's lists.
 * setChapterListVisible switches between the plain subject list and the chapter pane by swapping
 * the subject adapter's contents.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import achieve.viewmodel.AchieveViewModel
import selection.ChapterCallback
import app.clicks.ClickHandler
import app.databinding5.ChapterDetailBinding
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import app.dialog.LoaderDialog
import app.elrazo.ClickDispatcher
import app.explore.adapter.ChapterAdapter
import app.explore.adapter.SubjectChapterAdapter
import app.fragment.ChapterSelectionListener
import app.home.ui.FragmentObserver
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import app.notifications.UserSession
import app.observers2.DispatchingClickListener
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveSelectChaptersSegmentUtils
import com.zalnonia.jioembibe.mobile.achieve.model.ChapterData
import com.zalnonia.jioembibe.mobile.achieve.model.SubjectChapters
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.chapter.ChapterDetails
import javax.inject.Inject

class AchieveSelectChaptersTabletFragment : BaseViewModelFragment<ChapterDetailBinding, AchieveViewModel>(),
    ChapterSelectionListener, ChapterCallback, SubjectChapterAdapter.OnSubjectClickListener,
    ChapterAdapter.ChapterClickListener {

    /**
     * Must be injected before setupViews runs, since setupViews uses it to get the view model from
     * the activity's store.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var subjectAdapter: SubjectChapterAdapter? = null
    var chapterAdapter: ChapterAdapter? = null
    var isChapterListVisible = false
    /**
     * Full subject list, restored into the subject adapter whenever the chapter pane hides; while
     * it is empty, setupViews fetches data.
     */
    var subjectChapters = ArrayList<SubjectChapters>()

    private val map = HashMap<Any, Any>()

    companion object {
        const val INITIAL_POSITION = 0
    }

    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("screenNameValue") override val screenName: String
        get() {
            return "Achieve ADT Creation"
        }
    override val layoutId: Int
        get() = R.layout.fragment_achieve_select_chapters_tablet

    /**
     * The header always shows chapterCodes.size. The per-subject total, row refresh and analytics
     * event happen only when a subject is selected. For example, three codes with subject 2
     * selected set subjectChapters[2].totalChapterSelected to 3 and redraw row 2.
     */
    override fun onChapterClicked(chapterCodes: ArrayList<String>, position: Int, chapterName: String) {
        binding?.tvActionHeader?.text =
            getString(R.string.choose_one_or_more_chapters_selected, chapterCodes.size.toString())
        if (subjectAdapter != null) {
            val totalSelected = chapterCodes.size
            val selectedPosition = subjectAdapter!!.selectedPosition
            if (selectedPosition != null) {
                // The selected position must index into subjectChapters, or the lookup below
                // throws.
                val pos = selectedPosition.toInt()
                subjectAdapter!!.subjectChapters[pos].totalChapterSelected = totalSelected
                subjectAdapter!!.notifyItemChanged(pos)
                AchieveSelectChaptersSegmentUtils.trackAchieveSubjectChapterSelectedClickEvent(
                    "AD_Subject_Tab_Click",
                    subjectAdapter!!.subjectChapters[pos].name
                )
            }
        }
    }

    override fun onChaptersSelected(subjectList: ArrayList<SubjectChapters>) {
        // The divider is visible only when the reported subject list is empty.
        binding?.dividerView?.visibility = if (subjectList.isEmpty()) View.VISIBLE else View.GONE
    }

    fun onSelectedChaptersReceived(selectedChaptersList: ArrayList<ChapterDetails>) {
    }

    /**
     * Rebuilds the chapter pane from chapterData, mutating the caller's list by prepending the
     * "All Chapters" entry.
     */
    override fun onChapterSelected(chapterData: ArrayList<ChapterData>, selectedChapterCount: String) {
        binding?.tvActionHeader?.text =
            getString(R.string.choose_one_or_more_chapters_selected, selectedChapterCount)
        val allChapter = ChapterData(
            false, "", "", "All Chapters",
            "All Chapters", false
        )
        // Uses ChapterData equality, so an entry comparing equal to this one prevents a second
        // insert on repeated calls.
        if (!chapterData.contains(allChapter)) {
            chapterData.add(0, allChapter)
        }
        // selectedCodes becomes the codes in chapterData that also appear in expandedCodes,
        // without repeats; e.g. expanded {A, C} over chapters A, B, C gives [A, C].
        chapterAdapter?.selectedCodes?.clear()
        var chapter: ChapterData
        val it = chapterData.iterator()
        while (it.hasNext()) {
            chapter = it.next()
            if (chapterAdapter?.expandedCodes?.contains(chapter.code) == true &&
                chapterAdapter?.selectedCodes?.contains(chapter.code) == false
            ) {
                chapterAdapter?.selectedCodes?.add(chapter.code)
            }
        }
        if (chapterAdapter != null) {
            // Becomes null when there is no subject adapter.
            chapterAdapter!!.selectedCode = subjectAdapter?.selectedChapterName
        }
        if (chapterAdapter != null) {
            // The list is mutated in place, so it is cleared before refilling;
            // notifyDataSetChanged then redraws every row.
            chapterAdapter!!.chapterDataList.clear()
            chapterAdapter!!.chapterDataList.addAll(chapterData)
            chapterAdapter!!.notifyDataSetChanged()
        }
    }

    override fun setupViews() {
        // Scoped to the activity, so any other holder that asks the same activity gets this same
        // instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(AchieveViewModel::class.java)
        val arguments = arguments
        if (arguments != null) arguments.getString("from_screen")
        setToolbarVisible(false)
        setBottomBarVisible(false)
        // The callback is tied to this fragment's lifecycle, and while it is active Back navigates
        // up.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (NavHostFragment.findNavController(this@AchieveSelectChaptersTabletFragment)).navigateUp()
                }
            })

        // Dismissed below when offline or when subjects are already loaded.
        LoaderDialog.show(requireContext())
        binding?.btnContinue?.isClickable = false

        binding?.achieveStepper?.titleText?.textSize = 18f
        binding?.achieveStepper?.badgeText?.textSize = 18f
        binding?.achieveStepper?.subtitleText?.textSize = 18f
        binding?.achieveStepper?.footerText?.textSize = 18f
        binding?.achieveStepper?.valueText?.textSize = 18f
        binding?.achieveStepper?.actionText?.textSize = 18f
        // Fetches only when no subjects are held yet.
        if (subjectChapters.size == 0) {

            var isInternet = false
            val cm = AppGlobals.context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            // From API 23 the check counts only an active network with a cellular, Wi-Fi or
            // ethernet transport, and any exception is logged and treated as offline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (cm != null) {
                    try {
                        val network = cm.activeNetwork
                        val capabilities = cm.getNetworkCapabilities(network)
                        if (capabilities != null) {
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            ) {
                                isInternet = true
                            }
                        }
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                }
            } else {
                // Older APIs fall back to the deprecated connected-or-connecting flag.
                val networkInfo = cm.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                    isInternet = true
                }
            }
            // Online starts observing the view model's data, while offline shows a toast and
            // closes the loader.
            if(isInternet) {
                // The view lifecycle is the owner, so updates arrive only while this view exists.
                viewModel?.getSubjectsWithChapters()?.observe(
                    viewLifecycleOwner, FragmentObserver(this)
                )
            } else {
                // Custom offline toast
                val toastBinding = LayoutCustomToastBinding.inflate(layoutInflater)
                toastBinding.labelText.text = getString(R.string.please_connect_to_internet)
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                // Sets a custom view on the toast, built from the inflated icon-and-text layout.
                toast.view = toastBinding.root
                toast.show()
                LoaderDialog.dismiss()
            }
        } else {
            // Subjects are already held, so no fetch starts and the loader closes here.
            LoaderDialog.dismiss()
        }

        binding?.btnContinue?.setOnClickListener(ClickHandler(this))
        binding?.btnBack?.setOnClickListener(DispatchingClickListener(this))

        binding?.infoIcon?.setOnClickListener(ClickDispatcher(this))

        binding?.tvWeekMessage?.let {
            val subtitle = getString(R.string.select_your_syllabus_to_ace)

            // The subtitle resource must hold a placeholder for the exam display name.
            val selectedSubjectText = String.format(subtitle, UserSession.examDisplayName)

            it.text = selectedSubjectText
        }
        binding?.tvTitle?.textSize = 18f
        Utils.pushOpenScreen("Diagnostic Test - Select Syllabus")
    }

    override fun onVisibilityChanged(isFiltersOn: Boolean) {

    }

    /**
     * Clears the subject selection and the chosen chapter codes, then hides the chapter pane,
     * which restores the full subject list. Finally it logs a back event with an empty subject
     * name.
     */
    fun onBackToSubjects() {
        subjectAdapter?.selectedPosition = null
        chapterAdapter?.selectedCodes?.clear()
        setChapterListVisible(false)
        subjectAdapter?.selectedChapters?.let {
            for (chapters in it) {
                chapters.name
            }
        }
        AchieveSelectChaptersSegmentUtils.trackAchieveSubjectChapterSelectedClickEvent(
            "AD_Back_To_Subject_Click", ""
        )
    }

    /**
     * The var isChapterListVisible already generates a JVM setter named setChapterListVisible, so
     * this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("assignChapterListVisible")
    fun setChapterListVisible(visible: Boolean) {
        // Showing the pane makes the subject adapter selectable and reveals the back icon, header,
        // chapter list and back button; hiding reverses all of them.
        isChapterListVisible = visible
        subjectAdapter?.selectable = visible
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding?.ivBack?.visibility = visibility
        binding?.tvActionHeader?.visibility = visibility
        binding?.rvChapters?.visibility = visibility
        binding?.btnBack?.visibility = visibility
        if (visible) {
            // The subject adapter shows its selectedChapters when that is non-null; otherwise its
            // contents are left unchanged.
            subjectAdapter?.let { adapter ->
                adapter.selectedChapters?.let { chapters ->
                    adapter.subjectChapters.clear()
                    adapter.subjectChapters.addAll(chapters)
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            // On hide, the adapter is refilled from this fragment's full subjectChapters.
            subjectAdapter?.let { adapter ->
                adapter.subjectChapters.clear()
                adapter.subjectChapters.addAll(subjectChapters)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows an error dialog for the given message resource through the activity's fragment
     * manager, and does nothing while the fragment has no activity.
     */
    fun showTypeSelectionDialog(message: Int) {
        activity?.supportFragmentManager?.let {
            ErrorMessageHelper.showErrorDialog(requireContext(), message, it,
                ChapterTypeInputListener()
            )
        }
    }
}
