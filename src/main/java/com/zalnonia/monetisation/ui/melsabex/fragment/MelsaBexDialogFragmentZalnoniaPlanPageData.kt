package com.zalnonia.monetisation.ui.melsabex.fragment

import app.melsabex.MelsaBexPlanFragment
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.monetisation.ui.melsabex.adapter.MelsaBexAdapter
import app.api.model2.MelsaBexContent

/** The plans dialog's page: once its cards load, the dialog's adapter holds them. */
class MelsaBexDialogFragmentZalnoniaPlanPageData(private val fragment: MelsaBexPlanFragment) :
    (DataWrapper<List<MelsaBexContent>>) -> Unit {
    override fun invoke(result: DataWrapper<List<MelsaBexContent>>) {
        if (result.status == DataWrapper.Status.SUCCESS) {
            fragment.adapter = MelsaBexAdapter().apply { items = result.data }
        }
    }
}
