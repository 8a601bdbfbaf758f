package com.zalnonia.monetisation.ui.billing

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.api.model2.BillingDetailsResponse
import app.api.model2.PincodeApiResponse
import app.payment.BillingDetailsRequest

import com.zalnonia.core.data.DataWrapper

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import usecase.MonetisationUseCase
import app.viewmodel.PlayerViewModel
import com.zalnonia.monetisation.ui.customlayout.CustomEditText
import validation.InputValidator

class BillingFormViewModel(application: Application, private val useCase: MonetisationUseCase) : PlayerViewModel(application) {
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

    /**
     * Checks each field as its kind asks (a field with an error message is required; an email,
     * mobile or pin code must be well formed) and marks each failing one; a billing user (the
     * parent or the student) must be chosen too.
     */
    fun validateFields(fields: List<CustomEditText>, parentSelected: Boolean, studentSelected: Boolean): Boolean {
        var valid = true
        fields.forEach { field ->
            val text = field.getText().trim()
            val error = when {
                text.isEmpty() -> field.errorMessage.takeIf { it.isNotEmpty() }
                field.fieldType == "email" && !InputValidator.isEmail(text) -> field.specificErrorMessage
                field.fieldType == "mobile" && !InputValidator.isMobile(text) -> field.specificErrorMessage
                field.fieldType == "pin_code" && !(text.length == 6 && text.all { it.isDigit() }) -> field.specificErrorMessage
                else -> null
            }
            if (error != null) {
                field.setErrorState(error)
                valid = false
            }
        }
        return valid && (parentSelected || studentSelected)
    }

    /** Sends the form's details as the order's billing details; the answer arrives on the live data. */
    fun sendBillingDetails(orderId: String?, body: PaymentDetailsBody): LiveData<DataWrapper<BillingDetailsResponse>> {
        val result = MutableLiveData<DataWrapper<BillingDetailsResponse>>()
        billingDetails(orderId.orEmpty(), body.toRequest()) { result.value = it }
        return result
    }
}
