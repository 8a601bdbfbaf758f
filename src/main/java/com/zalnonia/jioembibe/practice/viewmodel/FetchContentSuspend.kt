/*
 * Loads one content item by ID through a new DataRepo and posts it to the view model's
 * currentContent. A null ID posts null instead, so observers are cleared rather than left with the
 * previous content.
 */
package com.zalnonia.jioembibe.practice.viewmodel

import app.practice.PracticeScreenViewModel
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import kotlinx.coroutines.CoroutineScope

class FetchContentSuspend(
    val contentID: String?,
    val viewModel: PracticeScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutableState = viewModel.currentContent
        if (contentID != null) {
            val dataRepo = DataRepo()
            // A missing item comes back as null and is posted as is, with the same effect as a
            // null ID.
            val content: Content? = dataRepo.getContent(contentID)
            mutableState.postValue(content)
        } else {
            mutableState.postValue(null)
        }
    }
}
