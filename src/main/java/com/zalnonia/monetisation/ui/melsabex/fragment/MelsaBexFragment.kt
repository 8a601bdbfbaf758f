/*
 * Builds the plan page. setupViews resolves the view models, reads arguments and shows a spinner.
 * When a network is available, it loads the page sections into a MelsaBexAdapter and requests the
 * cart; offline, it shows a custom toast instead. Choosing a plan in the list launches cart
 * creation, and CreateCartCallback then navigates onward. When sticky display is requested, a
 * validity banner shows the days left or a live countdown, with footer text chosen from the stored
 * subscription type and status.
 */
package com.zalnonia.monetisation.ui.melsabex.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import app.payment.CartRequest
import com.zalnonia.monetisation.ui.melsabex.viewmodel.createCartBlock
import kotlinx.coroutines.launch
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.jioembibe.common.domain.segment.SegmentEvents
import com.zalnonia.core.utils.HoursMinutesSecondsCountDownTimer
import com.zalnonia.core.utils.SubscriptionUtils
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.monetisation.ui.melsabex.adapter.MelsaBexAdapter
import com.zalnonia.monetisation.ui.melsabex.viewmodel.MelsaBexScreenViewModel
import com.google.android.material.snackbar.Snackbar
import app.home.observers.DurationUtils
import app.binding3.TrialBinding as FragmentEmbibeInfoBinding
import app.fragment.ChapterSelectionListener
import logging.ExceptionLogger
import app.notifications.UserSession
import app.viewmodel.StateViewModel
import app.databinding6.IconTextBinding as CustomToastBinding
import viewtypes.getInfoViewType
import javax.inject.Inject

class MelsaBexFragment : BaseViewModelFragment<FragmentEmbibeInfoBinding, MelsaBexScreenViewModel>(),ChapterSelectionListener {
    /**
     * Assigned only in the page-data callback, so reading it before that response arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MelsaBexAdapter
    /**
     * Taken from the "is_show_sticky_on_plan" argument, default false; when true, setupViews
     * builds the validity banner.
     */
    var isShowStickyOnPlan = false
    /**
     * Taken from the "VALIDITY" argument; getLong yields 0 when the key is absent.
     */
    var validityMillis: Long = 0
    /**
     * Set only when the banner enters its countdown branch, and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    var isShowPlans = true

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun getScreenName(): String = "Explore Plans"
    override fun getLayoutId(): Int = R.layout.fragment_zalnonia_info

    fun getPreferences() = persistenceManager

    /**
     * Maps the row's section type through getInfoViewType to a fixed heading; type 2 uses the
     * section's own subheading instead. A missing item gives an empty type, and any unmatched type
     * falls to the default heading.
     */
    fun getSectionTitle(rowNumber: Int): String {
        val sectionType = adapter.items?.get(rowNumber)?.sectionType ?: ""
        return when (getInfoViewType(sectionType)) {
            1, 9, 11 -> "One Subscription for unlimited achievement"
            2 -> adapter.items?.get(rowNumber)?.sectionSubHeading ?: ""
            3 -> "Awards and Recognition"
            4 -> "Built with love to drive real impact"
            5 -> "Learning Outcomes & more Love"
            6 -> "Zalnonia your way to success"
            7 -> "Patents"
            8 -> "All Our Apps"
            10 -> "As featured in"
            else -> "ZALNONIA Simple"
        }
    }

