/*
 * Feeds a Long API result into LiveData. Failures only show a connection toast and a log line, so
 * observers never receive an ERROR from this callback.
 */
package app.lazy

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.test_migrated.utils.Status
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

class LongResponseCallback(
    private val liveData: MutableLiveData<Resource<Long>>
) : Callback<Long> {
    override fun onFailure(call: Call<Long>, t: Throwable) {
        Toast.makeText(
            App.context,
            "Please check you internet connection",
            Toast.LENGTH_SHORT
        ).show()
        Log.w("errorMgs", "something " + t.localizedMessage)
    }

    override fun onResponse(
        call: Call<Long>,
        response: Response<Long>
    ) {
        // Any response without a body, including HTTP errors, whose body is null, leaves liveData
        // unchanged.
        response.body()?.let { body ->
            liveData.value = Resource(Status.SUCCESS, body)
        }
    }
}
