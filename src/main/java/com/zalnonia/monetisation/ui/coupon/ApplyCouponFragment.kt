/*
 * Lets the user pick or type a coupon for the cart passed in the fragment's arguments and, when
 * SHOW_SPIN is set, also shows a spin wheel with a spin count. setupViews reads the arguments,
 * wires the listeners and calls loadCoupons. loadCoupons either reuses the view model's cached
 * couponList or fetches it, and then refreshCouponList rebuilds the adapter. Tapping a coupon or
 * the apply text calls applyCoupon; on success it calls updateCartWithCoupon, whose callback
 * reloads the coupons with forUpdate true so the matching coupon's panel and countdown appear.
 * Each network call checks isOnline first and shows the offline toast instead of calling when
 * there is no connection.
 */
package com.zalnonia.monetisation.ui.coupon

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.model2.ApplyCouponResponse
import app.api.model2.CouponItem
import app.binding3.SpinWheelBinding
import app.dialog.LoaderDialog
import app.fragment.ChapterSelectionListener
import app.telnolio.FocusChangeListener
import app.listeners.ClickDispatcher
import app.listeners.DispatchRunnable
import app.payment.ApplyCouponRequest
import app.payment.CartItem
import app.payment.Coupon as Coupon2
import app.payment.UpdateCartWithCouponRequest
import app.viewmodel.StateViewModel
import analytics2.EventTracker
import clock.ServerClock
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.HoursMinutesCountDownTimer
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.monetisation.data.model.response.CartSummaryResponse
import com.zalnonia.monetisation.ui.coupon.adapter.CouponAdapter
import com.zalnonia.monetisation.ui.eldeza.EldeZaViewModel
import javax.inject.Inject
import logging.Logger
import spin.SpinClickListener
import app.coupon.callbacks.ApplyCouponCallback as WheelTargetListener

class ApplyCouponFragment : BaseViewModelFragment<SpinWheelBinding, EldeZaViewModel>(), ChapterSelectionListener {


    /**
     * The one countdown for the applied-coupon panel. refreshCouponList cancels it before
     * replacing it, and onDestroy cancels it, so at most one timer from this fragment ticks at a
     * time.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Public and exposed as a plain Java field. In this class it is read only by
     * refreshCouponList, which compares it against each coupon's couponId, not its couponCode, to
     * pick the coupon to highlight.
     */
    @JvmField
    var selectedCouponCode: String? = null
    /**
     * Kept in step with the coupon text box by the TextWatcher in setupViews; the luckyMessageText
     * click sends it as the typed code.
     */
    var couponInput = ""
    var couponStatus = ""

    override fun getLayoutId(): Int = R.layout.fragment_apply_coupon

    override fun getScreenName(): String = "Offers and Benefits Page"