    override fun setupViews() {
        sendPaintEvent("MF_Explore_Plan_Page_Paint_Start", "MF")
        viewModel = ViewModelProviders.of(this, factory).get(MelsaBexScreenViewModel::class.java)
        // Scoped to the activity rather than this fragment, so the reset failure flag is shared
        // with other screens on that activity.
        val systemViewModel = ViewModelProviders.of(requireActivity(), factory).get(StateViewModel::class.java)
        systemViewModel.isFailure.setValue(false)
        arguments?.let {
            isShowPlans = it.getBoolean("is_show_plans", true)
            isShowStickyOnPlan = it.getBoolean("is_show_sticky_on_plan", false)
            validityMillis = it.getLong("VALIDITY")
        }
        // The spinner is cleared by the plan page callback, or at once when offline.
        showProgress(true)

        // Offline, the spinner is cleared here and the toast is shown.
        if (isNetworkAvailable(requireContext())) {
            getZalnoniaPlanPageData()
        } else {
            showProgress(false)
            onVisibilityChanged(false)
        }

        // Checked again for the cart request; offline, this branch shows the toast a second time.
        if (isNetworkAvailable(requireContext())) {
            getCart()
        } else {
            onVisibilityChanged(false)
        }

        if (isShowStickyOnPlan){
            // This string reaches updateTrialBanner, where it becomes the footer text for an
            // active paid subscription.
            val planInfoString = AppConstants.deviceToken
            showTrialBanner(planInfoString)
        }
    }

    private fun getZalnoniaPlanPageData() {
        context?.let { context ->
            viewModel?.getMelsaBexPageData(context, UserSession.getVertical()) { result ->
                showProgress(false)
                // The page's sections in the list; a chosen plan goes into a cart, then to checkout.
                adapter = MelsaBexAdapter().apply { items = result.data; onPlanSelected = { plan -> selectPlan(plan.id) } }
                // The adapter is replaced on every response; if the view is already gone, the list
                // is simply not updated.
                binding?.planList?.adapter = adapter
            }
        }
    }

    fun selectPlan(planId: String) {
        // Runs in the view model's scope, so the request is not tied to the view's lifecycle; the
        // callback navigates only on success.
        viewModel?.let { it.viewModelScope.launch { it.createCartBlock(CartRequest(planId), CreateCartCallback(planId, this@MelsaBexFragment)) } }
    }

    private fun getCart() {
        // The cart result is not used on this screen.
        viewModel?.getCart { }
    }

    private fun showTrialBanner(planInfoString: String) {
        // Hidden first; only the branches below make it visible again.
        binding?.group?.visibility = View.GONE

        // Whole days of validity left
        val daysLeftInSuperSub = DurationUtils.compute(validityMillis, 86400000L)
        // One day is added when any remain: a computed 3 shows as 4, while 0 or less shows as 0.
        val daysLeft = if (daysLeftInSuperSub > 0) "${daysLeftInSuperSub + 1}" else "0"

        val daysLeftInt = Integer.parseInt(daysLeft)

        // With an alert window of 7 days, a value of 4 shows "4 days left"; values above the
        // window leave the banner hidden.
        if (daysLeftInt in (1..SubscriptionUtils.getExpiryAlertDays(getPreferences()))) {
            binding?.group?.visibility = View.VISIBLE
            binding?.reviewTitleText?.text = "$daysLeftInt ${getString(R.string.days_left)}"
            updateTrialBanner(false, planInfoString)
        } else if (daysLeftInt < 1) {
            // For the last day, a countdown is shown only if some time is still left.
            val remainingTime = DurationUtils.unitsUntil(validityMillis, 1L)
            if (remainingTime > 0) {
                binding?.group?.visibility = View.VISIBLE
                countDownTimer = createCountDownTimer(remainingTime) { time ->
                    binding?.reviewTitleText?.text = time
                }
                updateTrialBanner(true, planInfoString)
            }
        }

        // Registered on every call and fires on any preference change, resetting the footer to its
        // non-expiring text.
        getPreferences().addListener { updateTrialBanner(false, planInfoString) }

        binding?.reviewSubtitleText?.setOnClickListener {
            openDeeplink(this@MelsaBexFragment, "zalnonia://seedocument?type=proficiency_review_policy")
        }
    }

