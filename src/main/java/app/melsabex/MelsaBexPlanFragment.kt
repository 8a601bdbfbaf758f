/*
 * Shows a plans page inside a fragment. On setup it reads flags from a bundle and sets the close
 * icon's visibility and margins. When a network is up, it parses bundled JSON assets and launches
 * coroutines on the view model's scope to build the page data and fetch the cart. Without a
 * network it shows a custom toast instead. The close icon and back presses go to handlers given
 * this fragment, and two file-level helpers convert dp to pixels and test connectivity.
 */
package app.melsabex

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.api.model2.MonetisationAssetResponse
import app.api.model2.ReviewCard
import app.binding3.CloseListBaseBinding
import app.databinding6.IconTextBinding
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.util2.ViewLayoutUtils
import app.viewmodel.StateViewModel
import callbacks.PlanCallbackListener
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.monetisation.ui.melsabex.adapter.MelsaBexAdapter
import com.zalnonia.monetisation.ui.melsabex.fragment.MelsaBexDialogFragmentZalnoniaPlanPageData
import com.zalnonia.monetisation.ui.melsabex.viewmodel.getCart
import com.zalnonia.monetisation.ui.melsabex.viewmodel.getMelsaBexPageData
import com.zalnonia.monetisation.ui.melsabex.viewmodel.MonetisationInfoViewModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import logging.Logger
import onboarding.listeners.BackClickListener
import javax.inject.Inject

/**
 * The callback, the close-icon flag and the bundle come in through the constructor. A null
 * showCloseIcon leaves both the icon's visibility and its margins untouched.
 */
class MelsaBexPlanFragment(val callback: PlanCallbackListener, val showCloseIcon: Boolean?, val arguments2: Bundle?) : BaseViewModelFragment<CloseListBaseBinding, MonetisationInfoViewModel>(), ChapterSelectionListener {
    /**
     * These defaults apply when arguments2 is null or lacks the key. Otherwise setupViews
     * overwrites them.
     */
    var showPlans = true
    var showHomeTab = false

    lateinit var adapter: MelsaBexAdapter
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    override fun setupViews() {
        // The model is assigned first, so the viewModel?.let blocks below have a model to use.
        viewModel = ViewModelProviders.of(this, factory).get(MonetisationInfoViewModel::class.java)
        // Resets the activity-shared failure flag to false each time the views are set up.
        ViewModelProviders.of(requireActivity(), factory).get(StateViewModel::class.java).isFailure.value = false
        arguments2?.let {
            showPlans = it.getBoolean("is_show_plans", true)
            showHomeTab = it.getBoolean("HOME_TAB", false)
        }
        // This sets the icon's visibility. The margins for the same flag are set further down.
        showCloseIcon?.let { applyCloseIconState(showCloseIcon) }
        if (isNetworkAvailable(requireContext())) {
            context?.let { context ->
                viewModel?.let { viewModelNotNull: MonetisationInfoViewModel ->
                    val userClass = UserSession.primaryExam
                    val isLargeScreen = Utils.helper.isLargeScreen(requireContext())
                    val planPageCallback = MelsaBexDialogFragmentZalnoniaPlanPageData(this@MelsaBexPlanFragment)
                    val monetisationAssetResponse: MonetisationAssetResponse? = try {
                        // The asset is picked by resource class: tablet resources read
                        // Json_tablet.json, and all others read Json_Mobile.json.
                        val fileName = if (Utils.helper.isTabletResource()) {
                            "Json_tablet.json"
                        } else
                            "Json_Mobile.json"

                        Gson().fromJson(
                                viewModelNotNull.readAssetText(context, fileName),
                                MonetisationAssetResponse::class.java
                        )
                    } catch (e: java.lang.Exception) {
                        // If reading or parsing throws, this falls back to a response of three
                        // empty lists, and the page build below still launches.
                        MonetisationAssetResponse(
                                arrayListOf(), arrayListOf(), arrayListOf()
                        )
                    }

                    // The reviews are parsed as an array of ReviewCard and turned into a list,
                    // which goes into the page build with the asset data.
                    val userRatings = Gson().fromJson(context.assets.open("User_Rating.json").bufferedReader().use { it.readText() }, Array<ReviewCard>::class.java).toList()

                    // The page build runs in viewModelScope, so it is tied to the view model's
                    // lifetime rather than to the fragment's view.
                    viewModelNotNull.viewModelScope.launch(
                            block = { getMelsaBexPageData(
                                    monetisationAssetResponse!!,
                                    viewModelNotNull, planPageCallback, userRatings, isLargeScreen, userClass) })
                }
            }
        } else {
            onVisibilityChanged(false)
        }

        // Connectivity is checked again for the cart request. With no network, both checks call
        // onVisibilityChanged(false), so two toasts are queued.
        if (isNetworkAvailable(requireContext()))
            viewModel?.let { viewModelNotNull: MonetisationInfoViewModel? -> viewModelNotNull!!.viewModelScope.launch(block = { getCart(viewModelNotNull) }) }
        else
            onVisibilityChanged(false)


        binding?.closeIv?.setOnClickListener(
                BackClickListener(
                        this@MelsaBexPlanFragment
                )
        )
        // The second margin argument is 6dp when the icon shows and 16dp when it is hidden; the
        // others stay 12, 6 and 12dp. dp_F truncates to whole pixels: at density 2.75, 6dp gives
        // 16.5, stored as 16f.
        showCloseIcon?.let {
            if(it) {
                binding?.closeIv?.let { closeIv ->
                    ViewLayoutUtils.run { closeIv.setMargins(12.dp_F, 6.dp_F, 6.dp_F, 12.dp_F) }
                }
            }else {
                binding?.closeIv?.let { closeIv ->
                    ViewLayoutUtils.run { closeIv.setMargins(12.dp_F, 16.dp_F, 6.dp_F, 12.dp_F) }
                }
            }
        }
        // The fragment is passed as the lifecycle owner, so the dispatcher drops this callback
        // once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressHandler(this@MelsaBexPlanFragment))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** The close icon shows only when the host asks for it. */
    fun applyCloseIconState(show: Boolean) {
        // Does nothing when binding or closeIv is null. GONE also removes the icon from the
        // layout.
        binding?.closeIv?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int = R.layout.fragment_zalnonia_info_dialog

    override fun getScreenName(): String = "Explore Plans"

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    /**
     * Only the disconnected case acts. It inflates IconTextBinding as the toast's custom view and
     * shows it through the application context.
     */
    override fun onVisibilityChanged(connected: Boolean) {
        if (!connected) {
            val toastBinding = IconTextBinding.inflate(layoutInflater)
            toastBinding.labelText.text = getString(R.string.please_connect_to_internet)
            Toast(AppGlobals.context).apply {
                duration = Toast.LENGTH_SHORT
                view = toastBinding.root
                show()
            }
        }
    }
}

// dp value converted to whole pixels, returned as a Float
private val Int.dp_F: Float
    get() = (this * Resources.getSystem().displayMetrics.density).toInt().toFloat()

// true when a cellular, Wi-Fi or Ethernet network is active
private fun isNetworkAvailable(context: Context): Boolean {
    // On API 23 and up, the active network's transports are checked. Older versions use
    // NetworkInfo, where a connecting network also counts as available.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // A null activeNetwork gives null capabilities and so false. Any exception is logged
            // and also treated as offline.
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } catch (e: Exception) {
            Logger.logException(e)
            false
        }
    } else {
        val activeNetworkInfo: NetworkInfo? = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}
