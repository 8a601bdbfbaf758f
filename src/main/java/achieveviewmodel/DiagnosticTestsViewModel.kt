package achieveviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnonia.jioembibe.stylekit.model.AchieveDiagnosticTest

/**
 * Holds what the diagnostic tests' call gives (ObserverDispatcher fills it): the tests, the error
 * code of a failed or empty answer, and whether the call is still loading.
 */
class DiagnosticTestsViewModel : ViewModel() {
    val diagnosticTests = MutableLiveData<List<AchieveDiagnosticTest>>()
    val errorCode = MutableLiveData<Int>()
    val isLoading = MutableLiveData<Boolean>()
}
