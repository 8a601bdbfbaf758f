/*
 * Reacts to a card detail request for a hero banner video. Loading shows the shared loader dialog,
 * and success or error dismisses and clears that dialog before calling the fragment's hero banner
 * video method. Success also stores the returned CDN URL in the shared reference. It then flags
 * the content as coming from the hero banner and puts it into the bundle as JSON.
 */
package com.zalnonia.jioembibe.learn.view

import android.os.Bundle
import android.util.Log
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.dialog.LoaderDialog
import kotlin.jvm.internal.Ref

class VimeoCallCallback(
    private val fragment: LearnFragment,
    private val bundle: Bundle,
    private val contentId: String,
    private val contentTitle: String,
    private val vimeoUrl: Ref.ObjectRef<String>
) : (DataWrapper<*>) -> Unit {
    override fun invoke(cardDetailResponseWrapper: DataWrapper<*>) {
        when (cardDetailResponseWrapper.status) {
            Status.SUCCESS -> {
                (cardDetailResponseWrapper.data as CardDetailResponse?)?.content?.cdnUrl?.let { url ->
                    vimeoUrl.element = url
                }
                // Dismissing may throw IllegalArgumentException. The error is only logged, so the
                // video call below still runs.
                try {
                    if (LoaderDialog.dialog?.isShowing == true) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e2: IllegalArgumentException) {
                    Log.e("Exception", e2.localizedMessage)
                }
                (cardDetailResponseWrapper.data as CardDetailResponse?)?.content?.apply {
                    isFromHeroBanner = true
                    bundle.putString(
                        "content_object",
                        Utils.toJson(this)
                    )
                }

                // If no URL arrived, the reference keeps whatever value it held before, and that
                // value is passed here.
                fragment.dynamicHeroBannerVideoCall(bundle, vimeoUrl.element, bundle.getString("owner_key"), "")
            }

            Status.ERROR -> {
                try {
                    if (LoaderDialog.dialog?.isShowing == true) {
                        LoaderDialog.dialog?.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e2: IllegalArgumentException) {
                    Log.e("Exception", e2.localizedMessage)
                }

                // On error an empty URL is passed, so the fragment still receives the bundle and
                // owner key.
                fragment.dynamicHeroBannerVideoCall(bundle, "", bundle.getString("owner_key"), "")
            }

            Status.LOADING -> LoaderDialog.show(fragment.context)
        }
    }
}
