package api.renlerel

import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.mobile.embibeliveclasses.data.fetchClassPerformance
import com.zalnonia.jioembibe.stylekit.model.NotifyMeRequest
import data.remote.ApiErrorHandler
import com.zalnonia.jioembibe.mobile.embibeliveclasses.data.registerForLiveClassBatch
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RegisterBatchRequest
import com.zalnonia.jioembibe.mobile.embibeliveclasses.data.fetchCspSchedule
import com.zalnonia.jioembibe.mobile.embibeliveclasses.data.fetchCspCourses
import com.zalnonia.jioembibe.mobile.embibeliveclasses.data.fetchZalnoniaRenleRel

/**
 * Holds the live class API, with error handling inherited from ApiErrorHandler.
 */
class ElcRepository constructor(val elcService: LiveClassApi) : ApiErrorHandler() {
    /** One page of live classes in the request's state (cType), for its exam and child. */
    suspend fun getZalnoniaRenleRelPagination(request: RenleRelRequest) = execute {
        elcService.getLiveClassPage(hashMapOf<String, String>().apply {
            put("goalCode", request.goalCode)
            put("examCode", request.examCode)
            put("childId", request.childId)
            put("clientType", request.clientType)
            put("page", request.page)
            put("pageSize", request.pageSize)
            request.cType?.let { put("cType", it) }
            request.liveClassId?.let { put("liveClassId", it) }
            request.teacherId?.let { put("teacherId", it) }
            request.learningMapCode?.let { put("learningMapCode", it) }
        })
    }

    /** Registers the learner for the classes of the request (notify me). */
    suspend fun registerForELC(notifyMeRequest: NotifyMeRequest) = execute { elcService.registerClass(notifyMeRequest) }

    /** A live class's pre-class and post-class summaries (its activity sections), for the query the screen builds. */
    suspend fun getPreSummary(params: Map<String, String?>) = execute { elcService.getPreSummary(params) }

    suspend fun getPostSummary(params: Map<String, String?>) = execute { elcService.getPostSummary(params) }

    /** How the learner did in one live class (participation, attention, attempts, accuracy). */
    suspend fun getClassPerformance(request: RenleRelRequest) = execute { fetchClassPerformance(this, request) }

    /** Registers the learner for a live class course's batch, or takes them off it. */
    suspend fun registerBatch(request: RegisterBatchRequest) = execute { registerForLiveClassBatch(this, request) }

    /** The live class home's carousels, a live class course, and a course's schedule between two times. */
    suspend fun getZalnoniaRenleRel(request: RenleRelRequest) = execute { fetchZalnoniaRenleRel(this, request) }

    suspend fun getCSPCourses(courseId: String) = execute { fetchCspCourses(this, courseId) }

    suspend fun getCSPScheduledCourses(courseId: String, fromDate: Long, toDate: Long) =
        execute { fetchCspSchedule(this, courseId, fromDate, toDate) }
}
