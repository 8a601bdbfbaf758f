/*
 * BaseViewModel typed to SpeedAndAccuracyResponse that only passes the Application up.
 */
package selvevo

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.home.SpeedAndAccuracyResponse
import ui.viewholder.BaseViewModel

class SpeedAndAccuracyViewModel(application: Application) : BaseViewModel<SpeedAndAccuracyResponse>(application)
