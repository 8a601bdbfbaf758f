/*
 * Posts the content stored under contentId to the summary view model's live data, or posts null
 * when no id is given.
 */
package com.zalnonia.jioembibe.learn.viewmodel

import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import learn.book.SummaryViewModel

suspend fun fetchLearnSummaryContent(contentId: String?, viewModel: SummaryViewModel) {
  if (contentId != null) {
    val repo = DataRepo()
    val content: Content? = repo.getContent(contentId)
    viewModel.contentLiveData.postValue(content)
  } else {
    viewModel.contentLiveData.postValue(null)
  }
}