    /**
     * Must be injected before setupViews runs, because both view models are built from it and
     * reading an unset lateinit throws.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Wires the screen in this order: screen analytics, view models, arguments, wheel or no-wheel
     * layout, the first coupon load, listeners, and an optional deep-link cart fetch.
     */
    override fun setupViews() {
        val PARAM_SCREEN_MAIN_CODE = "MF"
        var params = EventParams()
        params.error_code = ""
        params.error_type = ""
        params.errorResponse = ""
        params.featureCode = "Paint"
        params.screen_name = PendingTextHolder.pendingText
        params.screenCode = PARAM_SCREEN_MAIN_CODE
        params.eventGTMCategory = ""
        params.event_label = ""
        SegmentIO.getInstance()
            .screen("", "MF_Offers_Benefits_Page_Paint_Start", "", "Paint", params)



        // Scoped to this fragment, so couponList and cartSummary live as long as the fragment's
        // view model store.
        viewModel = ViewModelProviders.of(this, factory)
            .get(EldeZaViewModel::class.java)

        // Scoped to the activity, so isFailure is shared with whatever else uses the activity's
        // StateViewModel; it is reset to false each time the views are set up.
        val systemViewModel = ViewModelProviders.of(requireActivity(), factory)
            .get(StateViewModel::class.java)
        systemViewModel.isFailure.value = false

        binding?.lifecycleOwner = this

        // A missing argument or missing arguments bundle both count as false, which hides the
        // wheel banner.
        showSpin = arguments?.getBoolean("SHOW_SPIN") ?: false

        // The cast yields null when CART_ITEM is absent; applyCoupon and loadCoupons then do
        // nothing, because both need cartSummary.data.
        viewModel?.cartSummary = (arguments?.get("CART_ITEM") as CartSummaryResponse?)

        if (showSpin)
            generateWheelItems()
        else {
            binding?.bannerLayout?.visibility = View.GONE
            binding?.couponAppliedText?.visibility = View.GONE
            binding?.luckyYouText?.text = getString(R.string.embium_discounts_amp_more)
        }

        // With an empty cached list this fetches from the network; with a filled list it only
        // rebuilds the adapter, because forUpdate is false.
        loadCoupons(false)

        binding?.backImage?.setOnClickListener(ClickDispatcher(this))

        // The focus listener receives this fragment, so its behaviour lives in
        // FocusChangeListener.
        binding?.couponInput?.onFocusChangeListener = FocusChangeListener(this)

        binding?.couponInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                couponInput = s?.toString().orEmpty() // the typed code, which the apply button sends
                // Both branches hide spinPromptText, so any error prompt left by a failed typed
                // coupon goes away on the next edit. Only the box background differs: plain when
                // empty, active when it has text.
                if (s.isNullOrEmpty()) {
                    binding?.spinPromptText?.visibility = View.GONE
                    binding?.luckyContainer?.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_payment_textbox
                    )
                } else {
                    binding?.spinPromptText?.visibility = View.GONE
                    binding?.luckyContainer?.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_payment_textbox_active
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Sends the typed code with no CouponItem and formDataPresent true. Failures are therefore
        // shown on the text box rather than as a toast, and the apply analytics event is sent.
        binding?.luckyMessageText?.setOnClickListener { applyCoupon(null, true, couponInput) }

        val deepLinkCall = arguments?.getBoolean("deep_link_call") ?: false

        // For a deep link the cart is fetched first, and the coupons are reloaded with forUpdate
        // true only once that fetch succeeds.
        if (deepLinkCall)
            this.viewModel?.getCart(handleDeepLinkCall())
    }

    // Reloads the coupon list once the cart has been fetched for a deep link.
    private fun handleDeepLinkCall(): (DataWrapper<*>) -> Unit = { response ->
        if (response.status == DataWrapper.Status.SUCCESS) {
            loadCoupons(true)
        }
    }

