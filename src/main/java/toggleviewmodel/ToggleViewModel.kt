package toggleviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The on/off state of a toggle; ObserverDispatcher flips it when the toggle's call succeeds.
 */
class ToggleViewModel : ViewModel() {
    val toggleState = MutableLiveData<Boolean>()
}
