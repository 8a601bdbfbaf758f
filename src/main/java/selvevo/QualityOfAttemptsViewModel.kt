/*
 * BaseViewModel typed to QualityOfAttemptsResponse that only passes the Application up.
 */
package selvevo

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.home.QualityOfAttemptsResponse
import ui.viewholder.BaseViewModel

class QualityOfAttemptsViewModel(application: Application) : BaseViewModel<QualityOfAttemptsResponse>(application)
