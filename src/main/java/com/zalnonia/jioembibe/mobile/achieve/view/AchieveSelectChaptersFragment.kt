/*
 * Shows a list of chapters to pick from for a diagnostic test, backed by an AchieveViewModel that
 * is shared across the host activity. setupViews fills in the title, gets the view model, wires
 * the buttons and back handling, and logs the screen open. onViewCreated then either attaches an
 * adapter that is already set, or checks connectivity and starts observing subjects with their
 * chapters. If the device is offline, it shows a toast instead. Later selection changes only
 * redraw the adapter.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import achieve.viewmodel.AchieveViewModel

import selection.ChapterCallback

import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.mobile.achieve.model.SubjectChapters
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.chapter.ChapterDetails

import app.achieve.adapter.ChapterSelectAdapter
import app.cardholder.FragmentDataObserver
import app.databinding5.RecyclerBaseBinding
import app.databinding6.IconTextBinding
import app.elrazo.ClickDispatcher
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.observers2.DispatchingClickListener as SelectChaptersClickListener
import app.webbridge.DialogActionListener

import androidx.navigation.fragment.NavHostFragment

import logging.Logger

import javax.inject.Inject

class AchieveSelectChaptersFragment :
    BaseViewModelFragment<RecyclerBaseBinding, AchieveViewModel>(),
    ChapterSelectionListener, ChapterCallback {

    /**
     * When this is non-null at view creation, it is attached to the list directly and no data
     * request is made.
     */
    @JvmField
    var adapter: ChapterSelectAdapter? = null
    @JvmField
    var subjectChapters: ArrayList<SubjectChapters>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.fragment_achieve_select_chapters
    override fun getScreenName(): String {
        return "Achieve ADT Creation"
    }

    override fun setupViews() {

        // The exam display name fills the placeholder in the string resource.
        binding?.title?.let {
            it.text =
                String.format(
                    resources.getString(R.string.select_your_syllabus_to_ace),
                    UserSession.examDisplayName
                )
        }

        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance. viewModelFactory must be injected before this runs.
        viewModel = ViewModelProviders.of(
            requireActivity(), viewModelFactory
        ).get(AchieveViewModel::class.java)

        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding?.lifecycleOwner = this

        setToolbarVisible(false)
        setHasOptionsMenu(true)

        // Bind click listeners to views
        setupClickListeners()

        // The callback is tied to this fragment's lifecycle, so it is dropped when the fragment is
        // destroyed. While active, back goes up the navigation graph instead of finishing the
        // activity.
        this.activity?.onBackPressedDispatcher?.let {
            it.addCallback(
                this,
                object :
                    OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        NavHostFragment.findNavController(this@AchieveSelectChaptersFragment)
                            .navigateUp()
                    }
                })
        }
        Utils.pushOpenScreen(
            "Diagnostic Test - Select Syllabus"
        )
    }

    override fun onVisibilityChanged(isLoading: Boolean) {
        // Loading state is ignored on this screen
    }

    override fun onResume() {
        super.onResume()
        setBottomBarVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (adapter != null) {
            setupRecyclerView()
        } else {
            // Without an adapter there is nothing to select yet, so the secondary button starts
            // disabled.
            binding?.secondaryButton?.isEnabled = false
            val context = AppGlobals.context
            // Connected means an active cellular, Wi-Fi or Ethernet network
            val isConnected: Boolean
            // API 23 and above read the capabilities of the active network. Older versions fall
            // back to the deprecated NetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                isConnected = try {
                    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    // A network that is only VPN or Bluetooth has none of these transports, so it
                    // counts as offline. Any exception is logged and also treated as offline.
                    capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } catch (e: Exception) {
                    Logger.logError(e)
                    false
                }
            } else {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
                // A null NetworkInfo means there is no active network. A network that is still
                // connecting already counts as connected.
                isConnected = activeNetworkInfo?.isConnectedOrConnecting ?: false
            }
            // Using viewLifecycleOwner removes the observer when the view is destroyed, so a
            // recreated view does not stack duplicate observers.
            if (isConnected) {
                // The observer is bound to this fragment's view lifecycle.
                viewModel?.getSubjectsWithChapters()?.observe(
                    viewLifecycleOwner,
                    FragmentDataObserver(this)
                )
            } else {
                // The offline path shows a custom-view toast only. There is no retry, so the list
                // stays empty until onViewCreated runs again.
                val toastMsg = getString(R.string.please_connect_to_internet)
                val toastBinding = IconTextBinding.inflate(layoutInflater)
                toastBinding.labelText.text = toastMsg
                val toast = Toast(AppGlobals.context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastBinding.root
                toast.show()
            }
        }
    }

    /**
     * The list is vertical and not reversed.
     */
    fun setupRecyclerView() {
        binding?.list?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding?.list?.adapter = adapter
    }

    /**
     * The root is made visible, and each button gets a different dispatcher type that wraps this
     * fragment.
     */
    fun setupClickListeners() {
        binding?.root?.visibility = View.VISIBLE
        binding?.primaryButton?.setOnClickListener(SelectChaptersClickListener(this))
        binding?.banner?.setOnClickListener(ClickDispatcher(this))
        binding?.secondaryButton?.setOnClickListener(OnClickDispatcher(this))
    }

    companion object {
        const val INITIAL_VALUE2 = 0
    }

    /**
     * Any action or input from the error dialog is ignored.
     */
    class InputValueListener : DialogActionListener {
        override fun onAction(type: String, inputValue: String) {
            // Input from the error dialog is not used here
        }
    }

    fun showDialog(errcode: Int) {
        // The dialog is shown only while an activity is attached, which also keeps requireContext
        // from throwing.
        activity?.supportFragmentManager?.let {
            ErrorMessageHelper.showErrorDialog(
                requireContext(),
                errcode,
                it,
                InputValueListener(),
            )
        }
    }

    /**
     * The new selection list is not read. The adapter is fully rebound so every row redraws its
     * state.
     */
    override fun onSelectionChanged(selectedChaptersList: ArrayList<ChapterDetails>) {
        adapter?.notifyDataSetChanged()
    }
}
