/*
 * A view model over MySchoolDataModel that relies wholly on BaseViewModel and adds no members.
 */
package app.viewmodel2

import android.app.Application
import com.zalnonia.jioembibe.common.domain.model.MySchoolDataModel
import ui.viewholder.BaseViewModel

class MySchoolViewModel(application: Application) :
    BaseViewModel<MySchoolDataModel>(application) {

}
