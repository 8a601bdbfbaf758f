/*
 * Handles each result of the post-class summary request. On the status with ordinal 0, it marks
 * the post summary loaded, drops carousels with no items, stores the model as pendingElcDataModel
 * and may open the post tab. On ordinal 1, it shows the error banner, clears the fetching flag and
 * dismisses the loader. Any other status is ignored.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.view

import android.util.Log

import app.dialog.LoaderDialog

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel

class ELCDetailFragment_fetchPostSummary(val fragment: ELCDetailFragment) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val wrapper = result as DataWrapper<*>
        val ordinal = wrapper.status.ordinal
        var nonEmptyCarousels: ArrayList<Carousel>? = null
        if (ordinal != 0) {
            if (ordinal == 1) {
                ELCDetailFragment.showBannerStatus(fragment, wrapper.statusCode, wrapper.message.toString())
                fragment.postSummaryFetching = false
                try {
                    val dialog = LoaderDialog.dialog
                    if (dialog != null && dialog.isShowing) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    // The static reference is cleared even when the dialog was not showing. An
                    // IllegalArgumentException from dismissing is logged and not rethrown.
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }
        } else {
            fragment.postSummaryLoaded = true
            // If the pre summary arrived first, its callback saw postSummaryLoaded false and left
            // the loader up, so this branch dismisses it.
            if (fragment.preSummaryLoaded) {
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
            fragment.postSummaryFetching = false
            val model = wrapper.data as ELCDataModel?
            val carousels = model?.carousels
            if (carousels != null) {
                // Carousels whose data is null or empty are dropped. For example, A with 3 items,
                // B empty and C null leave only A.
                val filtered = ArrayList<Carousel>()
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
                liveClassViewModel.pendingElcDataModel = wrapper.data as ELCDataModel?
            }
            // Position 311 asks for the post class tab to be opened directly
            if (liveClassViewModel?.selectedMorePosition == 311) {
                fragment.showPostSummary()
            }
            // Also runs on success with the response's status code, so showBannerStatus may
            // navigate away or show a message after the model is stored.
            ELCDetailFragment.showBannerStatus(fragment, wrapper.statusCode, wrapper.message.toString())
        }
    }
}
