/*
 * Handles an invoices API result by its status ordinal. With at least one invoice it clears
 * pendingInvoiceRedirect and opens the billing form for the first invoice. With no invoices, or on
 * status 1, it calls onInvoicesUpdated only while a redirect is still pending.
 */
package com.zalnonia.jioembibe.mobile.home

import bundles.BundleUtils
import com.zalnonia.core.data.DataWrapper
import app.api.model2.GetInvoicesResponse

class MainFragmentGetInvoices11(private val fragment: MainFragment) {
  suspend operator fun invoke(body: DataWrapper<*>): Unit {
    // status ordinal 0 carries the invoices, ordinal 1 only falls back to the pending redirect
    when (body.status.ordinal) {
            0 -> {
              val hasInvoices = (body.data as GetInvoicesResponse?)?.data.orEmpty().isNotEmpty()
              if (hasInvoices) {
                fragment.pendingInvoiceRedirect = false
                // Only the first entry is used, and the list is known to be non-empty here.
                val invoiceId = (body.data as GetInvoicesResponse?)?.data?.get(0)
                fragment.navigateTo("BILLING_FORM", BundleUtils.bundleOf("ORDER_ID" to invoiceId))
              } else if (fragment.pendingInvoiceRedirect) {
                fragment.onInvoicesUpdated()
              }
            }

            1 -> {
              if (fragment.pendingInvoiceRedirect) {
                fragment.onInvoicesUpdated()
              }
            }

            else -> {}
          }
  }
}
