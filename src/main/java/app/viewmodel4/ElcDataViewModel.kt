/*
 * Same shape as the carousel view models, but typed to ELCDataModel instead of Carousel.
 */
package app.viewmodel4

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCDataModel
import ui.viewholder.BaseViewModel

 class ElcDataViewModel(application: Application) : BaseViewModel<ELCDataModel>(application)
