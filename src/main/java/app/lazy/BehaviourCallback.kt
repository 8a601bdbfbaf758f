/*
 * Turns a Retrofit reply for the behaviour meter into a Resource on result. Any 2xx reply becomes
 * SUCCESS with the body, which may be null, and any other reply becomes ERROR with the HTTP
 * message. A network failure shows a short toast and logs a warning, but sets no value on result.
 */
package app.lazy

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.test_migrated.model.GetBehaviourResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

class BehaviourCallback(
    val result: MutableLiveData<Resource<GetBehaviourResponse?>?>) : Callback<GetBehaviourResponse?>{
    override fun onFailure(call: Call<GetBehaviourResponse?>, t: Throwable) {
        Toast.makeText(App.context, "Please check you internet connection", Toast.LENGTH_SHORT).show()
        Log.w("errorMgs", "something "+t.localizedMessage)
    }

    /**
     * Branches only on response.isSuccessful(). There is no comparison against 200 here.
     */
    override fun onResponse(call: Call<GetBehaviourResponse?>, response: Response<GetBehaviourResponse?>) {
        if (response.isSuccessful()) {
            result.setValue(Resource(Status.SUCCESS, response.body(), null))
        } else result.setValue(Resource(Status.ERROR, null, response.message()))
    }
}
