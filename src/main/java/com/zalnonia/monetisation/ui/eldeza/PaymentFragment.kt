/*
 * Shows the result of a payment order and decides what happens next. It reads the order and plan
 * from the fragment arguments and publishes them to a state model scoped to the activity. It then
 * waits for that model's pendingAction signal: true polls the order status through the view model,
 * and false cancels the order. Polling sets retryCount, paymentDone and paymentStatus, and the
 * back-press handler reads those to either open the billing form or cancel. A successful status
 * shows an animation and navigates on after a delay, a pending status polls again a few times, and
 * with no network a custom toast is shown instead.
 */
package com.zalnonia.monetisation.ui.eldeza

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import analytics2.EventTracker
import app.binding3.PaymentStatusBaseBinding
import com.bumptech.glide.Glide
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.domain.Order
import com.zalnonia.core.domain.SelectedPlan
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.monetisation.data.model.response.ZalnoniaPlan
import com.google.gson.Gson
import app.databinding6.IconTextBinding
import app.dialog.LoaderDialog
import app.fragment.ChapterSelectionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.eldeza.ui.PlanSelectionViewModel as PaymentViewModel
import app.util2.hide
import app.util2.show
import app.viewmodel.StateViewModel
import javax.inject.Inject

/**
 * The view model is the plan selection view model, imported under the PaymentViewModel alias. Both
 * view models come from the injected factory, so injection must happen before setupViews runs.
 */
