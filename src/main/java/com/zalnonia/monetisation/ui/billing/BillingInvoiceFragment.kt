/*
 * Invoice screen: setupViews gives the plan-name text a golden background drawable and hands taps
 * on the download-invoice text to a BackClickListener built with this fragment. A lost connection
 * only shows a toast.
 */
package com.zalnonia.monetisation.ui.billing

import androidx.appcompat.content.res.AppCompatResources

import app.binding3.InvoiceBinding

import app.fragment.ChapterSelectionListener
import app.image.glide.InfoViewModel as BillingInvoiceViewModel

import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R

import onboarding.listeners.BackClickListener

import app.util2.setSafeOnClickListener

class BillingInvoiceFragment : BaseViewModelFragment<InvoiceBinding, BillingInvoiceViewModel>(), ChapterSelectionListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_billing_invoice
    }

    override fun getScreenName(): String {
        return "Invoice"
    }

    /**
     * Both steps go through the nullable binding, so if it is null nothing is styled or wired.
     */
    override fun setupViews() {
        binding?.planNameText?.background =

            AppCompatResources.getDrawable(requireContext(), R.drawable.achieve_unlimited_golden_bg)
        binding?.downloadInvoiceText?.setSafeOnClickListener(BackClickListener(this))
    }

    override fun onVisibilityChanged(isConnected: Boolean) {
        if (!isConnected){
            showToast(getString(R.string.please_connect_to_internet))
        }
    }
}
