/*
 * A Retrofit callback for a list of test events. It posts SUCCESS with the list on HTTP 200 and
 * ERROR with a message on transport failure or an error status, and it logs the body under the
 * repository's tag.
 */
package app.lazy

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.model.TestEvent
import com.zalnonia.jioembibe.test_migrated.utils.Status
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

class TestEventsCallback(private val repository: TestRepository,
                         private val liveData: MutableLiveData<Resource<List<TestEvent>>>) :
    Callback<List<TestEvent>> {
    override fun onFailure(call: Call<List<TestEvent>>, t: Throwable) {
        // The throwable's message may be null, so observers can receive ERROR with no text.
        liveData.value = Resource(
            Status.ERROR,
            null,
            t.message
        )
    }

    override fun onResponse(
        call: Call<List<TestEvent>>,
        response: Response<List<TestEvent>>
    ) {
        // HTTP 200 and error codes reach observers. Other 2xx codes, such as 201 or 204, leave
        // liveData unchanged.
        if (response.raw().code == 200 || !response.isSuccessful) {
            if (response.isSuccessful) {
                Log.e(repository.logTag, "RESPONSE: ${response.body()}")
                // An empty list still posts SUCCESS; only a null body on a 200 throws at the !!.
                liveData.value = Resource(Status.SUCCESS, response.body()!!)
            } else {
                liveData.value = Resource(
                    Status.ERROR,
                    null,
                    response.raw().message
                )
            }
        }
    }
}
