/*
 * Handles each result of the pre-class summary request in the same way as the post summary
 * callback. On the status with ordinal 0, it marks the pre summary loaded, filters empty
 * carousels, stores the model as elcDataModel and shows the pre tab unless position 311 asks for
 * the post tab. On ordinal 1, it only clears the fetching flag and dismisses the loader, without
 * calling showBannerStatus.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.view

import android.util.Log

import app.dialog.LoaderDialog

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel

class ELCDetailFragment_fetchPreSummary(val fragment: ELCDetailFragment) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val wrapper = result as DataWrapper<*>
        val ordinal = wrapper.status.ordinal
        var nonEmptyCarousels: ArrayList<Carousel>? = null
        if (ordinal != 0) {
            if (ordinal == 1) {
                fragment.preSummaryFetching = false
                try {
                    val dialog = LoaderDialog.dialog
                    if (dialog != null && dialog.isShowing) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }
        } else {
            fragment.preSummaryLoaded = true
            // Dismisses the shared loader only when the post summary has already arrived;
            // otherwise the post callback does it.
            if (fragment.postSummaryLoaded) {
                try {
                    val dialog = LoaderDialog.dialog
                    if (dialog != null && dialog.isShowing) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }
            fragment.preSummaryFetching = false
            val model = wrapper.data as ELCDataModel?
            val carousels = model?.carousels
            if (carousels != null) {
                val filtered = ArrayList<Carousel>()
                // Keeps only carousels whose data is non-empty, so sections with nothing to show
                // are never handed to the adapter.
                for (carousel in carousels) {
                    if (!carousel.data.isNullOrEmpty()) {
                        filtered.add(carousel)
                    }
                }
                nonEmptyCarousels = filtered
            }
            (wrapper.data as ELCDataModel?)?.carousels = nonEmptyCarousels
            val liveClassViewModel = fragment.viewModel
            if (liveClassViewModel != null) {
                liveClassViewModel.elcDataModel = wrapper.data as ELCDataModel?
            }
            // For a given selectedMorePosition, exactly one of the two callbacks opens a tab: 311
            // goes to the post tab, and any other value, including null, goes to the pre tab.
            if (liveClassViewModel?.selectedMorePosition != 311) {
                fragment.showPreSummary()
            }
        }
    }
}
