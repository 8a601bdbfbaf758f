/*
 * Fetches every page of a session's guides and gathers them into one list, delivered through a
 * single LiveData. loadGuides posts LOADING, requests one page and appends its guides to the
 * caller's list. While the reply says the page is not the last, it calls itself for the next page
 * with the same list and LiveData. On the last page, or when a 200 reply has no body, it sets
 * SUCCESS with the whole list. Any other status, and any network failure, sets ERROR and stops,
 * leaving earlier pages' guides in list.
 */
package app.lazy

import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaGuideData
import com.zalnonia.jioembibe.test_migrated.model.GuideListResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response
import test.api.TestApi

class GuideRepository {
    /**
     * Must be assigned before loadGuides runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseWebService: TestApi

    fun loadGuides(
        sessionId: String,
        page: Int,
        list: ArrayList<ZalnoniaGuideData?>,
        liveData: MutableLiveData<Resource<List<ZalnoniaGuideData?>>?>?
    ): MutableLiveData<Resource<List<ZalnoniaGuideData?>>?>? {
        var liveData: MutableLiveData<Resource<List<ZalnoniaGuideData?>>?> =
            liveData ?: MutableLiveData<Resource<List<ZalnoniaGuideData?>>?>()
        liveData.postValue(Resource(Status.LOADING))
        baseWebService.getGuides(sessionId, page).enqueue(object : Callback<GuideListResponse?> {
            override fun onResponse(
                call: Call<GuideListResponse?>,
                response: Response<GuideListResponse?>
            ) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        val res: GuideListResponse? = response.body()
                        if (res != null) {
                            if (res.zalnoniaGuideList != null) list.addAll(res.zalnoniaGuideList)
                            if (!res.isLast) {
                                // Example: pages 0 and 1 are not last and page 2 is last. That
                                // makes three requests, and SUCCESS carries the guides of all
                                // three pages.
                                loadGuides(sessionId, page + 1, list, liveData)
                            } else {
                                liveData.setValue(Resource(Status.SUCCESS, list))
                            }
                        } else {
                            liveData.setValue(Resource(Status.SUCCESS, list))
                        }
                    } else liveData.setValue(Resource(Status.ERROR, null, response.message()))
                } else liveData.setValue(Resource(Status.ERROR, null, response.message()))
            }

            override fun onFailure(call: Call<GuideListResponse?>, t: Throwable) {
                liveData.setValue(Resource(Status.ERROR, null, t.message))
            }
        })
        return liveData
    }
}
