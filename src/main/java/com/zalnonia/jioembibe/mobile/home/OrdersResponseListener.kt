/*
 * Shows the first subscribed order's plan title on the floating plan button. A null response, an
 * empty order list or a missing title leaves it blank.
 */
package com.zalnonia.jioembibe.mobile.home

import com.zalnonia.jioembibe.onboarding.domain.SubscribedOrderResponse

class OrdersResponseListener(private val fragment: MainFragment) :
        Function1<SubscribedOrderResponse?, Unit> {
    override fun invoke(it: SubscribedOrderResponse?) {
        val planTitle = it?.data?.getOrNull(0)?.planTitle ?: ""
        fragment.setPlanTitle(planTitle)
    }
}