class PaymentFragment : BaseViewModelFragment<PaymentStatusBaseBinding, PaymentViewModel>(),
        ChapterSelectionListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity rather than this fragment, so its LiveData values outlive this screen
     * and are shared with other fragments of the same activity.
     */
    private lateinit var systemViewModel: StateViewModel

    /**
     * Filled from the arguments in setupViews and null until then, which is why every use goes
     * through a safe call.
     */
    private var order: Order? = null

    override fun getScreenName(): String = "Payment Status"

    /**
     * Counts re-polls made while the status is IN_PROGRESS. It is never reset, so the limit holds
     * for the whole life of the fragment.
     */
    private var retryCount = 0
    /**
     * Set on any SUCCESS or ERROR response, including an IN_PROGRESS transaction status. Until it
     * is set, the back press is swallowed.
     */
    private var paymentDone = false
    /**
     * Empty until a response arrives, then SUCCESS or FAILED. An IN_PROGRESS response leaves it
     * unchanged.
     */
    var paymentStatus: String = ""

    override fun getLayoutId() = R.layout.fragment_payment

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, factory)[PaymentViewModel::class.java]
        systemViewModel = ViewModelProviders.of(requireActivity(), factory)[StateViewModel::class.java]
        // Resets the shared failure flag so that a value left from earlier does not carry into
        // this screen.
        systemViewModel.isFailure.value = false

        arguments?.let {
            // Both keys are cast to non-null types, so the arguments bundle must carry an Order
            // and a ZalnoniaPlan under these names.
            order = it.getSerializable("ORDER_DETAIL") as Order
            viewModel?.plan = it.getSerializable("SELECTED_PLAN") as ZalnoniaPlan
            // The order's plan is rebuilt from only the description and name of the selected plan.
            // The order is then published to the shared model paired with true.
            order?.let { o ->
                o.plan = SelectedPlan(
                        description = viewModel?.plan?.description,
                        name = viewModel?.plan?.name
                )
                systemViewModel.orderSelection.value = Pair(true, o)
            }
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed,
        // even though the fragment itself may live on.
        systemViewModel.pendingAction.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    // The gateway transaction token, not the order id, is what getOrderStatus
                    // receives as its orderId argument. If there is no token, nothing is polled.
                    order?.gatewayTransactionToken?.let { token ->
                        getOrderStatus(token)
                    }
                } else {
                    order?.let { o ->
                        collectCancelOrderApi(o.orderId)
                    }
                }
                // Setting the value back to null consumes the signal, so redelivering the last
                // LiveData value to a new observer does not poll or cancel a second time.
                systemViewModel.pendingAction.value = null
            }
        })

        // Registered with the fragment as lifecycle owner and always enabled, so it replaces the
        // default back behaviour. Before paymentDone is set, back does nothing at all.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (paymentDone) {
                    // After a successful status, back goes to the billing form with the order id,
                    // the same destination the delayed navigation uses. A FAILED status, or any
                    // other status, logs the hidden-popup event and cancels the order.
                    if (paymentStatus == "SUCCESS") {
                        findNavController().navigate(R.id.action_paymentFragment_to_billingFormFragment, bundleOf(Pair("ORDER_ID", order?.orderId)))
                    } else {
                        EventTracker.trackMonetisationEvent(
                                screenName = PendingTextHolder.pendingText,
                                eventAction = "MF_RP_Payment_Popup_Hidden",
                        )
                        //cancel order
                        order?.orderId?.let {
                            collectCancelOrderApi(it)
                        }
                    }
                }
            }
        })
    }

    private fun getOrderStatus(orderId: String) {
        // The stored payment details are only used as analytics dimensions. Gson returns null for
        // a missing preference, so data can be null and each of its fields is read with a safe
        // call.
        val data = Gson().fromJson(persistenceManager.preferences.getString("key_monetisation_payment_data", null), EventTracker.MonetisationPaymentData::class.java)


        var isAvailable: Boolean = false
        // On API 23 and above, the capabilities of the active network are read. A network counts
        // only if it uses Wi-Fi, cellular or Ethernet transport.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Any exception from the capability query is logged and treated as offline.
            try {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                isAvailable = if (networkCapabilities != null) {
                    when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                } else {
                    false
                }
            } catch (e:Exception){
                Logger.d(e)
                isAvailable = false
            }
        } else {
            // Older releases use NetworkInfo instead, where a network that is still connecting
            // also counts as available.
            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            isAvailable = activeNetwork?.isConnectedOrConnecting == true
        }

        if (isAvailable) {
            // Only SUCCESS and ERROR results are handled; any other status is ignored.
            viewModel?.getOrderStatus(orderId) { status ->
                when (status.status) {
                    DataWrapper.Status.SUCCESS -> {

                        paymentDone = true
                        // The transactionStatus inside the response body chooses the branch. Any
                        // value other than SUCCESS or IN_PROGRESS only sets paymentDone and leaves
                        // paymentStatus empty.
                        val data1 = status.data?.data?.transactionStatus

                        if (data1 == "SUCCESS") {
                            val dimensions = EventTracker.MonetisationCustomDimensions()
                            dimensions.articleName = "https://www.learning.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                            dimensions.paymentStatus = status.data?.data?.transactionStatus
                            dimensions.planId = data?.planId
                            dimensions.transactionId = data?.transactionId
                            dimensions.razorpayOrderId = data?.razorpayOrderId
                            dimensions.razorpayPaymentId = data?.razorpayPaymentId
                            EventTracker.trackMonetisationEvent(
                                    screenName = "Payment Status Page",
                                    eventAction = "MF_PS_Payment_Status",
                                    eventLabel = data1,
                                    customDimensions = dimensions
                            )

                            paymentStatus = "SUCCESS"

                            // The binding may be null once the view is gone. In that case the UI
                            // update is skipped, but the navigation below still runs.
                            binding?.let { binding ->
                                binding.cyPaymentLoadingContainer.hide()
                                binding.cyPaymentStatusContainer.show()

                                Glide.with(requireContext()).load(R.drawable.payment_successful_animation).into(binding.ivStatusAnimation)
                                val statusText = getString(R.string.payment_successful)
                                val color = ContextCompat.getColor(requireContext(), R.color.white)
                                binding.statusText.text = statusText
                                binding.statusText.setTextColor(color)

                                val statusDescriptionText = getString(R.string.redirecting_you_shortly)
                                val descriptionColor = ContextCompat.getColor(requireContext(), R.color.grey_200)
                                binding.statusDescriptionText.text = statusDescriptionText
                                binding.statusDescriptionText.setTextColor(descriptionColor)
                            }

                            // Navigation waits three seconds so the success animation and the
                            // redirect text stay visible first.
                            lifecycleScope.launch {
                                delay(3000)
                                findNavController().navigate(R.id.action_paymentFragment_to_billingFormFragment, bundleOf(Pair("ORDER_ID", order?.orderId)))
                            }
                        } else if (data1 == "IN_PROGRESS") {
                            val dimensions = EventTracker.MonetisationCustomDimensions()
                            dimensions.articleName = "https://www.learning.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                            dimensions.paymentStatus = "IN_PROGRESS"
                            dimensions.planId = data?.planId
                            dimensions.transactionId = data?.transactionId
                            dimensions.razorpayOrderId = data?.razorpayOrderId
                            dimensions.razorpayPaymentId = data?.razorpayPaymentId
                            EventTracker.trackMonetisationEvent(
                                    screenName = "Payment Status",
                                    eventAction = "MF_Payment_Pending_Popup",
                                    customDimensions = dimensions
                            )
                            // Poll again while the payment is still pending
                            if(retryCount in 0..3){
                                // retryCount is checked before it is incremented, so the counts 0
                                // to 3 each schedule one more poll. That gives the first request
                                // plus four re-polls, at most five requests, each made 5 seconds
                                // after the previous reply and each repeating the network check.
                                lifecycleScope.launch {
                                    delay(5000)
                                    retryCount++
                                    getOrderStatus(orderId)
                                }
                            }
                        }
                    }
                    // An error is tracked with the ERROR label and marks the payment FAILED
                    // without changing the screen, so the next back press cancels the order.
                    DataWrapper.Status.ERROR -> {
                        val dimensions = EventTracker.MonetisationCustomDimensions()
                        dimensions.articleName = "https://www.learning.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                        dimensions.paymentStatus = status.data?.data?.transactionStatus
                        dimensions.planId = data?.planId
                        dimensions.transactionId = data?.transactionId
                        dimensions.razorpayOrderId = data?.razorpayOrderId
                        dimensions.razorpayPaymentId = data?.razorpayPaymentId
                        EventTracker.trackMonetisationEvent(
                                screenName = "Payment Status Page",
                                eventAction = "MF_PS_Payment_Status", eventLabel = "ERROR",
                                customDimensions = dimensions
                        )
                        paymentDone = true
                        paymentStatus = "FAILED"
                    }
                    else -> {}
                }
            }
        } else {
            // With no network, the status is not requested and no retry is scheduled; only the
            // toast appears.
            onVisibilityChanged(false)
        }
    }

    private fun collectCancelOrderApi(orderId: String){
        // LOADING shows the shared static loader dialog. SUCCESS and ERROR both dismiss and clear
        // it, then leave with navigateUp, so a failed cancel still returns to the previous
        // destination.
        viewModel?.cancelOrder(orderId) { status ->
            when (status.status) {
                DataWrapper.Status.SUCCESS -> {
                    // dismiss can throw IllegalArgumentException when the dialog's window is no
                    // longer attached. The exception is logged and navigation still happens.
                    try {
                        if (LoaderDialog.dialog != null) {
                            if (LoaderDialog.dialog!!.isShowing) {
                                LoaderDialog.dialog!!.dismiss()
                            }
                        }
                        LoaderDialog.dialog = null
                    } catch (e: IllegalArgumentException) {
                        Log.e("Exception", e.localizedMessage)
                    }
                    findNavController().navigateUp()
                }
                DataWrapper.Status.ERROR -> {
                    try {
                        if (LoaderDialog.dialog != null) {
                            if (LoaderDialog.dialog!!.isShowing) {
                                LoaderDialog.dialog!!.dismiss()
                            }
                        }
                        LoaderDialog.dialog = null
                    } catch (e: IllegalArgumentException) {
                        Log.e("Exception", e.localizedMessage)
                    }
                    findNavController().navigateUp()
                }
                DataWrapper.Status.LOADING -> {
                    LoaderDialog.show(requireContext())
                }
                else -> {}
            }
        }
    }

    /**
     * Only the disconnected case does anything: it inflates the custom toast layout, sets the
     * message and shows it briefly using the application-wide context from AppGlobals.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {
        if (!isConnected) {
            val message = getString(R.string.please_connect_to_internet)
            val toastBinding = DataBindingUtil.inflate<IconTextBinding>(
                layoutInflater,
                R.layout.layout_custom_toast,
                null,
                false
            )
            toastBinding.labelText.text = message
            val toast = Toast(AppGlobals.context)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = toastBinding.root
            toast.show()
        }
    }
}
