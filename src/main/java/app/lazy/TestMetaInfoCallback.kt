package app.lazy

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.model.TestMetaInfoResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import network.ErrorCallback
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Response

/**
 * Results go through resultRef.element, which is read when the response arrives. Replacing element
 * before then sends the result to the new holder.
 */
class TestMetaInfoCallback(
    val repository: TestRepository,
    val resultRef: Ref.ObjectRef<MutableLiveData<Resource<TestMetaInfoResponse?>?>>,
) : ErrorCallback<TestMetaInfoResponse?> {
    override fun onResponse(call: Call<TestMetaInfoResponse?>, response: Response<TestMetaInfoResponse?>) {
        if (response.a.d == 200) {
            // success
            if (response.a()) {
                Log.e(repository.logTag, "RESPONSE: " + response.b)
                // The non-null assertion throws if the body is null on this branch.
                resultRef.element.m(Resource(Status.SUCCESS, response.b!!))
            } else {
                resultRef.element.m(Resource(Status.ERROR, null, response.a.c))
            }
        }
    }

    override fun onFailure(call: Call<TestMetaInfoResponse?>, t: Throwable) {
        resultRef.element.m(Resource(Status.ERROR, null, t.message))
    }
}
