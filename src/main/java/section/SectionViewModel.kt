/*
 * Binds BaseViewModel to Section items and adds no members of its own.
 */
package section

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseViewModel

class SectionViewModel(application: Application) : BaseViewModel<Section>(application) {}
