package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingLocalStore

/**
 * The order and invoice ids are forwarded unchanged.
 */
suspend fun getInvoice(sources: OnBoardingLocalStore, orderId: String, invoiceId: String) =
    sources.remoteSource.getInvoice(orderId, invoiceId)
