package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.MySchoolDataModel
import app.viewmodel6.RepositoryHolder

class MySchoolDetailsViewModel(application: Application) : PlayerViewModel(application) {

    var cachedMySchoolData: MySchoolDataModel? = null

    var latestMySchoolData: MySchoolDataModel? = null
    val mySchoolLiveData: MutableLiveData<MySchoolDataModel> = MutableLiveData()
    val mySchoolDetailsLiveData: MutableLiveData<MySchoolDataModel> = MutableLiveData()

    var isLoading: Boolean = false

    var isRefreshing: Boolean = false

    /**
     * Must be assigned before getMySchoolDetails is called, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mySchoolUseCase: RepositoryHolder

    /**
     * Hands back the repository's LiveData as is; callers observe it to get each DataWrapper
     * status.
     */
    fun getMySchoolDetails(queryMap: HashMap<String, String>): LiveData<DataWrapper<MySchoolDataModel>> {
        return mySchoolUseCase.getMySchoolDetails(queryMap)

    }


}
