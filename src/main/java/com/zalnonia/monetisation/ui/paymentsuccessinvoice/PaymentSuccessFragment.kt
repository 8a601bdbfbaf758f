/*
 * Shows the receipt screen after a successful payment. setupViews reads an order id from the
 * arguments, fetches that order through the view model and fills amounts, plan title, remaining
 * validity and expiry date into the binding, while the view model's callback moves through
 * LOADING, SUCCESS or ERROR and each state toggles the progress layout. Paint-start and paint-stop
 * analytics events bracket the screen's first draw, and invoiceDetails is built from payment data
 * stored in preferences as JSON. DownloadInvoiceCallback and its nested OpenPdfCallback chain the
 * invoice download: the first hands the response body to downloadInvoice, and the second turns the
 * resulting status string into a toast.
 */
package com.zalnonia.monetisation.ui.paymentsuccessinvoice

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.binding3.InvoiceBaseBinding
import app.click2.ViewClickListener
import app.databinding6.IconTextBinding
import app.fragment.ChapterSelectionListener
import app.image.glide.AnimatedDrawableTarget
import payment.OnPaymentResultBackPressedCallback
import app.image.glide.InfoViewModel as PaymentSuccessViewModel
import app.listeners.ClickHandler
import app.util2.downloadInvoice
import app.util2.setSafeOnClickListener
import app.viewmodel.StateViewModel
import com.bumptech.glide.Glide
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.TimeFormatUtils
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status.ERROR
import com.zalnonia.core.data.DataWrapper.Status.LOADING
import com.zalnonia.core.data.DataWrapper.Status.SUCCESS
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.onboarding.domain.SubscribedOrderResponse
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import onboarding.listeners.BackClickListener
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger
import clock.ServerClock
import androidx.appcompat.content.res.AppCompatResources
import analytics2.EventTracker.MonetisationCustomDimensions
import analytics2.EventTracker.MonetisationPaymentData

