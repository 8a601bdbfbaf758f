/*
 * Shows a school's banner and its tab sections, built from two requests that the view model runs
 * in parallel: the assignments data and the classes data. fetchAssignments and
 * fetchMySchoolClasses each set their own view-model flag (isLoading, isRefreshing) to false
 * before the request and to true once it ends. Both then call updateTabsInfo, which does nothing
 * until both flags are true. It filters the tabs and publishes the result into mySchoolLiveData,
 * whose observer in setupViews binds the images and names and the sections adapter. Tab clicks
 * from the adapter change which tab is selected, record the screen type, track a page view and
 * switch the child navigation host. onDestroy clears both live data values, so the null checks in
 * setupViews trigger new requests next time.
 */
package com.zalnonia.jioembibe.myschool.view

import home.adapter.MySchoolSectionsAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import app.elrazo.ClickDispatcher
import com.bumptech.glide.Glide
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.MySchoolDataModel
import com.zalnonia.jioembibe.common.domain.model.home.TabsInfo
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding6.IconTextBinding
import app.databinding9.AbstractSchoolBinding
import javax.inject.Inject
import app.fragment.ChapterSelectionListener
import app.dialog.LoaderDialog
import logging.Logger
import app.notifications.UserSession
import app.viewmodel2.MySchoolDetailsViewModel

