/*
 * Shows the checkout step for a chosen subscription plan: the plan cards, a heading that depends
 * on the choice, the cart's price breakdown, a coupon expiry notice and the terms, auto-pay and
 * payment-mode controls. setupViews reads the plan and cart ids from the arguments, then initViews
 * builds the list and fetches plans, spinner eligibility and the cart summary through
 * EldeZaViewModel. Each network step first checks isOnline and shows the offline toast through
 * onVisibilityChanged(false) instead of calling. The pay click starts an order, and
 * onInitOrderResult opens CheckoutActivity with the plan, cart, coupon and auto-pay choice
 * serialized as JSON. countDownTimer is shared state: each new cart summary cancels it, setEndTime
 * may replace it, and both destroy callbacks cancel it.
 */
package com.zalnonia.monetisation.ui.eldeza

import app.payment.CartRequest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import com.google.gson.GsonBuilder

import app.binding3.BasePaymentBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding6.IconTextBinding as CustomToastBinding
import app.api.model2.EldeZaCard
import app.api.model2.SpinnerEligibilityResponse
import app.fragment.ChapterSelectionListener
import app.home.observers.DurationUtils
import app.spans.CallbackClickSpan
import app.spans.HyperlinkSpanner
import app.listeners.ClickDispatcher
import app.notifications.UserSession
import onboarding.listeners.BackClickListener
import onboarding.listeners.ClickDispatcher as ProceedToPayClickListener
import app.eldeza.ui.CheckoutCouponClickListener
import app.eldeza.ui.CheckoutSpinClickListener
import app.eldeza.ui.OptionToggleClickListener
import billing.PrivacyCheckedListener
import billing.TermsCheckedListener
import app.util2.hide
import app.util2.setSafeOnClickListener
import app.util2.show
import clock.ServerClock
import app.viewmodel.StateViewModel

import analytics2.EventTracker

import logging.Logger

import androidx.core.content.ContextCompat

import androidx.appcompat.content.res.AppCompatResources

import com.zalnonia.homework.R

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.HoursMinutesCountDownTimer
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.HyperlinkData
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.monetisation.data.model.response.ZalnoniaPlan

// Cellular, Wi-Fi or Ethernet connection on newer devices, any active network before API 23
private val Context.isOnline: Boolean
    get() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // ConnectivityManager.activeNetwork and getNetworkCapabilities exist only from API 23, so
        // older devices fall back to the deprecated NetworkInfo check.
        return if (Build.VERSION.SDK_INT >= 23) {
            try {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                // Any failure while reading the capabilities is logged and the device is treated
                // as offline.
                Logger.d(e)
                false
            }
        } else {
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }

/**
 * Checkout screen; it also serves as the ChapterSelectionListener and as the target of the click
 * and checked-change listener objects wired in initViews.
 */
