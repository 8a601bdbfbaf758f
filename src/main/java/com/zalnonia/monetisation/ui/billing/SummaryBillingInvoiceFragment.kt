/*
 * A billing-summary screen whose only behaviour is a notice when the connection drops. When
 * onVisibilityChanged reports no connection, it inflates a small icon-and-text layout, puts the
 * "please connect to internet" string in it and shows it as a short custom toast. setupViews does
 * nothing.
 */
package com.zalnonia.monetisation.ui.billing

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import app.fragment.ChapterSelectionListener
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import app.databinding6.IconTextBinding as CustomToastBinding
import app.databinding8.MessageBinding

class SummaryBillingInvoiceFragment : BaseViewModelFragment<MessageBinding, PlayerViewModel>(), ChapterSelectionListener {

    override fun getLayoutId(): Int = R.layout.fragment_summary_billing_invoice

    override fun getScreenName(): String = "Billing Summary"

    override fun setupViews() {
    }

    override fun onVisibilityChanged(isConnected: Boolean) {
        // Only losing the connection is handled; a restored connection shows nothing.
        if (!isConnected)
            showCustomToast(layoutInflater, requireContext(), getString(R.string.please_connect_to_internet))
    }

    // Shows the message in the custom toast layout; the toast itself uses the application context
    private fun showCustomToast(layoutInflater: LayoutInflater, context: Context, toastMsg: String) {
        val binding = CustomToastBinding.inflate(layoutInflater)
        binding.labelText.text = toastMsg
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        // The inflated layout replaces the toast's default text view, so the message appears only
        // through labelText.
        toast.view = binding.root
        toast.show()
    }
}
