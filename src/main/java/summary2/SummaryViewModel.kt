/*
 * A BaseViewModel typed to SummaryResponse, built from the Application.
 */
package summary2

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import ui.viewholder.BaseViewModel

class SummaryViewModel(application: Application) : BaseViewModel<SummaryResponse>(application)
