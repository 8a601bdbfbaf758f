/*
 * Sets the view model's bookmarked flag from a like/bookmark status response. On SUCCESS it scans
 * the returned entries for one whose contentId equals the current content's id, compared
 * case-sensitively, and copies that entry's status. On ERROR, or when the response carries no
 * entries, the flag becomes false.
 */
package com.zalnonia.jioembibe.videoplayer.view

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkResponse

internal class LikeBookmarkStatusHandler(private val fragment: ExoplayerFragMobile) :
    (DataWrapper<out Any>) -> Unit {

    override fun invoke(resource: DataWrapper<out Any>) {
        when (resource.status) {
            DataWrapper.Status.SUCCESS -> {
                fragment.content.let { content ->
                    if ((resource.data as LikeBookmarkResponse?)?.data?.let { data ->
                            data.isNotEmpty().takeIf { it }?.apply {
                                data.forEach { model ->
                                    if (model.contentId.equals(
                                            fragment.viewModel?.content?.id,
                                            false
                                        )
                                    ) {
                                        fragment.viewModel?.bookmarked?.value = model.status
                                    }
                                }
                            }
                        } == null) {
                        fragment.viewModel?.bookmarked?.value = false
                    }
                }
            }
            DataWrapper.Status.ERROR -> {
                fragment.viewModel?.bookmarked?.value = false
            }
            else -> {}
        }
    }
}
