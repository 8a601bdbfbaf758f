package playerviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Signals shared by the screens of one activity: sharedFlag is raised each time a tab comes back
 * on screen, flag once after the debug switch was turned on.
 */
class SystemViewModel : ViewModel() {
    val sharedFlag: MutableLiveData<Boolean> = MutableLiveData()
    val flag: MutableLiveData<Boolean> = MutableLiveData()
}
