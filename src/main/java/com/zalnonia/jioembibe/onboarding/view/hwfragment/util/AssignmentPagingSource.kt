/*
 * Pages active homework assignments into a Paging 3 list, asking HomeWorkRemoteDataSource for one
 * numbered page per load. Each request repeats the constructor's date range and assignment types,
 * and page keys begin at 1 when the pager gives no key.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.util

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.HwAssignmentListResponse
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.homework.HomeWorkRemoteDataSource

class AssignmentPagingSource(
    private val homeWorkSource: HomeWorkRemoteDataSource,
    private val startDueDate : String,
    private val endDueDate : String,
    private val assignmentTypes: String
) : PagingSource<Int, HwAssignments>() {
    private var assignments: List<HwAssignments> = emptyList()
    /**
     * Reloads around the last anchor: the nearest page's prevKey plus one, or its nextKey minus
     * one when it is the first page; null when nothing has been shown yet.
     */
    override fun getRefreshKey(state: PagingState<Int, HwAssignments>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HwAssignments> {
        try {
            val page = params.key ?: 1
            val response = homeWorkSource.getAssignmentList(
                "ACTIVE",
                page,
                startDueDate,
                endDueDate,
                assignmentTypes
            )
            // Any other status becomes an error carrying the response message; an empty page ends
            // the list, and page 1 reports no previous page.
            if (response.status == DataWrapper.Status.SUCCESS) {
                val responseData = response.data as HwAssignmentListResponse?
                val assignments = responseData?.data as List<HwAssignments>
                val nextPage = if (assignments.isEmpty()) null else page + 1
                return LoadResult.Page(
                    data = assignments,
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
