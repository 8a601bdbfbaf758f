/*
 * Specializes BaseViewModel to LiveClassModel for live-class data and adds no state or methods of
 * its own.
 */
package app.viewmodel5

import android.app.Application
import ui.viewholder.BaseViewModel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel

class LiveClassViewModel  constructor(application: Application) : BaseViewModel<LiveClassModel>(application) {
}
