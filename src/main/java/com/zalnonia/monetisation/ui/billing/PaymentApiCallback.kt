/*
 * Handles each state of the billing-details request LiveData. It shows the shared LoaderDialog
 * while loading and dismisses it on success or error. On success it navigates using the response;
 * on error it shows the server message.
 */
package com.zalnonia.monetisation.ui.billing

import android.util.Log
import android.widget.Toast
import app.api.model2.BillingDetailsResponse
import androidx.core.os.bundleOf
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import app.dialog.LoaderDialog
import androidx.navigation.fragment.findNavController

/**
 * Takes a non-null order id and forwards it in every navigation bundle.
 */
internal class PaymentApiCallback(
    private val fragment: BillingFormFragment,
    private val orderId: String
) : (DataWrapper<BillingDetailsResponse>) -> Unit {

    override fun invoke(it: DataWrapper<BillingDetailsResponse>) {
        when (it.status) {
            DataWrapper.Status.LOADING -> {
                LoaderDialog.show(fragment.requireContext())
            }
            // An IllegalArgumentException from dismissing the dialog is logged, not rethrown.
            DataWrapper.Status.SUCCESS -> {
                try {
                    val dialog = LoaderDialog.dialog
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }

                // A null mobile goes straight to the success screen with the order id; a present
                // mobile goes to the verification screen with both values.
                it.data?.data?.apply {

                    val args = if (mobile == null) {
                        bundleOf("ORDER_ID" to orderId) to R.id.paymentSuccessFragment
                    } else {
                        bundleOf("ORDER_ID" to orderId, "mobile" to mobile) to
                            R.id.billingVerificationFragment
                    }
                    fragment.findNavController().navigate(args.second, args.first, null)

                } ?: kotlin.run {
                    fragment.findNavController().navigate(
                        R.id.paymentSuccessFragment,
                        bundleOf("ORDER_ID" to orderId),
                        null
                    )
                }
            }
            // Same loader teardown as success, then the server message is shown in a long toast.
            DataWrapper.Status.ERROR -> {
                try {
                    val dialog = LoaderDialog.dialog
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                Toast
                    .makeText(fragment.requireContext(), it.message, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
