/*
 * Writes the outcome of a session request into liveData. A 200 reply becomes SUCCESS with the
 * body, which the !! requires to be non-null. A non-2xx reply becomes ERROR with the HTTP message,
 * while a 2xx other than 200, such as 201, passes neither test and sets nothing. A network failure
 * becomes ERROR with the throwable's message.
 */
package app.lazy

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.model.GetSessionResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

class SessionCallback(
    val repository: TestRepository,
    val liveData: MutableLiveData<Resource<GetSessionResponse?>?>
) : Callback<GetSessionResponse?> {
    override fun onResponse(
        call: Call<GetSessionResponse?>,
        response: Response<GetSessionResponse?>
    ) {
        if (response.code() == 200 || !response.isSuccessful()) {
            if (response.isSuccessful()) {
                Log.e(repository.logTag, "RESPONSE: " + response.body())
                liveData.setValue(Resource(Status.SUCCESS, response.body()!!))
            } else liveData.setValue(Resource(Status.ERROR, null, response.message()))
        }
    }

    override fun onFailure(call: Call<GetSessionResponse?>, t: Throwable) {
        liveData.setValue(Resource(Status.ERROR, null, t.message))
    }
}
