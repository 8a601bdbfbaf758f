/*
 * A PlayerViewModel whose cleanup override adds nothing to the parent's onCleared.
 */
package achieve.viewmodel

import android.app.Application
import app.viewmodel.PlayerViewModel

class AchieveSessionViewModel(application: Application) : PlayerViewModel(application) {

    override fun onCleared() {
        super.onCleared()
    }

}
