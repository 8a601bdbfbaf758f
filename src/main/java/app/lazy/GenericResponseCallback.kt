/*
 * A Retrofit callback that publishes an untyped API result into a MutableLiveData as a Resource,
 * with ERROR carrying either the failure message or the HTTP status message.
 */
package app.lazy

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.utils.Status
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

class GenericResponseCallback(
    private val repository: TestRepository,
    private val liveData: MutableLiveData<Resource<Any>>
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Network or conversion failures post ERROR with the throwable's message, which may be
        // null.
        liveData.value = Resource(
            Status.ERROR,
            null,
            t.message
        )
    }

    override fun onResponse(
        call: Call<Any>,
        response: Response<Any>
    ) {
        // HTTP 200 and error codes update liveData. Other 2xx codes leave the current value
        // unchanged.
        if (response.raw().code == 200 || !response.isSuccessful) {
            if (response.isSuccessful) {
                Log.e(repository.logTag, "RESPONSE: ${response.body()}")
                // A 200 response must carry a body; a null body makes the !! throw instead of
                // posting.
                liveData.value = Resource(Status.SUCCESS, response.body()!!)
            } else {
                // For example, a 404 posts ERROR with the raw HTTP status message, such as "Not
                // Found".
                liveData.value = Resource(
                    Status.ERROR,
                    null,
                    response.raw().message
                )
            }
        }
    }
}
