/*
 * Copies a successful DataWrapper's data into the subscribed-order LiveData of the fragment's view
 * model, cast to WhoLearningViewmodel, and ignores every other status; setting value directly
 * requires the main thread.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.SubscribedOrderResponse
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel

class OrdersListForPaidUsersHandler(private val fragment: WhoLearningFragment): Function1<DataWrapper<*>, Unit> {
    override fun invoke(dw: DataWrapper<*>) {
        when (dw.status) {
            DataWrapper.Status.SUCCESS -> (fragment.viewModel as WhoLearningViewmodel?)?.subscribedOrderLiveData?.value =
                dw.data as SubscribedOrderResponse?
            else -> null
        }
    }
}
