package app.lazy

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.utils.Status
import network.ErrorCallback
import retrofit2.Call
import retrofit2.Response

/**
 * Stores a fetched paper and its metadata under testCode, then passes the response on.
 */
class TestQuestionCallback(
    val repository: TestRepository,
    private val testCode: String,
    val result: MutableLiveData<Resource<TestQuestionResponse?>>
    ) : ErrorCallback<TestQuestionResponse?> {

    override fun onResponse(call: Call<TestQuestionResponse?>, response: Response<TestQuestionResponse?>) {
        if (response.a.d == 200) {
            // success
            if (response.a()) {
                Log.e(repository.logTag, "RESPONSE: " + response.b)
                val res = response.b as TestQuestionResponse
                // Metadata is saved first because it creates the Test when missing.
                // savePaperWithTestCode then finds and updates that Test instead of making
                // another.
                repository.saveTestMetaInfoResponse(testCode, res)
                repository.savePaperWithTestCode(testCode, res)
                // SUCCESS is reported even if savePaperWithTestCode caught an exception.
                result.m(Resource(Status.SUCCESS, response.b!!))
            } else {
                result.m(Resource(Status.ERROR, null, response.a.c))
            }
        }
    }

    override fun onFailure(call: Call<TestQuestionResponse?>, t: Throwable) {
        result.m(Resource(Status.ERROR, null, t.message))
    }
}
