package com.zalnonia.monetisation.ui.billing

/** The billing form's view model, under the name the form gives it. */
typealias BillingViewModel = BillingFormViewModel
