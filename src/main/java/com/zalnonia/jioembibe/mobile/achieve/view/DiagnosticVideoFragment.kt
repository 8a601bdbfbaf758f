/*
 * Plays a bundled intro video while asking AchieveViewModel to load test tiles, retrying the
 * request after a two-second delay and showing an alert dialog once six attempts are used up.
 * setupViews starts playback, schedules the first load and attaches observers to the view model's
 * loading, tiles and progress data. When onVisibilityChanged finds no network, it shows a
 * no-network dialog whose retry button comes back through onAction, and both paths call
 * retryGenerateDiagnostic again. navigateTo moves on to the generate-diagnostic screen, and
 * onDestroyView stops playback and drops any pending load.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import achieve.callbacks.ResultObserver
import achieve.viewmodel.AchieveViewModel
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.achieve.listeners.DiagnosticVideoCompletionListener
import app.achieve.listeners.DiagnosticVideoInputListener
import app.achieve.listeners.DiagnosticVideoPreparedListener
import app.achieve.listeners.SelectedSubjectAlertDialog
import app.cardholder.FragmentDataObserver
import app.databinding5.AbstractVideoBinding
import app.fragment.ChapterSelectionListener
import app.home.ui.FragmentObserver
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.android.gms.common.util.DeviceProperties
import logging.Logger
import javax.inject.Inject
import app.util2.FeatureFlags2

class DiagnosticVideoFragment : BaseViewModelFragment<AbstractVideoBinding, AchieveViewModel>(), ChapterSelectionListener, NavigationListener, DialogActionListener {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sessionId: String
    /**
     * retryCount is never reset in this class, so the first call and every later retry from
     * onVisibilityChanged or onAction share one budget of maxRetries attempts.
     */
    var retryCount = 0
    var maxRetries = 6
    var pendingNavigation = false
    /**
     * Bound to the main looper so the delayed load runs on the UI thread; onDestroyView clears its
     * queue.
     */
    private val retryHandler = Handler(Looper.getMainLooper())
    override fun getScreenName(): String {
        return "Sincerity Score Video"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_diagnostic
    }

    override fun setupViews() {
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(AchieveViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        // A missing session_id argument leaves sessionId empty rather than uninitialized, so
        // reading this lateinit field in the delayed load cannot throw.
        sessionId = arguments?.getString("session_id", "") ?: ""
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        var path = ""
        // requestedOrientation 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so the tablet clip
        // is used only on a tablet whose activity requests landscape; any other request, including
        // unspecified, gets the phone clip.
        if (DeviceProperties.isTablet(resources) && requireActivity().requestedOrientation == 0) {
            path = "android.resource://" + activity?.packageName + "/" + R.raw.initialization_scene_tablet
        } else {
            path = "android.resource://" + activity?.packageName + "/" + R.raw.initialization_scene
        }
        binding?.videoView?.setVideoPath(path)
        val videoURI = Uri.parse(path)
        binding?.videoView?.setVideoURI(videoURI)
        binding?.videoView?.start()
        binding?.videoView?.setOnPreparedListener(DiagnosticVideoPreparedListener(this))
        // The path is wrapped in a Ref.ObjectRef holder before it is handed to the completion
        // listener.
        binding?.videoView?.setOnCompletionListener(DiagnosticVideoCompletionListener(this, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = path }))
        retryGenerateDiagnostic()
        viewModel?.loadingLiveData?.observe(viewLifecycleOwner, ResultObserver(this))
        viewModel?.testTilesLiveData?.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel?.progressLiveData?.observe(
            viewLifecycleOwner,
            FragmentDataObserver(this)
        )
        // The flag is cleared before navigating up, so the deferred navigation happens once and
        // not again the next time the view is created.
        if (pendingNavigation) {
            pendingNavigation = false
            findNavController().navigateUp()
        }
    }
    /**
     * Example: the first call moves retryCount from 0 to 1 and posts one load 2000 ms later; calls
     * two to six do the same, and the seventh finds retryCount equal to maxRetries of 6, so it
     * shows the test_generation_failed dialog instead of scheduling a load.
     */
    fun retryGenerateDiagnostic() {
        if (retryCount < maxRetries) {
            retryCount++
            retryHandler.postDelayed({
                // Passes the fragment itself to loadTestTiles along with the session id.
                viewModel?.loadTestTiles(sessionId, this)
            }, 2000)
        } else {
            SelectedSubjectAlertDialog(DiagnosticVideoInputListener(this), "test_generation_failed").show(childFragmentManager.beginTransaction(), SelectedSubjectAlertDialog::class.java.name)
        }
    }

    /**
     * Only the generate_diagnostic page is handled; any other name is ignored. popUpTo with
     * inclusive removes the chapter-selection destination and everything above it from the back
     * stack, so pressing back on the next screen skips both it and this video;
     * FeatureFlags2.enabled picks the phone or the tablet chapter-selection id.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        if (pageName == "generate_diagnostic") {
            if (FeatureFlags2.enabled) {
                findNavController().navigate(
                    R.id.action_nav_diagnostic_video_to_nav_generate_diagnostic,
                    bundle,
                    navOptions { popUpTo(R.id.nav_achieve_select_chapters) { inclusive = true } }
                )
            } else {
                findNavController().navigate(
                    R.id.action_nav_diagnostic_video_to_nav_generate_diagnostic,
                    bundle,
                    navOptions { popUpTo(R.id.nav_achieve_select_chapters_tablet) { inclusive = true } }
                )
            }
        }
    }

    /**
     * The isConnected argument is not read; connectivity is checked again here. On API 23 and
     * later, the active network counts only if it has a cellular, Wi-Fi or Ethernet transport, and
     * any exception is logged and treated as offline; older versions use isConnectedOrConnecting.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {
        val isNetworkAvailable = run {
            val connMgr = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connMgr.activeNetwork
                try {
                    val actNtwrk = connMgr.getNetworkCapabilities(network)
                    actNtwrk != null && (actNtwrk.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR)
                            || actNtwrk.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI)
                            || actNtwrk.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET))
                } catch (e: Exception) {
                    Logger.logError(e)
                    false
                }
            } else {
                @Suppress("DEPRECATION")
                val networkInfo = connMgr.activeNetworkInfo
                @Suppress("DEPRECATION")
                networkInfo != null && networkInfo.isConnectedOrConnecting
            }
        }
        // When online, another retry is scheduled and any custom dialog is dismissed. When
        // offline, no_network_dialog is shown with this fragment as its button listener, so its
        // retry button arrives at onAction.
        when (isNetworkAvailable) {
            true -> {
                retryGenerateDiagnostic()
                Utils.customScreenDialog?.dismiss()
            }
            false -> {
                Utils.showDialog(
                    dialogConstant = "no_network_dialog",
                    fragmentManager = requireActivity().supportFragmentManager,
                    buttonClickListener = this
                )
            }
        }
    }

    /**
     * Only the retry action is handled. The same connectivity check runs against
     * AppGlobals.context rather than requireContext, which throws once the fragment is detached.
     */
    override fun onAction(type: String, inputValue: String) {
        if (type == "retry") {
            val isNetworkAvailable = run {
                val connMgr = AppGlobals.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val network = connMgr.activeNetwork
                    try {
                        val actNtwrk = connMgr.getNetworkCapabilities(network)
                        actNtwrk != null && (actNtwrk.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR)
                                || actNtwrk.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI)
                                || actNtwrk.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET))
                    } catch (e: Exception) {
                        Logger.logError(e)
                        false
                    }
                } else {
                    @Suppress("DEPRECATION")
                    val networkInfo = connMgr.activeNetworkInfo
                    @Suppress("DEPRECATION")
                    networkInfo != null && networkInfo.isConnectedOrConnecting
                }
            }
            when (isNetworkAvailable) {
                true -> {
                    // The dialog is dismissed before the retry is scheduled, and the retry still
                    // counts against the shared budget of six.
                    Utils.customScreenDialog?.dismissDialog()
                    retryGenerateDiagnostic()
                }
                false -> {
                    // An offline retry only shows a toast and does not use up a retry attempt.
                    Toast.makeText(context, context?.getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        binding?.videoView?.stopPlayback()
        // A null token removes every pending callback, so a load posted by retryGenerateDiagnostic
        // cannot run after the view and its binding are gone.
        retryHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the fragment lifecycle: it pauses here and resumes in onResume.
        binding?.videoView?.pause()

    }

    override fun onResume() {
        super.onResume()
        binding?.videoView?.resume()

    }
}
