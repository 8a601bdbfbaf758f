/*
 * Handles the result of a book-summary card request that arrives as a DataWrapper. On success or
 * error it closes the shared LoaderDialog. On success it also stores the card content as JSON in
 * the caller's bundle and navigates the home fragment to the summary page. Any other status does
 * nothing.
 */
package com.zalnonia.jioembibe.home.view

import android.os.Bundle
import android.util.Log
import app.dialog.LoaderDialog
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.stylekit.util.Utils

class BookSummaryResultHandler(val bundle: Bundle, val fragment: MyHomeFragment) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val resource = it as DataWrapper<CardDetailResponse>
        when (resource.status) {

            Status.SUCCESS -> {
                try {
                    // LoaderDialog.dialog is shared static state. If dismiss throws
                    // IllegalArgumentException, the exception is logged, the null assignment below
                    // is skipped and the old reference is kept.
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing)
                        LoaderDialog.dialog?.dismiss()
                    LoaderDialog.dialog = null
                } catch (ex: IllegalArgumentException) {
                    Log.e("Exception", ex.localizedMessage)
                }
                val data: CardDetailResponse? = resource.data
                // When data or its content is null, the key is still written, with a null value,
                // before navigating.
                bundle.putString("book_summary_page_data", data?.content?.let { content -> Utils.toJson(content) })
                fragment.navigateTo("bookSummary", bundle)
            }
            Status.ERROR -> {
                try {
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing)
                        LoaderDialog.dialog?.dismiss()
                    LoaderDialog.dialog = null
                } catch (ex: IllegalArgumentException) {
                    Log.e("Exception", ex.localizedMessage)
                }
            }
            else -> {}
        }
    }
}
