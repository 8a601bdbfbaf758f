/*
 * Two Boolean LiveData holders, each starting with no value, on top of PlayerViewModel.
 */
package app.viewmodel3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.viewmodel.PlayerViewModel

/**
 * Holds LiveData for two toggle states.
 */

class ToggleViewModel(application: Application) : PlayerViewModel(application) {
    var toggleOneLiveData = MutableLiveData<Boolean>()
    var toggleTwoLiveData = MutableLiveData<Boolean>()
}
