/*
 * Looks up the content for contentId through DataRepo and posts the same result to both
 * selectedContentData and contentData. A null id posts null to both.
 */
package com.zalnonia.jioembibe.test.viewmodel

import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import kotlinx.coroutines.CoroutineScope
import app.feedback.model.VideoViewModel

class FetchContentTask(private val contentId: String?, private val liveDatas: VideoViewModel) {


    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (contentId != null) {
            val contentData = DataRepo().getContent(contentId)
            liveDatas.selectedContentData.postValue(contentData)
            liveDatas.contentData.postValue(contentData)
        } else {
            liveDatas.selectedContentData.postValue(null)
            liveDatas.contentData.postValue(null)
        }
    }
}
