package com.zalnonia.jioembibe.onboarding.viewmodels

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.config.AppConfig
import com.zalnonia.core.utils.LocaleHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.analytics5.EventTracker
import app.notifications.UserSession
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.onboarding.domain.ClassDataItem
import com.zalnonia.jioembibe.onboarding.domain.ClassRoomListResponse
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.domain.JoinClassRoomRequest
import com.zalnonia.jioembibe.onboarding.domain.LeaveClassRoomRequest
import com.zalnonia.jioembibe.onboarding.domain.goals.ClassRoomListRequest
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AssignmentCompletePagingSource
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AssignmentPagingSource
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.ClassRoomListPagingSource
import data.usecase.SettingsUseCase
import data.usecase.WhoLearningUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The homework main screens' state: the account's classrooms (paged), the chosen class and its
 * student profile, the assignments of the class (active or expired, paged), joining and leaving a
 * class, the class theme and the guided tour. The classroom calls go out under the account's master
 * token.
 */
class HwMainViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var homeWorkUseCase: SettingsUseCase
    lateinit var persistenceManager: PersistenceManager
    lateinit var whoLearningUseCase: WhoLearningUseCase
    lateinit var goalsExamDataManager: GoalsExamDataManager

    /** The search labels the assignment search has taken. */
    val cachedItems = ArrayList<String>()
    var isPagingActive = false
    var pageIndex = 0

    /** The theme the chosen class gives; the host restyles its screens from it. */
    val themeMutable = MutableStateFlow("")
    val themeState: StateFlow<String> get() = themeMutable
    val theme: StateFlow<String> get() = themeMutable

    /** Whether the guided tour was already seen (stored), and whether it was just finished. */
    val isVisible = MutableStateFlow(false)
    val loadingMutable = MutableStateFlow(false)
    val isTourInProgress: StateFlow<Boolean> =
        combine(isVisible, loadingMutable) { seen, finished -> !seen && !finished }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Help and support from the drawer: the helpdesk page that the help centre shows, in the browser. */
    fun onSupportClick() {
        val url = AppConfig.siteInUrl + "-" + LocaleHelper.trueTime + "/helpdesk?deviceType=ANDROID"
        getApplication<Application>().startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Shows the guided tour again, or ends it and stores that it was seen. */
    fun changeGuidedTourVisibility(visible: Boolean) {
        if (!visible) persistenceManager.putBoolean2("guide_tour_visible_already", true)
        loadingMutable.value = !visible
    }

    val profileStatusLiveData = MutableLiveData<DataWrapper<*>?>()
    val leaveClassRoomState = MutableStateFlow<DataWrapper<*>?>(null)

    private val connectedProfiles = MutableStateFlow<DataWrapper<ConnectedProfileResponse>?>(null)
    val classRoomListState = MutableStateFlow<PagingData<ClassDataItem>>(PagingData.empty())
    val assignmentList = MutableStateFlow<PagingData<HwAssignments>>(PagingData.empty())
    private var classJob: Job? = null
    private var assignmentJob: Job? = null
    private var activeAssignments = true

    private val token: String
        get() = persistenceManager.getMasterZalnoniaToken().ifEmpty { persistenceManager.getZalnoniaToken() }

    private val remote get() = homeWorkUseCase.repository.homeworkRemoteDataSource

    /** The account's connected profiles, loaded on first observation. */
    fun observeConnectedProfiles(): StateFlow<DataWrapper<ConnectedProfileResponse>?> {
        if (connectedProfiles.value == null) getConnectedProfiles()
        return connectedProfiles
    }

    fun getConnectedProfile() = observeConnectedProfiles()

    fun getConnectedProfiles() {
        viewModelScope.launch {
            whoLearningUseCase.getConnectedProfiles(token).asFlow().collect { connectedProfiles.value = it }
        }
    }

    /** Pages the account's classrooms again from the first page. */
    fun callClassRoomList() {
        classJob?.cancel()
        classJob = viewModelScope.launch {
            Pager(PagingConfig(pageSize = 10)) { ClassRoomListPagingSource(remote, token) }
                .flow.cachedIn(this).collectLatest { classRoomListState.value = it }
        }
    }

    fun refreshData() = callClassRoomList()

    /** Finds the stored class among the account's classrooms: onSuccess with it, else onFailure. */
    fun classRoomList(classId: String, onSuccess: (ClassDataItem) -> Unit, onFailure: () -> Unit) {
        viewModelScope.launch {
            var page = 1
            while (true) {
                val answer = remote.getClassRoom(token, ClassRoomListRequest(pageNumber = page, pageSize = 10))
                val items = (answer.data as ClassRoomListResponse?)?.data
                val item = items?.firstOrNull { it.classId == classId }
                if (answer.status == DataWrapper.Status.SUCCESS && item != null) {
                    onSuccess(item)
                    return@launch
                }
                if (answer.status != DataWrapper.Status.SUCCESS || items == null || items.size < 10) {
                    onFailure()
                    return@launch
                }
                page++
            }
        }
    }

    /** The chosen class: its id, goal and exam, which the assignment calls read. */
    fun saveClassCardData(item: ClassDataItem) {
        UserSession.homeWorkClassId = item.classId ?: ""
        UserSession.homeWorkGoalCode = item.goalCode ?: ""
        UserSession.homeWorkExamCode = item.examCode ?: ""
        persistenceManager.putString2("hw_class_id", item.classId ?: "")
        persistenceManager.putString2("home_Work_goal_code", item.goalCode ?: "")
        persistenceManager.putString2("home_Work_exam_code", item.examCode ?: "")
    }

    /** The class's student becomes the current profile: its token and name. */
    fun selectChildProfile(item: ClassDataItem, response: ConnectedProfileResponse?) {
        val profile = response?.connectedProfileResponse?.list?.firstOrNull { it.id == item.testAppStudentId } ?: return
        profile.zalnonia_token?.let { persistenceManager.putString2("KEY_ZALNONIA_TOKEN", it) }
        UserSession.userId = profile.id.toString()
        UserSession.homeWorkSelectedUserName = profile.profileDetails?.first_name ?: ""
    }

    fun callJoinClassRoom(request: JoinClassRoomRequest) = joinClassRoom(request) { callClassRoomList() }

    /** Joins the class; onJoined runs once the server has accepted. */
    fun joinClassRoom(request: JoinClassRoomRequest, onJoined: () -> Unit) {
        viewModelScope.launch {
            if (remote.joinClassRoom(token, request).status == DataWrapper.Status.SUCCESS) onJoined()
        }
    }

    fun leaveJoinClassRoom(request: LeaveClassRoomRequest) {
        viewModelScope.launch {
            leaveClassRoomState.value = DataWrapper.loading<Any>()
            leaveClassRoomState.value = remote.leaveClassRoom(token, request)
        }
    }

    fun callActiveAssignmentApi() = loadAssignments(true)

    fun callExpiredAssignmentApi() = loadAssignments(false)

    fun refreshAssignments() = loadAssignments(activeAssignments)

    private fun loadAssignments(active: Boolean) {
        activeAssignments = active
        assignmentJob?.cancel()
        assignmentJob = viewModelScope.launch {
            Pager(PagingConfig(pageSize = 10)) {
                if (active) AssignmentPagingSource(remote, "", "", "") else AssignmentCompletePagingSource(remote, "", "", "")
            }.flow.cachedIn(this).collectLatest { assignmentList.value = it }
        }
    }

    fun logGuidedTourEvent(moduleName: String, screenName: String, eventAction: String, eventCategory: String) =
        EventTracker.trackEvent(moduleName, screenName, screenName, eventCategory, eventAction)
}