class MySchoolFragment : BaseViewModelFragment<AbstractSchoolBinding, MySchoolDetailsViewModel>(), ChapterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Kept across emissions of mySchoolLiveData and replaced only when a different data object
     * arrives.
     */
    private var adapter: MySchoolSectionsAdapter? = null
    /**
     * Null until a tab is clicked; resetScreenType then falls back to the classes label.
     */
    private var screenType: String? = null
    /**
     * Taken from the first school of the first item of the first carousel. It is "" when any step
     * is null, and it keeps its previous value when an empty list makes get(0) throw.
     */
    private var schoolId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_school
    }

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MySchoolDetailsViewModel::class.java]
        // Sets the page session screen type before any data or tab click exists, so it holds the
        // default classes label from the start.
        resetScreenType()
        viewModel?.mySchoolLiveData?.let { mySchoolLiveData ->
            mySchoolLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    it?.let { mySchoolData ->
                        try {
                            val carousels = mySchoolData.carousels
                            // The exception caught below is thrown by get(0) on an empty list; a
                            // null at any step gives "" instead.
                            schoolId = carousels?.get(0)?.data?.get(0)?.school?.get(0)?.id ?: ""
                        } catch (exception: Exception) {
                            Logger.logError("Exception in school Id")
                        }
                        // Each image is loaded only when its view exists in the bound layout.
                        if (binding?.ivSchoolImage != null) {
                            Glide.with(requireContext())
                                .load(mySchoolData.bannerInfo?.schoolImageUrl)
                                .into(binding!!.ivSchoolImage)
                        }
                        if (binding?.ivSchoolLogo != null) {
                            Glide.with(requireContext())
                                .load(mySchoolData.bannerInfo?.schoolLogoUrl)
                                .into(binding!!.ivSchoolLogo)
                        }
                        binding?.tvSchoolName?.text = mySchoolData.bannerInfo?.schoolName
                        val schoolBranch = mySchoolData.bannerInfo?.schoolBranch
                        if (schoolBranch != null) {
                            binding?.tvSchoolLocation?.visibility = View.VISIBLE
                            binding?.tvSchoolLocation?.text = schoolBranch
                        }
                        // Built again when a new data object arrives; otherwise reused, and tab
                        // changes reach it only through the diff below.
                        if (adapter == null || adapter?.homeResponse !== mySchoolData) {
                            adapter = MySchoolSectionsAdapter(
                                "my-school",
                                requireActivity(),
                                mySchoolData,
                                { tid: String, bundle: Bundle ->
                                    val tabsInfo = ArrayList<TabsInfo>()
                                    viewModel?.mySchoolLiveData
                                        ?.value
                                        ?.tabsInfo
                                        ?.forEach { tabsInfo.add(it.copy(isSelected = false)) }
                                    // Only these two tids select a tab and navigate. Any other tid
                                    // leaves every tab unselected, but the diff below still runs.
                                    when (tid) {
                                        "my-classes" -> {
                                            tabsInfo.firstOrNull { it.tid == "my-classes" }?.isSelected =
                                                true
                                            screenType = "User Home - School - Classes"
                                            resetScreenType()
                                            trackPageView()
                                            navigateTo(R.id.mySchoolClassesFragment)
                                        }
                                        "my-assignments" -> {
                                            tabsInfo.firstOrNull { it.tid == "my-assignments" }?.isSelected =
                                                true
                                            screenType = "User Home - School -  My Assignments"
                                            resetScreenType()
                                            trackPageView()
                                            navigateTo(R.id.mySchoolAssignmentFragment)
                                        }
                                    }
                                    adapter?.let { adapter ->
                                        val trackDiffCallback = MySchoolSectionsAdapter.TabsDiffCallback(
                                            adapter.homeResponse.tabsInfo ?: ArrayList(),
                                            tabsInfo
                                        )

                                        // The diff must be computed before the clear on the next
                                        // line. The callback holds the same list object, so
                                        // clearing it first would make the diff compare an empty
                                        // old list.
                                        val diffResult = DiffUtil.calculateDiff(trackDiffCallback)
                                        adapter.homeResponse.tabsInfo?.clear()
                                        adapter.homeResponse.tabsInfo?.addAll(tabsInfo)
                                        diffResult.dispatchUpdatesTo(adapter)
                                    }
                                },
                                { _, _, _, _, _, _ ->
                                },
                            )
                        }
                        // Set on every emission, including when the existing adapter is reused.
                        binding?.rvSchool?.adapter = adapter
                    }
                },
            )
        }
        // Requests assignments only when the view model holds no school data yet, such as on first
        // open or after onDestroy cleared it. Offset "0" with size 100 asks for the first page.
        if (viewModel?.mySchoolLiveData?.value == null) {
            if (isInternetAvailable(requireContext())) {
                fetchAssignments("0")
            } else {
                showNoInternetToast()
            }
        }
        binding?.swipeRefresh?.setOnRefreshListener {
            // Pulling down fetches the assignments and the classes again.
            if (isInternetAvailable(requireContext())) {
                fetchAssignments("0")
                fetchMySchoolClasses("0")
            } else {
                // No request will run to stop the spinner, so it is stopped here.
                binding?.swipeRefresh?.isRefreshing = false
                showNoInternetToast()
            }
        }

        // If classes data is already present, the elvis expression ends there. Otherwise classes
        // are fetched, or the toast is shown when offline; the expression's value is unused.
        viewModel?.mySchoolDetailsLiveData?.value ?: if (isInternetAvailable(requireContext())) {
            fetchMySchoolClasses("0")
        } else {
            showNoInternetToast()
        }
        binding?.ivBack?.setOnClickListener(ClickDispatcher(this))
    }

    override fun getScreenName(): String {
        // Fixed name, independent of the selected tab; trackPageView reports the tab from
        // PageSessionIdData instead.
        return "User Home - School -  Assignments"
    }

    /**
     * On reconnect both requests run again. updateTabsInfo waits for both to end, whatever order
     * they finish in.
     */
    override fun onVisibilityChanged(connected: Boolean) {
        if (!connected) {
            showNoInternetToast()
        } else {
            fetchMySchoolClasses("0")
            fetchAssignments("0")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.mySchoolDetailsLiveData?.value = null
        viewModel?.mySchoolLiveData?.value = null
    }

    private fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network's capabilities are checked. Cellular, Wi-Fi or Ethernet
        // transport counts as available, and a null network or capabilities gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
            } catch (e: Exception) {
                Logger.logException(e)
                false
            }
        } else {
            // Below API 23 the older NetworkInfo is used; a connecting network counts as available
            // and no active network gives false.
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }

    private fun showNoInternetToast() {
        // The custom layout is inflated with the fragment's inflater, while the toast itself takes
        // the context from AppGlobals.
        val toastBinding = IconTextBinding.inflate(layoutInflater)
        toastBinding.labelText.text = getString(R.string.please_connect_to_internet)
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = toastBinding.root
        toast.show()
    }

    private fun fetchAssignments(offset: String) {
        // Here false means the assignments response is pending. Success and error both set it
        // true, which is what updateTabsInfo waits for.
        viewModel?.isLoading = false
        viewModel?.getMySchoolDetails(
            hashMapOf(
                "exam" to UserSession.exam,
                "goal" to UserSession.goal,
                "offset" to offset,
                "size" to "100",
            ),
        )?.observe(viewLifecycleOwner, Observer {
            it?.let { responseData ->
                when (responseData.status) {
                    DataWrapper.Status.LOADING -> {
                        // The loader dialog is shown only if it is not already up and no
                        // pull-to-refresh is running, so a refresh shows only its own spinner.
                        if (!LoaderDialog.isShowing()) {
                            if (binding?.swipeRefresh?.isRefreshing != true) {
                                context?.let { LoaderDialog.show(it) }
                            }
                        }
                    }
                    DataWrapper.Status.ERROR -> {
                        // An error still counts as finished, so the classes result can be
                        // published. cachedMySchoolData keeps whatever it held before.
                        viewModel?.isLoading = true
                        binding?.swipeRefresh?.isRefreshing = false
                        try {
                            // An IllegalArgumentException thrown while dismissing is logged, and
                            // the shared dialog reference is cleared either way.
                            if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) LoaderDialog.dialog?.dismiss()
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                    }
                    DataWrapper.Status.SUCCESS -> {
                        viewModel?.isLoading = true
                        try {
                            if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) LoaderDialog.dialog?.dismiss()
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        binding?.swipeRefresh?.isRefreshing = false
                        // A non-null payload of another type would throw ClassCastException here.
                        // Its tabs are reversed once here, so a later updateTabsInfo on the same
                        // data keeps their order.
                        viewModel?.cachedMySchoolData = (responseData.data as MySchoolDataModel?)
                            ?.apply { tabsInfo?.reverse() }
                        // Publishes only if the classes request has also finished.
                        updateTabsInfo(this)
                    }
                }
            }
        })
    }

    private fun fetchMySchoolClasses(offset: String) {
        // Here false means the classes response is pending; updateTabsInfo waits until this
        // request sets it true.
        viewModel?.isRefreshing = false
        viewModel?.getAllMySchoolClasses(
            hashMapOf(
                "examCode" to UserSession.examCode,
                "goalCode" to UserSession.primaryGoalCode,
                "offset" to offset,
                "size" to "100",
            ),
        )?.observe(viewLifecycleOwner, {
            when (it.status) {
                DataWrapper.Status.SUCCESS -> {
                    viewModel?.isRefreshing = true
                    binding?.swipeRefresh?.isRefreshing = false
                    // Any data type other than MySchoolDataModel makes this cast throw.
                    viewModel?.latestMySchoolData = it.data as MySchoolDataModel?
                    updateTabsInfo(this)
                }
                DataWrapper.Status.ERROR -> {
                    // On error the previous latestMySchoolData is kept, and the tabs are still
                    // published from the cached data.
                    viewModel?.isRefreshing = true
                    updateTabsInfo(this)
                }
                DataWrapper.Status.LOADING -> {
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers are tied to the view, so they are removed before this.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        resetScreenType()
        binding?.txtHeroBannerActionGoalSwitch?.text = UserSession.examDisplayName
        trackPageView()
    }

    private fun navigateTo(to: Int) {
        val controller =
            (childFragmentManager.findFragmentById(R.id.navMySchoolFragment) as NavHostFragment).navController
        // Navigation is skipped when already on the destination. Otherwise the current destination
        // is popped inclusively, so only one tab screen stays on the back stack. For example,
        // going from classes to assignments removes classes and pushes assignments, and -1 means
        // no animation. With no current destination the options are null.
        if (controller.currentDestination?.id != to) {
            controller.navigate(
                to,
                null,
                controller.currentDestination?.let {
                    NavOptions.Builder()
                        .setPopUpTo(it.id, true)
                        .setExitAnim(-1)
                        .setEnterAnim(-1)
                        .setPopExitAnim(-1)
                        .setPopEnterAnim(-1)
                        .build()
                },
            )
        }
    }

    private fun resetScreenType() {
        // Falls back to the classes label while no tab has been chosen.
        PageSessionIdData.mainScreenType = screenType ?: "User Home - School - Classes"
    }

    private fun trackPageView() {
        // The two known screen types map to themselves and anything else is reported as Classes.
        // The school id is sent as "" when it is not yet known.
        Utils.pushSchoolScreenEvent(
            when (PageSessionIdData.mainScreenType) {
                "User Home - School - Classes" -> "User Home - School - Classes"
                "User Home - School -  My Assignments" -> "User Home - School -  My Assignments"
                else -> "User Home - School - Classes"
            },
            schoolId ?: "",
        )
    }

    companion object {
        // Runs only once both the assignments and the classes responses have arrived
        fun updateTabsInfo(fragment: MySchoolFragment) {
            // Both flags are true only after each request has finished. For example, if
            // assignments succeed first, isLoading is true and isRefreshing is false, so this
            // returns. When classes then succeed, it runs.
            if (fragment.viewModel?.isLoading == true && fragment.viewModel?.isRefreshing == true) {
                val list = ArrayList<TabsInfo>()
                // When the cached data or its tabs are null, nothing is published and no
                // navigation happens.
                fragment.viewModel?.cachedMySchoolData?.tabsInfo?.let { tabs ->
                    tabs.forEach {
                        // The classes tab is kept and selected only when the classes response has
                        // carousels. The assignments tab is kept only when the assignments data
                        // has carousels, and its isSelected is left as it was. Tabs with any other
                        // tid are dropped.
                        when {
                            it.tid.equals(
                                "my-classes",
                                ignoreCase = true,
                            ) && !fragment.viewModel?.latestMySchoolData?.carousels.isNullOrEmpty()
                            -> {
                                it.isSelected = it.tid.equals(
                                    "my-classes",
                                    ignoreCase = true,
                                )
                                list.add(it)
                            }
                            it.tid.equals(
                                "my-assignments",
                                ignoreCase = true,
                            ) && !fragment.viewModel?.cachedMySchoolData?.carousels.isNullOrEmpty()
                            -> {
                                // Example: tabs [my-assignments, my-classes], classes carousels
                                // empty and two assignment carousels give the list
                                // [my-assignments].
                                list.add(it)
                            }
                        }
                    }
                    // With no class carousels, the child host is moved to the assignments screen.
                    if (fragment.viewModel?.latestMySchoolData?.carousels.isNullOrEmpty())
                        fragment.navigateTo(R.id.mySchoolAssignmentFragment)
                    // The filtered list replaces the cached tabs. A later call with the same
                    // cached object only sees these tabs, so a dropped tab returns only after a
                    // new assignments response.
                    fragment.viewModel?.cachedMySchoolData?.tabsInfo = list
                    // Setting this value fires the observer in setupViews, which builds the
                    // sections adapter for the new data object.
                    fragment.viewModel?.mySchoolLiveData?.value =
                        fragment.viewModel?.cachedMySchoolData
                    fragment.viewModel?.mySchoolDetailsLiveData?.value =
                        fragment.viewModel?.latestMySchoolData
                }
            }
        }
    }
}
