/*
 * A suspend block that asks the fragment's Vimeo repository for a video's URLs, using the content
 * owner's key. It observes the result with a VimeoIntentObserver that carries the display details,
 * bound to the activity's lifecycle.
 */
package com.zalnonia.jioembibe.test.view

import app.test.listeners.VimeoIntentObserver
import com.zalnonia.jioembibe.common.domain.model.Content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TestFeedbackFragmentVimeoCall(
    private val fragment: TestFeedbackFragment,
    private val videoId: String,
    private val content: Content,
    private val flag: Boolean,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Switches to the main dispatcher because LiveData observe must be called on the main thread.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Unit = withContext(Dispatchers.Main) {
        // Without an attached activity, nothing is requested.
        fragment.activity?.let { activity ->
            fragment.vimeoRepository
                .getVideoUrls(content.ownerInfo?.key, videoId)
                .observe(activity, VimeoIntentObserver(fragment, flag, title, subtitle, description, position, content))
        }
        // The safe-call let yields Unit?, so an explicit Unit keeps the block's type Unit.
        Unit
    }
}