    private fun createCountDownTimer(remainingTime: Long, onTick: (String) -> Unit): CountDownTimer {
        // Started at once; when it finishes, it hides the banner group.
        return HoursMinutesSecondsCountDownTimer(
            remainingTime,
            { onTick(it) },
            { binding?.group?.visibility = View.GONE }
        ).start()
    }

    private fun updateTrialBanner(isTrialExpiring: Boolean, empName: String?) {
        // Only an active trial or an active paid subscription changes the footer; every other
        // combination leaves it as it is.
        if (getPreferences().getString("SUBSCRIPTION_TYPE") == "TRIAL"
            && getPreferences().getString("USER_SUBSCRIPTION_STATUS") == "ACTIVE") {
            val trialExpiresText = binding?.reviewFooterText
            trialExpiresText?.run {
                if (isTrialExpiring) {
                    binding?.dividerView?.setBackgroundColor(this@MelsaBexFragment.resources.getColor(R.color.pink_900))
                }
                // A trial shows either its free-trial text or, when expiring, a warning with a
                // pink divider.
                text = getString(if (isTrialExpiring) R.string.your_trial_expires_soon else R.string.free_trial)
            }
        } else if (getPreferences().getString("SUBSCRIPTION_TYPE") == "PAID"
            && getPreferences().getString("USER_SUBSCRIPTION_STATUS") == "ACTIVE") {
            val trialExpiresText = binding?.reviewFooterText
            trialExpiresText?.run {
                // A paid plan shows the passed string, which may be null, or the expiring text
                // formatted around it.
                var bannerText = empName
                if (isTrialExpiring) {
                    binding?.dividerView?.setBackgroundColor(this@MelsaBexFragment.resources.getColor(R.color.pink_900))
                    bannerText = getString(R.string.your_plan_expires_soon,empName)
                }
                text = bannerText
            }

        }
    }

    override fun onVisibilityChanged(isConnected: Boolean) {
        // A regained connection triggers nothing here.
        if (!isConnected) {
            showCustomToast(layoutInflater, requireContext(), getString(R.string.please_connect_to_internet))
        }
    }

    private fun showCustomToast(layoutInflater: LayoutInflater, context: Context, toastMsg: String) {
        val toastBinding = CustomToastBinding.inflate(layoutInflater)
        toastBinding.labelText.text = toastMsg
        // Built on the application context with an inflated custom layout in place of the standard
        // toast text.
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = toastBinding.root
        toast.show()
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        // From API 23 on, only cellular, Wi-Fi or Ethernet transports on the active network count
        // as connected; any exception is logged and treated as offline.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                ExceptionLogger.log(e)
                false
            }
        } else {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Older APIs fall back to the active network info, treating a missing network as
            // offline.
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }

    /**
     * Sends a screen event with empty error fields, the current screen name, and the feature code
     * "Paint"; the screen code defaults to "MF".
     */
    private fun sendPaintEvent(eventName: String, screenCode: String = "MF") {
        val params = EventParams()
        params.error_code = ""
        params.error_type = ""
        params.errorResponse = ""
        params.featureCode = "Paint"
        params.screen_name = SegmentEvents.currentScreen
        params.screenCode = screenCode
        params.eventGTMCategory = ""
        params.event_label = ""
        SegmentIO.getInstance().screen("", eventName, "", "Paint", params)
    }

    override fun onDestroy() {
        // Stops further ticks, which would otherwise keep touching the banner after destruction.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including returns to this screen, not only the first paint.
        sendPaintEvent("MF_Explore_Plan_Page_Paint_Stop")
    }

    fun openDeeplink(fragment: MelsaBexFragment, deeplink: String) {
        val bundle = Bundle()
        bundle.putString("deeplink", deeplink)
        // When the broadcast is not handled, a short snackbar is shown, provided the view still
        // exists.
        if (!fragment.sendDeepLinkBroadcast(bundle)) {
            fragment.binding?.root?.let {
                Snackbar.make(it, R.string.something_went_wrong, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    companion object{
        const val DEFAULT_INT = 0
    }
}
