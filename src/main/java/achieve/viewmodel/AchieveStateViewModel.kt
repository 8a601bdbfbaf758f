/*
 * Forwards a step id to the use case's repository for the journey summary and returns that result
 * unchanged. It also keeps a public, nullable string state flow that starts at null.
 */
package achieve.viewmodel

import com.zalnonia.jioembibe.mobile.data.getAchieveJourneySummary
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.achieve.ReadinessUseCase
import app.viewmodel.PlayerViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AchieveStateViewModel(application: Application) : PlayerViewModel(application) {
    lateinit var achieveUseCase: ReadinessUseCase
    /**
     * Because this is a var, callers can replace the whole flow as well as emit values into it.
     */
    var stateFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    private val stateFlowLivedata = MutableLiveData<MutableStateFlow<String>>()
    private val successLiveData = MutableLiveData<String>()
    private val errorLiveData = MutableLiveData<String>()

    fun getAchieveJourneySummary(stepId: String) = achieveUseCase.repository.getAchieveJourneySummary(stepId)
}
