/*
 * Specializes BaseViewModel for SummaryResponse data and adds no members of its own.
 */
package summary

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import ui.viewholder.BaseViewModel

class SummaryViewModel(application: Application) :
    BaseViewModel<SummaryResponse>(application) {

}
