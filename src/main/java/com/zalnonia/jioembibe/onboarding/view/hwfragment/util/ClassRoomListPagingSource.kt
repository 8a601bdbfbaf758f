/*
 * Loads classrooms for a Paging 3 list in fixed pages of 10 from HomeWorkRemoteDataSource, sending
 * the stored token with each request. A refresh reloads from page 1, and paging ends at the first
 * page that is not full.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.util

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.ClassDataItem
import com.zalnonia.jioembibe.onboarding.domain.ClassRoomListResponse
import com.zalnonia.jioembibe.onboarding.domain.goals.ClassRoomListRequest
import com.zalnonia.jioembibe.onboarding.homework.HomeWorkRemoteDataSource

/**
 * Pages the classrooms available to zalnoniaToken, 10 per request, using 1-based page keys.
 */
class ClassRoomListPagingSource(
    private val homeWorkSource: HomeWorkRemoteDataSource,
    private val zalnoniaToken: String
) : PagingSource<Int, ClassDataItem>() {
    private var classes: List<ClassDataItem> = emptyList()
    /**
     * The value returned here does not change which page is loaded, since load replaces any
     * Refresh key with page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ClassDataItem>): Int? {
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ClassDataItem> {
        try {
            var page = params.key ?: 1
            if(params is LoadParams.Refresh) {
                page = 1
            }
            var requestBody = ClassRoomListRequest(pageNumber = page, pageSize = 10)
            val response = homeWorkSource.getClassRoom(zalnoniaToken, requestBody)
            if (response.status == DataWrapper.Status.SUCCESS) {
                val responseData = response.data as ClassRoomListResponse?
                val classes = responseData?.data as List<ClassDataItem>
                // a full page of 10 means more pages may follow
                val nextPage = if (classes.size != 10) null else page + 1
                // With pageSize 10, page 3 returning 7 items gives nextKey null, while returning
                // 10 gives 4; a total that is an exact multiple of 10 costs one more request that
                // returns an empty page.
                return LoadResult.Page(
                    data = classes,
                    prevKey = if (page == 1) null else page - 1,
                    nextKey = nextPage
                )
            } else {
                return LoadResult.Error(Exception("API call failed: ${response.message}"))
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