class EldeZaFragment :
    BaseViewModelFragment<BasePaymentBinding, EldeZaViewModel>(),
    ChapterSelectionListener {

    /**
     * Injected before setupViews runs; both the fragment's own view model and the activity-scoped
     * StateViewModel are created through it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created in initViews; onDestroyView clears its listener so the adapter stops calling back
     * into this fragment once the view is gone.
     */
    var planAdapter: EldeZaAdapter? = null
    var adapterCallback: EldeZaAdapter.PlanSelectionListener? = null
    /**
     * Taken from the "plan_selected_id" argument; it picks which card is selected, the spinner
     * eligibility check and the plan sent to checkout.
     */
    var selectedPlanId: String? = null
    /**
     * Starts from the "cart_id" argument and can be replaced by the deep-link cart; getCartSummary
     * and the checkout data read it.
     */
    var cartId: String? = null
    /**
     * At most one coupon countdown runs at a time: getCartSummary cancels the old one before
     * setEndTime may create another.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Filled by getPlan's success callback; buildPlanList reads it, so cards can be built only
     * after plans arrive.
     */
    var plans: List<ZalnoniaPlan> = ArrayList()

    override fun getScreenName(): String {
        return "Checkout Page"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_plan_checkout
    }

    override fun setupViews() {
        // Start and stop paint events bracket the time from view setup to onStart, which sends the
        // stop event.
        trackPaintEvent("MF_Checkout_Page_Paint_Start")
        viewModel = ViewModelProviders.of(this, factory).get(EldeZaViewModel::class.java)
        val systemViewModel = ViewModelProviders.of(requireActivity(), factory).get(StateViewModel::class.java)
        // Clears the activity-wide failure flag so an earlier error state does not carry over onto
        // this screen.
        systemViewModel.isFailure.postValue(false)

        arguments?.let {
            selectedPlanId = it.getString("plan_selected_id")
            cartId = it.getString("cart_id")
        }
        // Views and the adapter must exist before any cart or plan callback writes into the
        // binding.
        initViews()
        cartId?.let { getCartSummary(it) } // the cart the plans page made: its summary is what the coupon sheet and the pay click read
        // The deep-link flag is set back to false right away, so if the view is set up again the
        // deep-link cart is not fetched a second time.
        if (arguments != null && (arguments?.getBoolean("deep_link_call") == true)) {
            arguments?.putBoolean("deep_link_call", false)
            viewModel?.getCart(deepLinkCallback = { status, _, cartId ->
                when (status) {
                    DataWrapper.Status.SUCCESS -> {
                        cartId?.let {
                            // The lambda's cartId parameter shadows the field, so the field is
                            // assigned explicitly; later coupon and pay actions then use the
                            // deep-link cart.
                            this@EldeZaFragment.cartId = it
                            getCartSummary(it)
                        }
                    }
                    else -> {
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        // The timer is cancelled both here and in onDestroyView, so it stops however the fragment
        // is torn down.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        // The adapter can outlive the view, so its listener is cleared here.
        planAdapter?.listener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        trackPaintEvent("MF_Checkout_Page_Paint_Stop")
    }

    /**
     * Sends a Segment screen event with only the paint feature code and screen code set; the error
     * and label fields are sent as empty strings.
     */
    private fun trackPaintEvent(eventName: String, screenCode: String = "MF") {
        val params = EventParams().apply {
            error_code = ""
            error_type = ""
            errorResponse = ""
            featureCode = "Paint"
            // The screen name comes from the shared PendingTextHolder, not from getScreenName.
            screen_name = PendingTextHolder.pendingText
            this.screenCode = screenCode
            eventGTMCategory = ""
            event_label = ""
        }
        SegmentIO.getInstance().screen("", eventName, "", "Paint", params)
    }

    fun initViews() {

        val context = binding?.root?.context
        if (context != null) {
            binding?.subscriptionContainer?.background =
                AppCompatResources.getDrawable(context, R.drawable.grey_subscription_amount_background)
            binding?.unlockMaximumContainer?.background =
                AppCompatResources.getDrawable(context, R.drawable.purple_checkout_background)
            binding?.luckyBanner?.background =
                AppCompatResources.getDrawable(context, R.drawable.lucky_scholar_pin_bg)
            binding?.applyCoupon?.background =
                AppCompatResources.getDrawable(context, R.drawable.apply_coupoun_bg)
        }

        // The plan cards that showPlanHeadline submits; a tap on another one chooses it.
        adapterCallback = PlanSelectionHandler(this)
        // The adapter starts empty; cards appear only after showPlanHeadline submits a list.
        planAdapter = EldeZaAdapter().also { it.listener = adapterCallback }
        binding?.plansList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.plansList?.adapter = planAdapter

        // Spinner eligibility is only checked when a plan id came in the arguments.
        selectedPlanId?.let {
            getSpinnerEligibility(it)
        }

        if (requireContext().isOnline) {
            viewModel?.let { viewmodel ->
                val vertical = UserSession.instance.primaryExam
                viewmodel.getPlan(vertical) { status, planResponse ->
                    when (status) {
                        DataWrapper.Status.SUCCESS -> {
                            planResponse?.data?.run {
                                // plans is stored before showPlanHeadline because buildPlanList
                                // reads the field, not the response.
                                plans = this
                                showPlanHeadline(selectedPlanId)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        } else {
            // Offline here means no plans are requested and only the toast is shown; the list
            // stays empty.
            onVisibilityChanged(false)
        }

        binding?.run {
            backButton.setSafeOnClickListener(ClickDispatcher(this@EldeZaFragment))
            // The pay click starts an order for the cart; its result comes back through
            // onInitOrderResult.
            proceedToPay.setSafeOnClickListener(ProceedToPayClickListener(this@EldeZaFragment)) // starts the cart's order
            spinForDiscounts?.setOnClickListener(CheckoutSpinClickListener(this@EldeZaFragment, 0))
            haveCouponText.setOnClickListener(CheckoutCouponClickListener(this@EldeZaFragment, 0))
            // The auto-pay and terms boxes report to their own listener objects; the terms box
            // also decides whether the pay button is enabled.
            enableAutoPayBox.setOnCheckedChangeListener(PrivacyCheckedListener(this@EldeZaFragment))
            upiMask.setSafeOnClickListener(BackClickListener(this))
            creditCardMask.setSafeOnClickListener(OptionToggleClickListener(this))
            termsBox.setOnCheckedChangeListener(TermsCheckedListener(this@EldeZaFragment))
        }
        // Sets the pay button's first state from the terms box before the learner has touched it,
        // so it starts disabled while the box is unchecked.
        updatePayButtonState()

        val fullText = getString(R.string.i_agree_to_the_terms_of_service_amp_privacy_policies)
        val color = ContextCompat.getColor(
            requireContext(),
            R.color.blue_50
        )

        // The order of this list matters: index 0 in the click callback is the terms of service
        // and index 1 the privacy policy.
        val hyperlinkList = arrayListOf(
            HyperlinkData(
                getString(R.string.terms_of_service),
                underlineColor = color
            ),
            HyperlinkData(
                getString(R.string.privacy_policies),
                underlineColor = color
            )
        )
        binding?.termsText?.let {
            HyperlinkSpanner.applyHyperlinks(
                textView = it,
                fullText = fullText,
                hyperlinks = hyperlinkList
            ) { data, index ->
                when (index) {
                    0 -> {
                        // Only the terms of service click sends an analytics event; the privacy
                        // policy click just opens its page.
                        EventTracker.trackMonetisationEvent(
                            screenName = getScreenName(),
                            eventAction = "MF_CO_Terms_of_Service_Click",
                            customDimensions = EventTracker.MonetisationCustomDimensions(
                                articleName = data.url
                            )
                        )
                        // When the clicked hyperlink carries no url, nothing opens.
                        data.url?.let { url -> openUrl(url) }
                    }
                    1 -> {
                        data.url?.let { url -> openUrl(url) }
                    }
                }
            }
        }
    }

    /** The order started for the cart: the checkout opens on it, with the auto-pay choice and payment mode; a refusal is shown. */
    fun onInitOrderResult(result: DataWrapper<app.api.model.InitOrderResponse>) {
        // On success the checkout opens only when a plan id is known; without one the result is
        // ignored.
        when (result.status) {
            DataWrapper.Status.SUCCESS -> selectedPlanId?.let { planId ->
                val autoPay = binding?.enableAutoPayBox?.isChecked == true
                // The payment mode is null when auto-pay is off; with auto-pay on it is "upi" if
                // the UPI radio is checked and "card" otherwise.
                val mode = if (!autoPay) null else if (binding?.upiRadio?.isChecked == true) "upi" else "card"
                // The coupon code is read from the last cart summary held by the view model, so it
                // is null until getCartSummary has succeeded.
                val checkoutData = CheckoutData(planId, autoPay, cartId, viewModel?.cartSummary?.data?.coupon?.code, mode)
                startActivity(Intent(requireContext(), CheckoutActivity::class.java)
                    .putExtra("checkout_data", GsonBuilder().serializeNulls().create().toJson(checkoutData)))
            }
            // The toast is shown only while the fragment is still attached, since the result can
            // arrive after it has left.
            DataWrapper.Status.ERROR -> if (isAdded) android.widget.Toast.makeText(context, result.message, android.widget.Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    /** Tells the learner that the device is offline; [long] keeps the message up longer. */
    fun showNoInternetToast(long: Boolean) {
        // The text is the same as the custom offline toast in onVisibilityChanged, but this uses
        // the platform's plain toast.
        android.widget.Toast.makeText(context, getString(R.string.please_connect_to_internet),
            if (long) android.widget.Toast.LENGTH_LONG else android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * The pay button follows the terms box: enabled at full opacity when checked, disabled and
     * dimmed to 0.6 otherwise.
     */
    fun updatePayButtonState() {
        if (binding?.termsBox?.isChecked == true) {
            binding?.proceedToPay?.apply {
                isEnabled = true
                alpha = 1f // Full opacity
            }
        } else {
            binding?.proceedToPay?.apply {
                isEnabled = false
                alpha = 0.6f // Light opaque
            }
        }
    }


    /**
     * Turns plans into cards and stops right after the selected plan, so the list holds the plans
     * up to and including it. With plans A, B, C and B selected, the result is [A, B] with B
     * marked; if no id matches, every plan is returned and none is selected.
     */
    fun buildPlanList(selectedPlanId: String?): List<EldeZaCard> {
        val newList = mutableListOf<EldeZaCard>()
        plans.forEach { planResponse ->
            val modPrice = planResponse.basePrice.value
            val isSelected = planResponse.id == selectedPlanId
            newList.add(
                EldeZaCard(
                    id = planResponse.id,
                    name = planResponse.title,
                    duration = when (planResponse.duration.value) {
                        // Durations of 1, 3, 6 and 12 get their own labels; any other value is
                        // labelled as one month.
                        1 -> getString(R.string.one_month)
                        3 -> getString(R.string.three_month)
                        6 -> getString(R.string.six_month)
                        12 -> getString(R.string.one_year)
                        else -> getString(R.string.one_month)
                    },
                    price = modPrice.toString(),
                    isSelected = isSelected,
                    discountPrice = planResponse.discountPrice,
                    amountSaved = planResponse.amountSaved,
                    mrpPrice = planResponse.mrpPrice,
                    validTill = planResponse.validTill
                )
            )
            // Returning from inside forEach leaves the whole function, which is what cuts the list
            // off after the selected plan.
            if (isSelected)
                return newList
        }
        return newList
    }

    /**
     * Shows the lucky banner only when the server reports success for this plan; a negative answer
     * hides it, and a failed call leaves it as it was.
     */
    fun getSpinnerEligibility(planId: String) {
        if (!requireContext().isOnline) {
            onVisibilityChanged(false)
            return
        }
        viewModel?.getSpinnerEligibility(planId) { wrapper ->
            when (wrapper.status) {
                DataWrapper.Status.SUCCESS -> {
                    // The data is cast to the nullable response type, so a missing body counts as
                    // not eligible and hides the banner.
                    if ((wrapper.data as SpinnerEligibilityResponse?)?.success == true) {
                        binding?.luckyBanner?.show()
                    } else {
                        binding?.luckyBanner?.hide()
                    }
                }

                else -> {
                }
            }
        }
    }

    /** Puts the chosen plan in the user's cart, then reloads the cart summary. */
    fun updateCartWithPlan(planId: String) {
        if (requireContext().isOnline) {
            // The summary is reloaded only when a cart id is known; the update callback's
            // arguments are ignored.
            viewModel?.updateCart(CartRequest(planId)) { cartId?.let { getCartSummary(it) } }
        } else {
            onVisibilityChanged(false)
        }
    }

    /**
     * Fills the price rows, the coupon code and the expiry notice from the server's cart summary;
     * an error or empty result leaves the screen as it was.
     */
    fun getCartSummary(cartId: String) {
        if (requireContext().isOnline) {
            viewModel?.getCartSummary(cartId) { result ->
                // The server's sums for the cart: the plan's value, its own discount and the coupon's, GST on what
                // is left, and the total the learner pays; the coupon's code and the days it has left.
                val cart = result.data?.data?.takeIf { result.status == DataWrapper.Status.SUCCESS } ?: return@getCartSummary
                // Each amount is formatted through Utils and placed into the price placeholder
                // string.
                fun price(amount: Double) = getString(R.string.price_placeholder, Utils().formatNumber(amount))
                binding?.run {
                    subscriptionValueAmount.text = price(cart.mrpPrice)
                    // The plan's own discount is worked out here: an MRP of 1000 with a plan
                    // discount price of 700 shows 300.
                    zalnoniaDiscountAmount.text = price(cart.mrpPrice - cart.plan.discountPrice)
                    additionalDiscountAmount.text = price(cart.couponDiscount.toDouble())
                    gstAmount.text = price(cart.gstPrice)
                    totalAmount.text = price(cart.totalPriceWithGst)
                    // The total row and the amount on the pay area both show the price with GST.
                    payAmount.text = price(cart.totalPriceWithGst)
                    couponText.text = cart.coupon?.code.orEmpty()
                    // The expiry text is cleared first, so a cart without a coupon shows no stale
                    // expiry.
                    couponExpiry.text = ""
                }
                // Cancels the previous coupon countdown before a new one may start, so two timers
                // never write to the same view.
                countDownTimer?.cancel()
                // The remaining time is the coupon's end time minus the server clock's now, so the
                // device clock does not shift it.
                cart.coupon?.let { setEndTime(it.endTime - ServerClock.now()) }
            }
        } else {
            onVisibilityChanged(false)
        }
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW; if starting it throws, for example
     * because no app can open it, the error is printed and nothing else happens.
     */
    fun openUrl(url: String) {
        context?.let {
            try {
                it.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the offline case does anything: a false status shows a custom toast built from the
     * icon-text layout, while true is ignored.
     */
    override fun onVisibilityChanged(status: Boolean) {
        if (!status) {
            val toastMsg = getString(R.string.please_connect_to_internet)
            val toastBinding = CustomToastBinding.inflate(layoutInflater)
            toastBinding.labelText.text = toastMsg
            // The toast uses the application context from AppGlobals, so it does not depend on the
            // fragment still being attached.
            val toast = Toast(AppGlobals.context)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = toastBinding.root
            toast.show()
        }
    }

    /**
     * The heading depends on how many cards come before the selected one. With the second plan
     * selected the list has 2 cards and gets the 2-card heading; with the first selected it has 1
     * card and gets the congratulation heading.
     */
    fun showPlanHeadline(selectedPlanId: String?) {
        try {
            val validPlanList = buildPlanList(selectedPlanId)
            // first throws when no card is selected; the empty catch then leaves the sub-heading,
            // heading and list untouched.
            val currentPlan = validPlanList.first {
                it.isSelected
            }
            setSubHeading(currentPlan)
            // Tablets get their own versions of the same three headings.
            if (Utils.helper.isTablet()) {
                when (validPlanList.size) {
                    1 -> setHeading(getString(R.string.congratulations_great_choice_tablet))
                    2 -> setHeading(getString(R.string.better_choice_can_be_great_with_achieve_unlimited_tablet))
                    else ->
                        setHeading(getString(R.string.good_choice_can_be_better_with_achieve_unlimited_tablet))
                }
            } else {
                when (validPlanList.size) {
                    1 -> setHeading(getString(R.string.congratulations_great_choice))
                    2 -> setHeading(getString(R.string.better_choice_can_be_great_with_achieve_unlimited))
                    else ->
                        setHeading(getString(R.string.good_choice_can_be_better_with_achieve_unlimited))
                }
            }
            // The list goes through the adapter's differ, so only the cards that changed are
            // redrawn.
            planAdapter?.differ?.submitList(validPlanList)
        } catch (e: Exception) {
        }
    }

    fun setHeading(text: String) {
        binding?.titleText?.setText(text)
    }

    fun setSubHeading(currentPlan: EldeZaCard) {
        // The choice compares the card's localized duration label from buildPlanList, so it
        // follows the labels chosen there; the one-year case gets plain text with no link.
        if (currentPlan.duration == getString(R.string.one_year)) {
            binding?.unlockMaximumText?.text =
                getString(R.string.you_will_unlock_maximum_learning_outcomes_with_year_long_embibing)
        } else if (currentPlan.duration == getString(R.string.three_month)) {
            // The three-month text and every other duration build the same sentence with a "see
            // how" link; only the month word passed into it differs.
            val fullText = getString(
                R.string.you_have_chosen_three_month_plan,
                getString(R.string.three_month_small)
            ) + " " + getString(R.string.see_how) + " " + getString(R.string.one_year_is_better)
            val clickableText = getString(R.string.see_how)
            val color = requireContext().resources.getColor(R.color.white)
            val spannable = SpannableString(fullText)
            // The spans cover the first occurrence of the "see how" text inside the built
            // sentence.
            val start = fullText.indexOf(clickableText)
            val clickableSpan = CallbackClickSpan {
                EventTracker.trackMonetisationEvent(
                    screenName = "Checkout Page",
                    eventAction = "MF_CO_See_How_Click",
                    customDimensions = EventTracker.MonetisationCustomDimensions().apply {
                        articleName = "https://www.learning-portal.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                    }
                )
                openUrl("https://www.learning-portal.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/")
            }
            spannable.setSpan(UnderlineSpan(), start, start + clickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(clickableSpan, start, start + clickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                start + clickableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.unlockMaximumText?.text = spannable
            // LinkMovementMethod is needed for the click span to receive taps; without it the link
            // text only shows its colour and underline.
            binding?.unlockMaximumText?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // One-month, six-month and any other duration all reach this branch and use the
            // one-month wording.
            val fullText = getString(
                R.string.you_have_chosen_three_month_plan,
                getString(R.string.one_month_small)
            ) + " " + getString(R.string.see_how) + " " + getString(R.string.one_year_is_better)
            val clickableText = getString(R.string.see_how)
            val color = requireContext().resources.getColor(R.color.white)
            val spannable = SpannableString(fullText)
            val start = fullText.indexOf(clickableText)
            val clickableSpan = CallbackClickSpan {
                EventTracker.trackMonetisationEvent(
                    screenName = "Checkout Page",
                    eventAction = "MF_CO_See_How_Click",
                    customDimensions = EventTracker.MonetisationCustomDimensions().apply {
                        articleName = "https://www.learning-portal.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                    }
                )

                openUrl("https://www.learning-portal.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/")
            }
            spannable.setSpan(UnderlineSpan(), start, start + clickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(clickableSpan, start, start + clickableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                start + clickableText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.unlockMaximumText?.text = spannable
            binding?.unlockMaximumText?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Chooses between a live countdown and a days-left message from the coupon's remaining
     * milliseconds, using one day of 86400000 ms.
     */
    fun setEndTime(diffInMillis: Long) {
        val noOfCtaDays = DurationUtils.divide(diffInMillis, 86400000L)
        // A positive day quotient is shown plus one, so a quotient of 2 reads as 3 days; a
        // quotient of zero or less gives 0.
        val noOfDaysExpire =
            (if (noOfCtaDays > 0) (noOfCtaDays + 1).toString()
            else "0").toInt()
        // This repeats the day calculation; a result below 1, that is the 0 case, starts a
        // countdown that writes the remaining time into the expiry view.
        if (DurationUtils.divide(diffInMillis, 86400000L).let { if (it > 0) (it + 1).toString() else "0" }.toInt() < 1) {
            countDownTimer = createCountDownTimer(diffInMillis) {
                binding?.couponExpiry?.text = it
            }
        } else {
            // Otherwise a static message such as "3 days" is shown and no timer runs.
            binding?.couponExpiry?.run {
                text = getString(
                    R.string.hurry_days_left,
                    "$noOfDaysExpire " + getString(R.string.days).lowercase()
                )
            }
        }
    }

    /**
     * Starts the timer immediately and returns it; each tick passes the formatted time to
     * onTimeChanged, and on finish the fragment's current countDownTimer is cancelled.
     */
    fun createCountDownTimer(remainingTime: Long, onTimeChanged: (String) -> Unit): CountDownTimer {
        return HoursMinutesCountDownTimer(
            remainingTime,
            { time: String -> onTimeChanged(time) },
            { countDownTimer?.cancel() }
        ).start()
    }
}
