/*
 * Publishes test statistics into LiveData as a nullable Resource. Any 2xx status counts as
 * success, and transport failures produce a toast rather than an ERROR value.
 */
package app.lazy

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.test_migrated.model.TestStatsResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

class TestStatsCallback(private val liveData: MutableLiveData<Resource<TestStatsResponse?>>) :
    Callback<TestStatsResponse> {
    override fun onFailure(call: Call<TestStatsResponse>, t: Throwable) {
        // liveData is left untouched here, so observers keep whatever value they last had.
        Toast.makeText(
            App.context,
            "Please check you internet connection",
            Toast.LENGTH_SHORT
        ).show()
        Log.w("errorMgs", "something " + t.localizedMessage)
    }

    override fun onResponse(
        call: Call<TestStatsResponse>,
        response: Response<TestStatsResponse>
    ) {
        // A successful response with no body posts null as the data.
        if (response.isSuccessful) {
            liveData.value = Resource(
                Status.SUCCESS,
                response.body(),
                null
            )
        } else {
            // For example, a 500 posts ERROR with null data and the raw status message.
            liveData.value = Resource(
                Status.ERROR,
                null,
                response.raw().message
            )
        }
    }
}
