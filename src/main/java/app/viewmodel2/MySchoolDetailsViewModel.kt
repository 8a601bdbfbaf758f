/*
 * Exposes school details and class lists from MySchoolRepository as LiveData of DataWrapper
 * results. It also holds screen-side state that callers read and set: cached and latest data, two
 * MutableLiveData holders, and loading and refreshing flags. Both fetch methods delegate to the
 * repository in mySchoolUseCase, so that property must be assigned before their results are
 * observed.
 */
package app.viewmodel2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.MySchoolDataModel
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.jioembibe.myschool.data.MySchoolRepository

class MySchoolDetailsViewModel(application: Application) : PlayerViewModel(application) {

    var cachedMySchoolData: MySchoolDataModel? = null

    var latestMySchoolData: MySchoolDataModel? = null
    val mySchoolLiveData: MutableLiveData<MySchoolDataModel> = MutableLiveData()
    val mySchoolDetailsLiveData: MutableLiveData<MySchoolDataModel> = MutableLiveData()

    var isLoading: Boolean = false

    var isRefreshing: Boolean = false

    /**
     * This is lateinit, so if the block passed to resultLiveData reads it before it is assigned,
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var mySchoolUseCase: MySchoolRepository

    /**
     * The repository's call as LiveData; callers observe it to get each DataWrapper status.
     */
    fun getMySchoolDetails(queryMap: HashMap<String, String>): LiveData<DataWrapper<MySchoolDataModel>> {
        return resultLiveData { mySchoolUseCase.getMySchoolDetails(queryMap) }

    }

    /** The learner's classes, as getMySchoolDetails gives the school's assignments. */
    fun getAllMySchoolClasses(queryMap: HashMap<String, String>): LiveData<DataWrapper<MySchoolDataModel>> =
        resultLiveData { mySchoolUseCase.getMySchoolClasses(queryMap) }


}
