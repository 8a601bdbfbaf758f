/*
 * Home screen view model that adds nothing to BaseViewModel typed with HomeResponse.
 */
package home

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.home.HomeResponse
import ui.viewholder.BaseViewModel

class HomeViewModel(application: Application) :
    BaseViewModel<HomeResponse>(application){

}
