/*
 * Runs the launcher screen before sign-in: it clears sign-in state, binds the activity-scoped
 * OrgExistsViewModel, observes org-exists and success-story data, wires three text views to click
 * dispatchers, and asks for fine location when the user is not logged in. Location goes from the
 * permission dialog or snackbar, to a request with code 34, to requestLocation, to
 * LocationHelper.checkLocationSettings. A settings result with code 5 in onActivityResult starts
 * updates, and onLocationChanged stores the coordinates and sends them to SegmentUtils.
 * startCounter launches a coroutine that keeps adding small random amounts to a number shown in
 * the ticker view. onPause drops the helper and cancels that coroutine, and onResume observes
 * success stories again.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import app.elrazo.ClickDispatcher as PrimaryActionClickListener
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.fragment.ChapterSelectionListener
import app.listeners.ClickDispatcher as SecondaryActionClickListener
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.android.material.snackbar.Snackbar
import com.robinhood.ticker.TickerView
import app.databinding8.TickerContentBinding
import app.util2.setSafeOnClickListener
import onboarding.listeners.LauncherTokenObserver
import onboarding.listeners.LocationPermissionClickListener
import onboarding.listeners.SuccessStoryObserver
import onboarding.listeners.ClickDispatcher as TertiaryActionClickListener
import location.LocationHelper
import location.LocationListener
import app.adapter.ClickHandler as LocationRationaleActionListener
import app.viewmodel3.OrgExistsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Random
import javax.inject.Inject

/**
 * The LocationListener callbacks come from the helper; onVisibilityChanged from
 * ChapterSelectionListener does nothing here.
 */
