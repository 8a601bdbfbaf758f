/*
 * Ties BaseViewModel to Section items, adding no members of its own.
 */
package app.section.viewmodel

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseViewModel

class SectionViewModel(application: Application) :
    BaseViewModel<Section>(  application )
