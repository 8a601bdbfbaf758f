package liveclass.viewmodel

import android.app.Application
import app.renlerel.RenleRelRepository
import app.viewmodel.PlayerViewModel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.CSPCourcesResponse
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.CSPScheduledCoursesItem
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RegisterBatchRequest

/**
 * Every field starts null except isEnabled, so readers must handle the unset case before anything
 * assigns them.
 */
class LiveClassViewModel(
    application: Application, val useCase: RenleRelRepository
) : PlayerViewModel(application) {

    var liveClass: LiveClassModel? = null
    var cspCourcesResponse: CSPCourcesResponse? = null
    var scheduledCourses: ArrayList<CSPScheduledCoursesItem>? = null

    var startTime: Long? = null
    var endTime: Long? = null
    var title: String? = null
    var count: Int? = null
    /**
     * Nullable but initialised to false, so it reads false rather than null until assigned.
     */
    var isEnabled: Boolean? = false
    var elcDataModel: ELCDataModel? = null
    var pendingElcDataModel: ELCDataModel? = null
    /** The live class the detail screen shows, the summary tab it opens on (311 for post-class) and whether a trial is running. */
    var selectedId: String? = null
    var selectedMorePosition: Int? = null
    var isTrialActive: Boolean? = null

    /** The in-class performance of the live class in the request. */
    fun getClassPerformance(request: RenleRelRequest) = useCase.getClassPerformance(request)

    /** Registers the learner for a course's batch ("register") or takes them off it ("unregister"). */
    fun registerForBatch(request: RegisterBatchRequest) = useCase.registerBatch(request)
}