class WL_LauncherFragment : BaseViewModelFragment<TickerContentBinding, OrgExistsViewModel>(), ChapterSelectionListener,
    LocationListener {
    /**
     * onPause sets this to null, and requestLocation and onActivityResult rebuild it, so a
     * reference to it is only valid until the next pause.
     */
    var locationHelper: LocationHelper? = null
    var locationSnackbar: Snackbar? = null
    /**
     * Despite its name, this holds the number shown in the ticker: startCounter seeds it and
     * update raises it.
     */
    var countdownMillis = 0L

    /**
     * Handle to the ticker loop so that onPause can cancel it.
     */
    var counterJob: Job? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // Clears the stored device token before the sign-in flow starts.
        AppConstants.deviceToken = ""
        SegmentUtils.trackSignInLoadStart()
        PageSessionIdData.loginPageSessionId = Utils.generateUuid()

        // Scoped to the activity through requireActivity, so fragments of the same activity share
        // this instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[OrgExistsViewModel::class.java]
        with(binding) {
            // Setting a lifecycle owner lets LiveData used in the layout's bindings update the
            // views.
            this?.lifecycleOwner = this@WL_LauncherFragment
            this?.setViewModel(this@WL_LauncherFragment.viewModel)
        }
        // Observed with viewLifecycleOwner, so the observer is removed when this fragment's view
        // is destroyed.
        viewModel?.checkOrgExists()?.observe(viewLifecycleOwner, LauncherTokenObserver(this))

        persistenceManager.putBoolean2("account disabled", false)
        AppConstants.defaultMode = "learn"

        binding?.tvTickerSubtitle?.setSafeOnClickListener(PrimaryActionClickListener(this))
        binding?.tvTickerCaption?.setSafeOnClickListener(SecondaryActionClickListener(this))
        binding?.tvTickerValue?.setSafeOnClickListener(TertiaryActionClickListener(this))
        SegmentUtils.trackSignInLoadEnd()
        // TO disable back on login page
        activity?.let { it.onBackPressedDispatcher.addCallback(this, BackPressFinisher(it)) }

        // Created here, but location settings are only checked once requestLocation runs.
        locationHelper = LocationHelper(requireActivity(),false, this)

        // Location is only sought for users who are not yet logged in.
        if (!persistenceManager.getBoolean2("logged_in")) {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                try {
                    // Any custom dialog already showing is dismissed first, and errors are
                    // swallowed so a failed dismiss cannot block the location dialog.
                    if (Utils.customScreenDialog?.showsDialog == true) {
                        Utils.customScreenDialog?.dismissDialog()
                    }
                } catch (e: Exception) {
                }

                Utils.showDialog(
                    "location_access_dialog",
                    parentFragmentManager,
                    LocationPermissionClickListener(this)
                )
            } else {
                // Permission is already granted, so the dialog is skipped and the settings check
                // runs directly.
                requestLocation()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wl_fragment_launcher
    }

    override fun onLocationSettingsDenied() {
    }

    /**
     * Saves both coordinates as strings, then passes the persistence manager's latitude and
     * longitude to SegmentUtils.
     */
    override fun onLocationChanged(location: Location) {
        persistenceManager.putString2("lat", location.latitude.toString())
        persistenceManager.putString2("long", location.longitude.toString())
        SegmentUtils.setLocationInformationToSegment(
            persistenceManager.latitude,
            persistenceManager.longitude
        )
    }

    override fun onLocationSettingsEnabled() {

    }

    override fun onVisibilityChanged(isAddChapter: Boolean) {

    }

    override fun getScreenName() = "Launcher"
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 34 is the request code sent by requestLocationPermission; an empty result array, as from
        // a cancelled request, is ignored.
        if (requestCode == 34 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation()
        }
    }

    fun requestLocationPermission() {
        // When a rationale is due, an indefinite snackbar explains the need and its OK action goes
        // to LocationRationaleActionListener; otherwise the permission is requested directly with
        // code 34.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            locationSnackbar = Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.location_access_allow_text), Snackbar.LENGTH_INDEFINITE
            ).setAction(
                getString(android.R.string.ok),
                LocationRationaleActionListener(this)
            )
            locationSnackbar?.show()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                34
            )
        }
    }

    fun requestLocation() {
        // Rebuilds the helper if onPause cleared it, then asks it to check the device's location
        // settings.
        if (locationHelper == null) locationHelper = LocationHelper(requireActivity(), false, this)
        if (locationHelper != null) {
            locationHelper!!.checkLocationSettings()
        }
    }

    /**
     * After this, requestLocation and the settings result in onActivityResult create a new helper
     * when they next need one.
     */
    override fun onPause() {
        super.onPause()
        if (locationHelper != null) {
            locationHelper!!.stopLocationUpdates()
        }
        // The listener and context are cleared before the helper is dropped, so it keeps no
        // reference to this fragment or its activity.
        locationHelper?.listener = null
        locationHelper?.context = null
        locationHelper = null
        // The ticker loop stops while paused and only starts again if startCounter is called
        // again.
        counterJob?.cancel("cancelling when paused")
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume, each time with a new SuccessStoryObserver.
        viewModel?.getSuccessStories()?.observe(viewLifecycleOwner, SuccessStoryObserver(this))
        Utils.pushSchoolScreenEvent("Landing Screen", "")

    }

    fun startCounter(counterValue: String?) {

        binding?.tickerView?.setAnimationDuration(500L)
        binding?.tickerView?.setGravity(Gravity.START)
        binding?.tickerView?.setCharacterLists("0123456789")
        binding?.tickerView?.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN)


        // For example, "5000" gives 4000 and null gives 0; a non-numeric string throws from
        // toLong.
        countdownMillis =
            counterValue?.let { it.toLong() - 1000 } ?: 0L

        // The loop runs on the IO dispatcher, and update switches to Main only to write the view.
        counterJob = viewLifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
            doUpdateJob()
        }

        binding?.tickerView?.animate()?.alpha(1f)?.setDuration(250)
        binding?.tvTickerTitle?.animate()?.alpha(1f)?.setDuration(250)
    }

    private suspend fun doUpdateJob() {
        while (true) {
            // nextInt(4) yields 0 to 3, so each step waits 0, 1, 2 or 3 seconds.
            delay((Random().nextInt(4) * 1000).toLong())
            update()
        }
    }

    suspend fun update() {
        try {
            // Locale.ENGLISH keeps the comma as the grouping separator whatever the device locale
            // is.
            val formatter = DecimalFormat("#,###,###", DecimalFormatSymbols(Locale.ENGLISH))
            // Adds 0 to 8 each step, so 4000 can become 4008, shown as "4,008".
            countdownMillis += Random().nextInt(9)
            withContext(Dispatchers.Main) {
                val text = formatter.format(countdownMillis)
                binding?.tickerView?.text = text
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // An indefinite snackbar stays until it is dismissed, so it is closed here along with the
        // view.
        locationSnackbar?.dismiss()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After the super call, the result is passed to every child of the NavHostFragment, but
        // only if that host is the first fragment in the parent manager; first() throws on an
        // empty list.
        super.onActivityResult(requestCode, resultCode, data)
        (parentFragmentManager.fragments.first() as? NavHostFragment)?.childFragmentManager?.fragments?.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        // Code 5 is handled as the location settings result: OK reports that settings are enabled
        // and starts updates, CANCELED reports denial, and other codes do nothing.
        if (requestCode == 5) {
            // onPause may have cleared the helper while the settings screen was open, so it is
            // rebuilt before use.
            if (locationHelper == null) locationHelper = LocationHelper(requireActivity(), false, this)
            if (locationHelper != null) {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        locationHelper?.listener?.onLocationSettingsEnabled()
                        locationHelper?.startLocationUpdates()
                    }

                    Activity.RESULT_CANCELED -> locationHelper?.listener?.onLocationSettingsDenied()
                    else -> {}
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * setupViews registers this callback with the fragment as its lifecycle owner, so while the
     * fragment is active, back finishes the whole activity instead of leaving the login screen.
     */
    class BackPressFinisher(private val activity: FragmentActivity) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity.finish()
        }
    }
}