    override fun onDestroy() {
        // Stops the countdown so its callbacks do not run against a destroyed fragment.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Sends a Segment screen event with the same parameters as the one in setupViews, differing
     * only in the event name.
     */
    override fun onStart() {
        super.onStart()
        val PARAM_SCREEN_MAIN_CODE = "MF"
        var params = EventParams()
        params.error_code = ""
        params.error_type = ""
        params.errorResponse = ""
        params.featureCode = "Paint"
        params.screen_name = PendingTextHolder.pendingText
        params.screenCode = PARAM_SCREEN_MAIN_CODE
        params.eventGTMCategory = ""
        params.event_label = ""
        SegmentIO.getInstance()
            .screen("", "MF_Offers_Benefits_Page_Paint_Stop", "", "Paint", params)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Applies a coupon chosen from the list (coupon set, sCoupon null) or a typed code (coupon
     * null, sCoupon set). It does nothing when there is no cart summary or cart data, or when the
     * fragment is not added. When offline it shows the offline toast instead.
     */
    fun applyCoupon(coupon: CouponItem?, formDataPresent: Boolean, sCoupon: String?) {
        viewModel?.cartSummary?.let {
            it.data?.let { cartItem ->
                if (!isAdded)
                    return
                if (isOnline(requireContext()).not()) {
                    onVisibilityChanged(false)
                    return
                }

                // The GST-inclusive price is sent twice: once as the single cart item's amount and
                // once as the request total.
                val totalAmount = cartItem.totalPriceWithGst

                val applyCouponRequest =
                    ApplyCouponRequest(
                        listOf(
                            CartItem(
                                cartItem.id,
                                cartItem.totalPriceWithGst
                            )
                        ),
                        coupon?.couponCode ?: sCoupon,
                        coupon?.couponId,
                        cartItem.plan.duration.value,
                        cartItem.plan.duration.unit,
                        totalAmount
                    )

                // The callback can run for LOADING and then for SUCCESS or ERROR, so the loader is
                // shown on the first and dismissed on the others.
                viewModel?.applyCoupon(applyCouponRequest) { response ->
                    when (response.status) {
                        DataWrapper.Status.LOADING -> LoaderDialog.show(requireContext())
                        DataWrapper.Status.SUCCESS -> {
                            LoaderDialog.dismiss()
                            // A null body on SUCCESS is handled as a failed apply, not as an error
                            // status.
                            val applyCouponResponse = response.data as ApplyCouponResponse?
                            val couponId: String? = if (applyCouponResponse != null) {
                                // A list coupon updates the cart with its own id, code and
                                // discount. A typed code has no CouponItem, so the cart is updated
                                // with the values the server returned for it.
                                coupon?.let {
                                    updateCartWithCoupon(
                                        it.couponId,
                                        it.couponCode,
                                        it.discount.type,
                                        it.discount.value
                                    )
                                } ?: updateCartWithCoupon(
                                    applyCouponResponse.data.couponId,
                                    applyCouponResponse.data.couponCode,
                                    applyCouponResponse.data.discount.type,
                                    applyCouponResponse.data.discount.value
                                )
                                // The analytics coupon id is the server's couponId on success, or
                                // the fixed label "Coupon Error" when the body was null.
                                applyCouponResponse.data.couponId
                            } else {
                                // Typed entry shows the error on the text box: prompt visible and
                                // error background. A list tap shows a generic toast instead.
                                if (formDataPresent) {
                                    binding?.spinPromptText?.visibility = View.VISIBLE
                                    binding?.luckyContainer?.background =
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.bg_payment_textbox_error
                                        )
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.something_went_wrong),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                                "Coupon Error"
                            }
                            // Only typed-code applies are tracked here; list taps are tracked in
                            // the adapter click handler before applyCoupon runs.
                            if (formDataPresent) {
                                var PARAM_CUSTOM_DIMENSTION = EventTracker.MonetisationCustomDimensions()
                                PARAM_CUSTOM_DIMENSTION.articleName = "https://www.learning-site.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                                PARAM_CUSTOM_DIMENSTION.couponId = couponId
                                // Sends the spins left as last computed by generateWheelItems, so
                                // 0 when the wheel was never loaded.
                                PARAM_CUSTOM_DIMENSTION.spinsAvailable = spinsLeft.toString()


                                EventTracker.trackMonetisationEvent(
                                    null,
                                    null,
                                    null,
                                    "Offers and Benefits Page",
                                    "MF_OB_Input_Coupon_Code_Apply",
                                    couponId,
                                    null,
                                    PARAM_CUSTOM_DIMENSTION
                                )
                            }
                        }
                        DataWrapper.Status.ERROR -> {
                            LoaderDialog.dismiss()
                            // Only HTTP 400 gets user feedback; any other error status just
                            // dismisses the loader.
                            if (response.statusCode == 400) {
                                if (formDataPresent) {
                                    binding?.spinPromptText?.visibility = View.VISIBLE
                                    binding?.luckyContainer?.background =
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.bg_payment_textbox_error
                                        )
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.something_went_wrong),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Total spins minus used spins from the last wheel response, with a missing count taken as 0.
     * For example, total 5 and used 2 gives 3. It is also sent with the coupon analytics events.
     */
    var spinsLeft = 0

    /** The spin as the shared click handler starts it: the same spin as the spin button's (SpinClickListener). */
    fun startSpin(items: List<*>) = SpinClickListener(this, items.filterIsInstance<app.api.model2.SpinSectionDtosItem>()).onClick(null)

    /** Offline, the shared click handler shows the offline notice that a lost connection shows. */
    fun showNetworkError(isOnline: Boolean) = onVisibilityChanged(isOnline)
    /**
     * Set together with spinsLeft and shown by updateSpinCounter as the denominator.
     */
    private var totalSpins = 0
    private var showSpin = false

    /**
     * Loads the wheel, when online, and fills the banner from it. An empty or missing item list, a
     * null body or an ERROR status hides the banner and the applied-coupon text.
     */
    fun generateWheelItems() {
        if (!isOnline(requireContext())) {
            onVisibilityChanged(false)
            return
        }
        viewModel?.getSpinWheelData { response ->
            when (response.status) {
                DataWrapper.Status.LOADING -> LoaderDialog.show(requireContext())
                DataWrapper.Status.SUCCESS -> {
                    LoaderDialog.dismiss()
                    response.data?.let { spinWheelResponse ->
                        if (!spinWheelResponse.data?.wheelItems.isNullOrEmpty()) {
                            binding?.bannerLayout?.visibility = View.VISIBLE
                            binding?.couponAppliedText?.visibility = View.VISIBLE
                            spinsLeft = (spinWheelResponse.data.totalSpins ?: 0) -
                                    (spinWheelResponse.data.usedSpins ?: 0)
                            totalSpins = spinWheelResponse.data.totalSpins ?: 0
                            // The tap-to-spin hint is only made visible, never hidden here, so it
                            // keeps whatever visibility the layout gives it when no spins are
                            // left.
                            if (spinsLeft > 0) {
                                binding?.tapToSpin?.visibility = View.VISIBLE
                            }
                            updateSpinCounter()
                            val list = spinWheelResponse.data.wheelItems
                            binding?.luckyWheel?.let { wheel ->
                                list?.let { wheel.addWheelItems(it) }
                            }
                            binding?.luckyWheel?.setLuckyWheelReachTheTarget(WheelTargetListener(this))
                            // The spin button's listener receives the item list as returned, which
                            // may be null, whereas startSpin filters its list to
                            // SpinSectionDtosItem.
                            binding?.spinButton?.setOnClickListener(SpinClickListener(this, list))
                            binding?.tapToSpin?.let { view ->
                                val animator = ObjectAnimator.ofFloat(view, "translationX", 0f, 50f)
                                val returnAnimator = ObjectAnimator.ofFloat(view, "translationX", 50f, 0f)
                                animator.duration = 1000L
                                returnAnimator.duration = 1000L
                                animator.repeatMode = ValueAnimator.REVERSE
                                animator.repeatCount = ValueAnimator.INFINITE
                                returnAnimator.repeatMode = ValueAnimator.REVERSE
                                returnAnimator.repeatCount = ValueAnimator.INFINITE
                                val set = AnimatorSet()
                                set.playSequentially(animator, returnAnimator)
                                set.start()
                            }
                        } else {
                            binding?.bannerLayout?.visibility = View.GONE
                            binding?.couponAppliedText?.visibility = View.GONE
                        }
                    } ?: run {
                        binding?.bannerLayout?.visibility = View.GONE
                        binding?.couponAppliedText?.visibility = View.GONE
                    }
                }
                DataWrapper.Status.ERROR -> {
                    LoaderDialog.dismiss()
                    binding?.bannerLayout?.visibility = View.GONE
                    binding?.couponAppliedText?.visibility = View.GONE
                }
            }
        }
    }

    var pendingCouponCode: String? = null

    /**
     * Marks each coupon expired when its endTime is before the server clock's now, then builds a
     * new adapter on every call. With selectCoupon true it also opens the panel for the coupon
     * whose couponId equals selectedCouponCode.
     */
    fun refreshCouponList(selectCoupon: Boolean) {
        // One timestamp is used for both the expiry flags and the adapter, so the list and the
        // flags agree.
        val tillTime = ServerClock.now()
        viewModel?.couponList?.let {
            for (coupon in it) {
                coupon?.let { couponItem ->
                    couponItem.isExpired = couponItem.endTime < tillTime
                }
            }
        }

        val adapter = CouponAdapter(
            viewModel?.couponList,
            requireContext(),
            tillTime
        )
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        binding?.rewardsList?.layoutManager = layoutManager
        binding?.rewardsList?.adapter = adapter

        if (selectCoupon) {
            viewModel?.couponList?.let { coupon ->
                viewModel?.let {
                    // Null entries in couponList never match; when nothing matches, or the view
                    // model is null, the panel is left as it was.
                    coupon.firstOrNull() {
                        it -> it?.couponId == selectedCouponCode
                    }
                }?.let {
                        binding?.spinLayout?.visibility = View.VISIBLE
                        binding?.includedLayout?.tvApply?.visibility = View.GONE
                        binding?.couponSuccessText?.text =
                            getString(R.string.get_25_off_on_your_nselected_plan, it.bannerText)


                        // Remaining validity in the server clock's units, counted from a fresh
                        // reading taken after the list was built.
                        val diff: Long = it.endTime - ServerClock.now()


                        val success = showSuccessAction()
                        // Cancels the previous countdown before starting the next, so reselecting
                        // after another update does not leave two timers writing tvTimer.
                        countDownTimer?.cancel()
                        countDownTimer = HoursMinutesCountDownTimer(
                            diff,
                            createCountDownTimerTicker(success),
                            createCountDownTimerDismiss()
                        ).start()
                        // The discount value picks the matching coupon art by exact equality. For
                        // example, 25.0 uses the _25 left and right drawables. A value that is
                        // none of 30, 25, 20, 15, 10 or 5 leaves the art and label as they were.
                        if ((it.discount.value) == 30.0) {
                            binding?.includedLayout?.ivCoins?.setImageResource(R.drawable.ic_coupon_left_30)
                            binding?.includedLayout?.llCouponDetails?.setBackground(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_coupon_right_30
                                )
                            )
                            binding?.includedLayout?.tvEmbiumDiscountLabel?.text = it.bannerText

                        }
                        if ((it.discount.value) == 25.0) {
                            binding?.includedLayout?.ivCoins?.setImageResource(R.drawable.ic_coupon_left_25)
                            binding?.includedLayout?.llCouponDetails?.setBackground(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_coupon_right_25
                                )
                            )
                            binding?.includedLayout?.tvEmbiumDiscountLabel?.text = it.bannerText

                        }
                        if ((it.discount.value) == 20.0) {
                            binding?.includedLayout?.ivCoins?.setImageResource(R.drawable.ic_coupon_left_20)
                            binding?.includedLayout?.llCouponDetails?.setBackground(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_coupon_right_20
                                )
                            )
                            binding?.includedLayout?.tvEmbiumDiscountLabel?.text = it.bannerText

                        }
                        if ((it.discount.value) == 15.0) {
                            // Only the 15 case hides the coin icon, and nothing here shows it
                            // again.
                            binding?.includedLayout?.ivCoinIcon?.visibility = View.GONE
                            binding?.includedLayout?.ivCoins?.setImageResource(R.drawable.ic_coupon_left_15)
                            binding?.includedLayout?.llCouponDetails?.setBackground(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_coupon_right_15
                                )
                            )
                            binding?.includedLayout?.tvEmbiumDiscountLabel?.text = it.bannerText

                        }
                        if ((it.discount.value) == 10.0) {
                            binding?.includedLayout?.ivCoins?.setImageResource(R.drawable.ic_coupon_left_10)
                            binding?.includedLayout?.llCouponDetails?.setBackground(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_coupon_right_10
                                )
                            )
                            binding?.includedLayout?.tvEmbiumDiscountLabel?.text = it.bannerText

                        }
                        if ((it.discount.value) == 5.0) {
                            binding?.includedLayout?.ivCoins?.setImageResource(R.drawable.ic_coupon_left_5)
                            binding?.includedLayout?.llCouponDetails?.setBackground(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_coupon_right_5
                                )
                            )
                            binding?.includedLayout?.tvEmbiumDiscountLabel?.text = it.bannerText

                        }
                        // Handler() with no looper binds to the calling thread's looper, so the
                        // DispatchRunnable runs on this thread three seconds later, even if the
                        // fragment has gone by then.
                        Handler().postDelayed(DispatchRunnable.Type2(this, it), 3000)


                    }
            }
        }

        // A coupon tap logs the apply-click event with the coupon's id and the current spins left,
        // then applies the coupon as a list choice.
        adapter.onItemClick = { coupon ->
            var PARAM_PRODUCT_ID = coupon.couponId
            var PARAM_CUSTOM_DIMENSTION = EventTracker.MonetisationCustomDimensions()
            PARAM_CUSTOM_DIMENSTION.articleName = "https://www.learning-site.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
            PARAM_CUSTOM_DIMENSTION.couponId = coupon.couponId
            PARAM_CUSTOM_DIMENSTION.spinsAvailable = spinsLeft.toString()


            EventTracker.trackMonetisationEvent(
                null,
                null,
                null,
                "Offers and Benefits Page",
                "MF_OB_Click_Coupon_Code_Apply",
                PARAM_PRODUCT_ID,
                null,
                PARAM_CUSTOM_DIMENSTION
            )

            applyCoupon(coupon, false, null)
        }
    }

    // Shows the remaining validity of the applied coupon.
    private fun showSuccessAction(): (String) -> Unit = { remainingTime ->
        binding?.includedLayout?.tvTimer?.text = remainingTime
    }

    /**
     * Wraps the tick callback so ticks that arrive while the fragment is not added are dropped
     * rather than touching its views.
     */
    private fun createCountDownTimerTicker(onTick: (String) -> Unit): (String) -> Unit = { remainingTime ->
        if (isAdded) {
            onTick(remainingTime)
        }
    }

    /**
     * The second callback given to HoursMinutesCountDownTimer; it hides the applied-coupon panel.
     */
    private fun createCountDownTimerDismiss(): () -> Unit = {
        binding?.spinLayout?.visibility = View.GONE
    }

    /**
     * Acts only when offline. It inflates a custom layout into a short toast built on the
     * application context, and does nothing when isOnline is true.
     */
    override fun onVisibilityChanged(isOnline: Boolean) {
        if (!isOnline) {
            val toastBinding = LayoutCustomToastBinding.inflate(layoutInflater)
            toastBinding.labelText.text = getString(R.string.please_connect_to_internet)
            val toast = Toast(AppGlobals.context)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = toastBinding.root
            toast.show()
        }
    }

    /**
     * Skips the update when offline. Note that Coupon2 takes the code first and then the id, the
     * reverse of this method's parameters.
     */
    private fun updateCartWithCoupon(couponId: String?, code: String?, type: String?, amount: Double?) {
        if (!isOnline(requireContext())) {
            onVisibilityChanged(false)
            return
        }

        viewModel?.let {
            it.updateCartWithCoupon(
                UpdateCartWithCouponRequest(
                    Coupon2(code, couponId, type, amount)
                ), updateCartWithCouponCallback()
            )
        }
    }

    // Reloads the coupons after the cart has been updated with the chosen one.
    private fun updateCartWithCouponCallback(): (DataWrapper<*>) -> Unit = { response ->
        if (response.status == DataWrapper.Status.SUCCESS) {
            loadCoupons(true)
        }
    }

    /**
     * Writes spinsLeft into the greeting and "left/total" into the counter; for example, 3 left of
     * 5 shows "3/5".
     */
    fun updateSpinCounter() {
        binding?.luckyYouText?.text = getString(
            R.string.congratulations_your_embiums_have_earned_you_spins,
            spinsLeft.toString()
        )

        binding?.couponCodeText?.text = getString(
            R.string.outof_spins_left, "$spinsLeft/$totalSpins"

        )
    }

    // Cellular, Wi-Fi or Ethernet counts as online.
    private fun isOnline(context: Context): Boolean {
        // On API 23 and later, online means the active network has cellular, Wi-Fi or Ethernet
        // transport. Any exception is logged and counted as offline. Older versions fall through
        // to the deprecated NetworkInfo check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return try {
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                Logger.debug(e)
                false
            }
        }
        val activeNetworkInfo: NetworkInfo? =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A missing active network counts as offline; a network that is still connecting counts as
        // online.
        return activeNetworkInfo?.isConnectedOrConnecting ?: false
    }

    /**
     * With a filled cache and forUpdate false it only redraws from couponList. Otherwise it
     * refetches for the cart, and does nothing without cart data, when not added, or offline
     * (where it shows the offline toast).
     */
    fun loadCoupons(forUpdate: Boolean) {
        if (viewModel?.couponList.isNullOrEmpty().not() && forUpdate.not())
            refreshCouponList(forUpdate)
        else {
            viewModel?.cartSummary?.data?.let { cart ->
                if (!isAdded) {
                    return
                }
                if (isOnline(requireContext()).not()) {
                    onVisibilityChanged(false)
                    return
                }
                // The checkout value is sent as a string, together with the cart id and the plan's
                // duration value and unit. LOADING shows no loader here.
                viewModel?.getCoupon("${cart.checkoutValue}", cart.id, cart.plan.duration.value, cart.plan.duration.unit) { response ->
                    when (response.status) {
                        DataWrapper.Status.SUCCESS -> {
                            response.data?.let { response1 ->
                                if (response1.coupons.isNotEmpty()) {
                                    try {
                                        val coupon = response1.coupons
                                        // Flags the coupon whose code equals the cart's applied
                                        // coupon code, replaces the cached list in place, and then
                                        // redraws, passing forUpdate on so an update also selects
                                        // the coupon.
                                        viewModel?.let { viewModel1 ->
                                            coupon.forEach { it ->
                                                if (it.couponCode == viewModel1.cartSummary?.data?.coupon?.code)
                                                    it.isApplied = true
                                            }
                                            viewModel?.couponList?.clear()
                                            viewModel?.couponList?.addAll(coupon)
                                        }
                                        refreshCouponList(forUpdate)
                                    } catch (e: Exception) {
                                        Logger.error(e)
                                        binding?.rewardsList?.visibility = View.GONE
                                    }
                                } else {
                                    // An empty coupon list, a null body and an ERROR status all
                                    // hide the rewards list; nothing here shows it again on a
                                    // later success.
                                    binding?.rewardsList?.visibility = View.GONE
                                }
                            } ?: run {
                                binding?.rewardsList?.visibility = View.GONE
                            }
                        }
                        DataWrapper.Status.ERROR -> {
                            binding?.rewardsList?.visibility = View.GONE
                        }
                        DataWrapper.Status.LOADING -> {
                        }
                    }
                }
            }
        }
    }

    companion object {


        const val DEFAULT_ID = 0
    }
}
