/*
 * Acts on a pin code lookup LiveData only on success, writing into the fragment's billing fields;
 * loading and error leave the form untouched.
 */
package com.zalnonia.monetisation.ui.billing

import app.api.model2.PincodeApiResponse
import com.zalnonia.core.data.DataWrapper

/**
 * Fills the state and city fields from the first pin code lookup result.
 */
internal class PinCodeDetailsCallback(private val fragment: BillingFormFragment) : (DataWrapper<PincodeApiResponse>) -> Unit {

    override fun invoke(it: DataWrapper<PincodeApiResponse>) {
        when (it.status) {
            DataWrapper.Status.LOADING -> {
            }
            DataWrapper.Status.SUCCESS -> {
                // The district value fills the city field. A null state or district writes an
                // empty string, and a null data list skips the update.
                it.data?.data?.get(BillingFormFragment.DEFAULT_INDEX)?.apply {
                    fragment.binding?.apply {
                        etBillingState.setText(state.orEmpty())
                        etBillingCity.setText(district.orEmpty())
                    }
                }
            }
            DataWrapper.Status.ERROR -> {
            }
        }
    }
}
