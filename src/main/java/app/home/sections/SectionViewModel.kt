/*
 * A BaseViewModel specialised to Section, with no members of its own.
 */
package app.home.sections

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseViewModel

class SectionViewModel(application: Application) : BaseViewModel<Section>(application) {
}
