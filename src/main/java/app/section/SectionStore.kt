/*
 * Binds the shared BaseViewModel behaviour to Section items and adds no members of its own.
 */
package app.section

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.Section
import ui.viewholder.BaseViewModel

class SectionStore(application: Application) : BaseViewModel<Section>(application)