@Instrumented
class PaymentSuccessFragment : BaseViewModelFragment<InvoiceBaseBinding, PaymentSuccessViewModel>(), ChapterSelectionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so other fragments of the same activity share it; setupViews clears
     * its loading flag when this screen is built.
     */
    private lateinit var systemViewModel: StateViewModel
    /**
     * Filled from the ORDER_ID argument in setupViews; when it is null, no order fetch is started.
     */
    var orderId: String? = null
    /**
     * Assigned in setupViews; because it is lateinit, reading it before then throws.
     */
    lateinit var invoiceDetails: MonetisationCustomDimensions

    // The invoice download's answer: saved and opened as DownloadInvoiceCallback does
    fun handleInvoiceResponse(response: DataWrapper<out Any>, orderId: String) = DownloadInvoiceCallback(this, orderId)(response)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_success
    }

    override fun getScreenName(): String {
        return "Invoice"
    }


    override fun setupViews() {
        // Pairs with the Paint_Stop event sent from onStart, and both use screen code MF.
        trackPaintEvent("MF_Invoice_Download_Page_Paint_Start", "MF")

        // Must run before the fetch below, which goes through viewModel; the fragment scope gives
        // each fragment instance its own view model.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentSuccessViewModel::class.java)
        systemViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(StateViewModel::class.java)
        systemViewModel.isLoading.value = false

        orderId = arguments?.getString("ORDER_ID")
        binding?.lifecycleOwner = this
        binding?.planTitleText?.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_golden_gradient)
        // When the preference is missing, getString returns null and Gson returns null for a null
        // string, so every dimension below becomes null and nothing fails.
        val monetisationPaymentData: MonetisationPaymentData? = Gson().fromJson(persistenceManager.preferences.getString("key_monetisation_payment_data", null), MonetisationPaymentData::class.java)
        invoiceDetails = MonetisationCustomDimensions().also { customDimensions ->
            customDimensions.articleName = "https://www.learning.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
            customDimensions.paymentStatus = "SUCCESS"
            customDimensions.planId = monetisationPaymentData?.planId
            customDimensions.transactionId = monetisationPaymentData?.transactionId
            customDimensions.razorpayOrderId = monetisationPaymentData?.razorpayOrderId
            customDimensions.razorpayPaymentId = monetisationPaymentData?.razorpayPaymentId
            customDimensions.orderId = monetisationPaymentData?.orderId
        }

        // When offline, this method starts no fetch and the views keep their layout defaults.
        if (requireContext().isInternetAvailable()) {
            orderId?.let { orderId ->
                viewModel?.getOrderWithId(orderId) {
                    when (it.status) {
                        SUCCESS -> {
                            binding?.progressLayout?.visibility = View.GONE
                            // Only the first order in the response's data list is shown; a null
                            // response or null list leaves the fields unfilled, but the progress
                            // layout stays hidden.
                            val orderResponse = it.data as SubscribedOrderResponse?
                            orderResponse?.data?.get(0)?.let { order ->
                                binding?.amountPaidText?.text = getString(R.string.rupee_symbol)+order.totalAmount
                                binding?.transactionIdText?.text = getString(R.string.transaction_id, order.transactionId)
                                binding?.planTitleText?.text = order.planTitle

                                // The result equals expiry minus now plus five minutes, so a plan
                                // exactly at its expiry by the server clock still counts as having
                                // five minutes left before days are counted.
                                order.validity.minus(ServerClock.now() - TimeUnit.MINUTES.toMillis(5)).let { validity ->
                                    val diffTime = Pair(when {
                                        // Unit and count come from whole days. For example, 400
                                        // days gives 400/364 = 1, so the pair is year and 1; 200
                                        // days gives 0 years, then 200/30 = 6, so month and 6; 20
                                        // days gives an empty label and 0.
                                        TimeUnit.MILLISECONDS.toDays(validity) / 364 > 0 -> {
                                            "year"
                                        }
                                        TimeUnit.MILLISECONDS.toDays(validity) / 30 > 0 -> {
                                            "month"
                                        }
                                        else -> {
                                            ""
                                        }
                                    }, when {
                                        // Repeats the thresholds used for the label, so the count
                                        // always matches its unit.
                                        TimeUnit.MILLISECONDS.toDays(validity) / 364 > 0 -> {
                                            TimeUnit.MILLISECONDS.toDays(validity) / 364
                                        }
                                        TimeUnit.MILLISECONDS.toDays(validity) / 30 > 0 -> {
                                            TimeUnit.MILLISECONDS.toDays(validity) / 30
                                        }
                                        else -> {
                                            0L
                                        }
                                    })

                                    // When less than a month remains, the label is empty and the
                                    // validity string receives an empty argument.
                                    if (binding?.planValidityText != null)
                                        binding?.planValidityText?.text = getString(R.string.your_plan_validity_is, when (diffTime.first) {
                                            "year" -> {
                                                getQuantityText(diffTime, R.plurals.year_plural)
                                            }
                                            "month" -> {
                                                getQuantityText(diffTime, R.plurals.month_plural)
                                            }
                                            else -> {
                                                ""
                                            }
                                        })
                                }

                                binding?.payableAmountText?.text = getString(R.string.rupee_symbol)+order.payableAmount
                                // Shown as a negative amount, with the minus sign placed before
                                // the rupee symbol.
                                binding?.discountText?.text = StringBuilder().append('-').append(getString(R.string.rupee_symbol)).append(order.discountedAmount).toString()
                                binding?.gstText?.text = getString(R.string.rupee_symbol)+order.gstAmount
                                binding?.totalAmountText?.text = getString(R.string.rupee_symbol)+order.totalAmount

                                if (binding?.expiryDateText != null)
                                    // Uses the absolute expiry timestamp, not the remaining span
                                    // above, formatted as an ordinal date in the app's current
                                    // locale.
                                    binding?.expiryDateText?.text = getString(R.string.plan_expires_on, TimeFormatUtils().formatOrdinalDate(order.validity, LocaleHelper.getLocale(), true))

                                // Loads the signup animation as a drawable into a target built
                                // around the image view; nothing loads when the view is absent.
                                binding?.successAnimationImage?.let { imageView ->
                                    Glide.with(this@PaymentSuccessFragment).asDrawable().load(R.drawable.ic_signup_animation).into(AnimatedDrawableTarget(imageView))
                                }
                            }
                        }
                        LOADING -> {
                            binding?.progressLayout?.visibility = View.VISIBLE
                        }
                        ERROR -> {
                            binding?.progressLayout?.visibility = View.GONE
                            // The progress layout is hidden first, so the error toast does not sit
                            // over a spinner.
                            Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }

        binding?.actionButton?.setOnClickListener(ClickHandler(this))
        binding?.secondaryActionButton?.setOnClickListener(ViewClickListener(this))
        binding?.backButton?.setSafeOnClickListener(BackClickListener(this))

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed, and
        // each new view registers its own.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                OnPaymentResultBackPressedCallback()
        )
    }

    /**
     * The same count selects the plural form and fills its format argument, for example 2 with
     * year_plural. The Long is narrowed with toInt, and the result is null when the fragment has
     * no context.
     */
    private fun getQuantityText(diffTime: Pair<String, Long>, nr: Int): String? = context?.resources?.getQuantityString(nr, diffTime.second.toInt(), diffTime.second.toInt())

    /**
     * Sends a Paint screen event through SegmentIO, with the error and label fields set to empty
     * strings.
     */
    private fun trackPaintEvent(eventName: String, screenCode: String = "MF") {
        val params = EventParams().apply {
            error_code = ""
            error_type = ""
            errorResponse = ""
            featureCode = "Paint"
            // The screen name comes from the shared PendingTextHolder value, not from
            // getScreenName.
            screen_name = PendingTextHolder.pendingText
            this.screenCode = screenCode
            eventGTMCategory = ""
            event_label = ""
        }
        SegmentIO.getInstance().screen("", eventName, "", "Paint", params)
    }

    // Counts cellular, wifi and ethernet networks as connected
    private fun Context.isInternetAvailable(): Boolean {
        // Stays false unless one of the checks below proves a connection.
        var isConnected = false
        // API 23 and above check the active network's capabilities; older versions fall back to
        // the active NetworkInfo.
        if (Build.VERSION.SDK_INT >= 23) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Only cellular, wifi and ethernet transports count, so any other transport on the
                // active network reports false.
                if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                    isConnected = true
                }
            } catch (e: Exception) {
                // Any exception during the capability lookup is logged, and the method then
                // reports no connection.
                Logger.logException(e)
            }
        } else {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null) {
                // A network that is still connecting also counts as available.
                isConnected = activeNetworkInfo.isConnectedOrConnecting
            }
        }
        return isConnected
    }


    /**
     * Reacts only to a lost connection; regaining it shows nothing.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {
        if (!isConnected){
            getLayoutInflater().let {
                // Inflated without a parent because the view becomes the toast's own content.
                val customToastBinding = IconTextBinding.inflate(it, null, false)
                customToastBinding.labelText.text = requireContext().getString(R.string.please_connect_to_internet)
                // Built on the application context, so the toast does not depend on this
                // fragment's context.
                Toast(AppGlobals.context).apply {
                    duration = Toast.LENGTH_SHORT
                    view = customToastBinding.getRoot()
                }.show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Marks the end of the paint that setupViews started, and runs each time the fragment
        // starts.
        trackPaintEvent("MF_Invoice_Download_Page_Paint_Stop")
    }

    override fun onDestroyView() {
        AppConstants.isDebugBuild = true
        super.onDestroyView()
    }
    /**
     * Implements Function1, so it can be passed wherever a (DataWrapper) -> Unit lambda is
     * expected. It keeps the fragment to reach its activity, context and strings, and
     * handleInvoiceResponse builds a fresh instance for each response.
     */
    class DownloadInvoiceCallback(
            private val fragment: PaymentSuccessFragment,
            private val orderId: String
    ) : Function1<DataWrapper<out Any>, Unit> {
        override fun invoke(p: DataWrapper<out Any>) {
            // LOADING and any other status are ignored, so no progress is shown during the
            // download.
            when (p.status) {
                SUCCESS -> {
                    // A null body skips the download and shows no message.
                    val response = p.data as ResponseBody?
                    response?.let {
                        downloadInvoice(
                                it,
                                orderId,
                                fragment.requireActivity(),
                                OpenPdfCallback(
                                        fragment
                                )
                        )
                    }
                }
                // requireContext throws if the fragment is no longer attached when this error
                // arrives.
                ERROR -> {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                }
                else -> {
                }
            }
        }

        /**
         * Receives the status string that downloadInvoice reports after handling the file.
         */
        private class OpenPdfCallback(private val fragment: PaymentSuccessFragment) : Function1<String, Unit> {
            override operator fun invoke(message: String) {
                // Only the exact string SUCCESS counts as a completed download; any other message
                // shows the generic error toast.
                if (message == "SUCCESS") {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.invoice_downloaded), Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
