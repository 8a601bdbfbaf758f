/*
 * On success, ignoring the result, it writes the content id into the caller's bundle and removes
 * the book summary page data, then hands that same bundle to the fragment's navigation.
 */
package com.zalnonia.jioembibe.learn.view

import android.os.Bundle
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.Content

class ContentIdSuccessCallback(
    private val bundle: Bundle,
    private val content: Content,
    private val fragment: LearnFragment,
    private val screenName: String
) : PlayerViewModel.OnSuccessListener2<String?> {
    override fun onSuccess(str: String?) {
        bundle.putString("content_id", content.id)
        bundle.remove("book_summary_page_data")
        fragment.navigateTo(screenName, bundle)
    }
}
