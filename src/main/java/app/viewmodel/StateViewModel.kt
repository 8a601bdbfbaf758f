package app.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalnonia.core.domain.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

class StateViewModel(application: Application) : PlayerViewModel(application) {
    /**
     * MutableStateFlow skips values equal to the current one, so setting false again emits
     * nothing.
     */
    var flag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * These four start as null rather than false, so null, true and false are distinct states.
     */
    var isFailure: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)
    var isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var isSaving: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var isSuccess: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)
    var isVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * No initial value here or in orderSelection, so observers receive nothing until the first
     * set.
     */
    var navigationEvents: MutableLiveData<Pair<String, Bundle>> = MutableLiveData<Pair<String, Bundle>>()
    var orderSelection: MutableLiveData<Pair<Boolean, Order>> = MutableLiveData<Pair<Boolean, Order>>()
    var pendingAction: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)
    var pendingResult: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)
    /**
     * A cold flow that emits false once and completes; reassigning replaces it only for later
     * collectors.
     */
    var sharedFlag: Flow<Boolean> = flowOf(false)
}
