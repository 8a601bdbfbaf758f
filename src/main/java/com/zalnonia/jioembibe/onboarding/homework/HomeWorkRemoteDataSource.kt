/*
 * Sends homework and classroom calls to AssignmentApi, each wrapped in the inherited execute from
 * ApiErrorHandler. Assignment listing also pulls the goal code, exam code and class id from
 * session-backed values, so those must be set before it is called. The other methods forward their
 * arguments unchanged.
 */
package com.zalnonia.jioembibe.onboarding.homework

import app.network.api.AssignmentApi
import app.notifications.UserSession
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest
import com.zalnonia.jioembibe.onboarding.domain.HwAssignmentListResponse
import com.zalnonia.jioembibe.onboarding.domain.JoinClassRoomRequest
import com.zalnonia.jioembibe.onboarding.domain.LeaveClassRoomRequest
import com.zalnonia.jioembibe.onboarding.domain.goals.ClassRoomListRequest
import data.remote.ApiErrorHandler

class HomeWorkRemoteDataSource(
    private val homeWorkService: AssignmentApi,
) : ApiErrorHandler() {

    /**
     * Page size is fixed at 10 here, so callers only choose the page number, while state, source,
     * filter and search pass through as given.
     */
    suspend fun getAssignmentList(
        state: String,
        page: Int,
        source: String,
        filter: String,
        search: String
    ): DataWrapper<HwAssignmentListResponse> = execute {
        return@execute homeWorkService.getSchoolHomeworks(
                LocaleHelper.getStoredValue(UserSession.homeWorkGoalCode, "home_Work_goal_code"),
                LocaleHelper.getStoredValue(UserSession.homeWorkExamCode, "home_Work_exam_code"),
                state,
                page,
                10,
                UserSession.homeWorkClassId,
                source,
                filter,
                search
            )
    }

    suspend fun getAssignmentDetails(assignmentId: String, userId: String) =
        execute { homeWorkService.getAssignmentDetails(assignmentId, userId) }

    suspend fun getClassRoom(classRoomId: String, listRequest: ClassRoomListRequest) =
        execute { homeWorkService.getClassrooms(classRoomId, listRequest) }

    suspend fun joinClassRoom(classRoomId: String, joinRequest: JoinClassRoomRequest) =
        execute { homeWorkService.joinClassroom(classRoomId, joinRequest) }

    suspend fun leaveClassRoom(classRoomId: String, leaveRequest: LeaveClassRoomRequest) =
        execute { homeWorkService.leaveClassroom(classRoomId, leaveRequest) }

    suspend fun submitAssignment(
        submitRequest: AssignmentSubmitRequest
    ) = execute { homeWorkService.submitAssignment(submitRequest) }
}
