/*
 * Delivers a test meta-info reply into the LiveData held in resultRef.element, which the caller
 * returns before the call completes. Only a 200 reply yields SUCCESS, with a body that the !!
 * requires to be non-null. Any other status, including other 2xx codes, yields ERROR with the HTTP
 * message, and a network failure yields ERROR with the throwable's message.
 */
package app.lazy

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.model.TestMetaInfoResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import retrofit2.Callback
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Response

class TestMetaInfoCallback(
    val repository: TestRepository,
    val resultRef: Ref.ObjectRef<MutableLiveData<Resource<TestMetaInfoResponse?>?>>,
) : Callback<TestMetaInfoResponse?> {
    override fun onResponse(call: Call<TestMetaInfoResponse?>, response: Response<TestMetaInfoResponse?>) {
        if (response.code() == 200) {
            // success
            if (response.isSuccessful()) {
                Log.e(repository.logTag, "RESPONSE: " + response.body())
                resultRef.element.setValue(Resource(Status.SUCCESS, response.body()!!))
            } else {
                resultRef.element.setValue(Resource(Status.ERROR, null, response.message()))
            }
        } else {
            resultRef.element.setValue(Resource(Status.ERROR, null, response.message()))
        }
    }

    override fun onFailure(call: Call<TestMetaInfoResponse?>, t: Throwable) {
        resultRef.element.setValue(Resource(Status.ERROR, null, t.message))
    }
}
