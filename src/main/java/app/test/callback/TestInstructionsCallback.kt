/*
 * Retrofit callback that turns the outcome of the test-instructions request into Resource values
 * posted to the view model's instructionsLiveData. A successful reply is posted as SUCCESS with
 * its body, and a failure as ERROR with a message.
 */
package app.test.callback

import com.zalnonia.jioembibe.test_migrated.model.TestInstructionsResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import retrofit2.Callback
import app.observers.Resource
import retrofit2.Call
import retrofit2.Response

class TestInstructionsCallback(val viewModel: TestActivityViewModel) :
    Callback<TestInstructionsResponse> {

    /**
     * A network or processing failure arrives here instead of onResponse. The exception's message
     * becomes the error text, and it may be null.
     */
    override fun onFailure(call: Call<TestInstructionsResponse>, t: Throwable) {
        viewModel.instructionsLiveData.postValue(Resource(Status.ERROR, null, t.message))
    }

    override fun onResponse(
        call: Call<TestInstructionsResponse>,
        response: Response<TestInstructionsResponse>
    ) {
        // Status 200 and unsuccessful codes are handled; any other code leaves instructionsLiveData
        // untouched, so observers get nothing for that call.
        if (response.raw().code == 200 || !response.isSuccessful) {
            // Only code 200 reaches this branch as successful; a 404, for example, is unsuccessful
            // and falls to the else.
            if (response.isSuccessful) {
                viewModel.instructionsLiveData.postValue(
                    Resource(
                        Status.SUCCESS,
                        response.body()!!
                    )
                )
            } else {
                // The raw HTTP status message, such as the reason phrase, becomes the error text.
                viewModel.instructionsLiveData.postValue(
                    Resource(
                        Status.ERROR,
                        null,
                        response.raw().message
                    )
                )
            }
        }
    }
}
