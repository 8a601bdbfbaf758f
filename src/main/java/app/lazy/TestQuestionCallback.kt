/*
 * Handles the reply to a paper request for testCode. On a 200 reply the paper is stored through
 * the repository, and only then is SUCCESS set, so observers that read the store after SUCCESS
 * find it there. Other statuses, and network failures, set ERROR with the HTTP or throwable
 * message and store nothing.
 */
package app.lazy

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

class TestQuestionCallback(
    val repository: TestRepository,
    private val testCode: String,
    val result: MutableLiveData<Resource<TestQuestionResponse?>>
    ) : Callback<TestQuestionResponse?> {

    override fun onResponse(call: Call<TestQuestionResponse?>, response: Response<TestQuestionResponse?>) {
        if (response.code() == 200) {
            // success
            if (response.isSuccessful()) {
                Log.e(repository.logTag, "RESPONSE: " + response.body())
                val res = response.body() as TestQuestionResponse
                // saveTestMetaInfoResponse creates the Test if none is stored, so the section save
                // that follows finds and updates that same record.
                repository.saveTestMetaInfoResponse(testCode, res)
                repository.savePaperWithTestCode(testCode, res)
                result.setValue(Resource(Status.SUCCESS, response.body()!!))
            } else {
                result.setValue(Resource(Status.ERROR, null, response.message()))
            }
        } else {
            result.setValue(Resource(Status.ERROR, null, response.message()))
        }
    }

    override fun onFailure(call: Call<TestQuestionResponse?>, t: Throwable) {
        result.setValue(Resource(Status.ERROR, null, t.message))
    }
}
