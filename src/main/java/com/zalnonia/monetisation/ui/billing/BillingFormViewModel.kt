package com.zalnonia.monetisation.ui.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.api.model2.BillingDetailsResponse
import app.api.model2.PincodeApiResponse
import app.payment.BillingDetailsRequest

import com.zalnonia.core.data.DataWrapper

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import usecase.MonetisationUseCase

class BillingFormViewModel(private val useCase: MonetisationUseCase) : ViewModel() {
    fun billingDetails(
        orderId: String,
        request: BillingDetailsRequest,
        callback: (response: DataWrapper<BillingDetailsResponse>) -> Unit

    ) {
        // Runs in viewModelScope, so collection stops when this view model is cleared. The
        // callback fires once per emitted value, not just once.
        viewModelScope.launch {
            useCase.billingDetails(orderId, request).collectLatest {
                callback(it)
            }
        }
    }

    fun getPinCodeDetails(
        pinCode: String,
        callback: (response: DataWrapper<PincodeApiResponse>) -> Unit
    ) {
        // Each call starts its own coroutine, so repeated lookups run side by side and their
        // callbacks may interleave.
        viewModelScope.launch {
            useCase.getPinCodeDetails(pinCode).collectLatest {
                callback(it)
            }
        }
    }

}
