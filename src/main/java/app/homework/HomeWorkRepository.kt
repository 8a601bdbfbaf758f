package app.homework

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentDetailsResponse
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitResponse
import com.zalnonia.jioembibe.onboarding.homework.AssignmentDetailsCollector
import com.zalnonia.jioembibe.onboarding.homework.HomeWorkRemoteDataSource
import com.zalnonia.jioembibe.onboarding.homework.SubmitAssignmentCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Exposes the homework remote data source, and its calls as flows of one DataWrapper each.
 */
class HomeWorkRepository (val homeworkRemoteDataSource: HomeWorkRemoteDataSource) {

    /**
     * The flow is cold: nothing runs until it is collected, and each collection builds a new
     * AssignmentDetailsCollector that emits into it. It is built as Flow<Any?> and then cast;
     * under type erasure the cast is unchecked, so emissions are not type-checked here.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAssignmentDetails(assignmentId: String, classRoomId: String) =
        flow<Any?> { AssignmentDetailsCollector(this@HomeWorkRepository, assignmentId, classRoomId).collect(this) }
            as Flow<DataWrapper<AssignmentDetailsResponse>>

    /**
     * This works like getAssignmentDetails: each collection creates a new
     * SubmitAssignmentCollector for the same request.
     */
    @Suppress("UNCHECKED_CAST")
    fun submitAssignment(request: AssignmentSubmitRequest) =
        flow<Any?> { SubmitAssignmentCollector(this@HomeWorkRepository, request).collect(this) }
            as Flow<DataWrapper<AssignmentSubmitResponse>>
}
