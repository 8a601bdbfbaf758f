/*
 * Loads the cached sections for the "test" page named by pageName and posts them to the view
 * model's sectionsLiveData. If the cache is empty or throws, it posts an empty list instead.
 */
package com.zalnonia.jioembibe.test.viewmodel

import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import app.feedback.model.TestHomeViewModel

class CacheDataLoader(private val pageName: String?, private val viewModel: TestHomeViewModel) {
    suspend operator fun invoke() {
        try {
            val dataRepo = DataRepo()
            val sectionsFromCache = dataRepo.fetchSectionByPageName("test", pageName)
            if (!sectionsFromCache.isNullOrEmpty()) {
                viewModel.sectionsLiveData.postValue(sectionsFromCache)
            } else {
                // An empty list is posted only when nothing is shown yet, so sections already on
                // screen are kept.
                if (viewModel.sectionsLiveData.getValue().isNullOrEmpty()) {
                    viewModel.sectionsLiveData.postValue(ArrayList())
                }

            }
        } catch (ex: Exception) {
            if (viewModel.sectionsLiveData.getValue().isNullOrEmpty()) {
                viewModel.sectionsLiveData.postValue(ArrayList())
            }
        } //error/exception handling
    }
}
