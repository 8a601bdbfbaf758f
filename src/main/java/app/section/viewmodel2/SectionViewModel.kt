/*
 * A BaseViewModel specialised to Section items, adding no members.
 */
package app.section.viewmodel2

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseViewModel

class SectionViewModel(application: Application) :
    BaseViewModel<Section>(application) {

}
