package com.zalnonia.jioembibe.onboarding.data.wholearning

import app.onboarding.data.OnBoardingLocalStore

/**
 * A null order or invoice id is forwarded unchanged.
 */
suspend fun getInvoice(sources: OnBoardingLocalStore, orderId: String?, invoiceId: String?) =
    sources.remoteSource.getInvoice(orderId, invoiceId)
