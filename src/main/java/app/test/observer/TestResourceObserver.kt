/*
 * Observes test-activity LiveData streams, with the mode deciding how each value is read. Mode 0
 * treats the value as a Boolean and starts post-submission only on true. Other modes expect a
 * Resource. On success, a paper with sections leads to submitting the answers, possibly after
 * waiting for section completion, while an empty paper shows an error toast and closes the
 * activity. On error, the progress dialog is dismissed, pending answers may be submitted without a
 * response, and the message is logged. Loading is only logged.
 */
package app.test.observer

import android.content.ContentValues
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.TestQuestionResponse
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.utils.Status

class TestResourceObserver(
    private val activity: TestActivity,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                // Submission follows only for true; false or null is ignored, while a non-Boolean
                // throws ClassCastException.
                if ((t as Boolean?) == true) {
                    activity.postTestSubmission(isSwipeSubmission = false)
                }
            }
            else -> {
                // A null value or any other type makes this cast throw.
                val result = t as Resource<*>
                when (result.status) {
                    Status.SUCCESS -> {
                        // Success data must be a TestQuestionResponse; anything else, including
                        // null, throws.
                        val questionResponse = result.data as TestQuestionResponse
                        if (!questionResponse.paper.sections.isEmpty()) {
                            // While answers are pending, this response only marks section slot 0
                            // complete. Submission waits until allSectionsAnswered() holds, and
                            // the completion flags are cleared before submitting.
                            if (activity.answersPending) {
                                activity.sectionCompletion[0] = true
                                if (activity.allSectionsAnswered()) {
                                    activity.resetSectionCompletion()
                                    activity.submitAnswers(questionResponse)
                                }
                            } else {
                                // With nothing pending, the answers are submitted with this
                                // response at once.
                                activity.submitAnswers(questionResponse)
                            }
                        } else {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.error_occured),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            activity.finish()
                        }
                    }
                    Status.ERROR -> {
                        activity.lifecycleHelper.dismissDialog()
                        // The error path follows the same completion gate but submits without a
                        // response.
                        if (activity.answersPending) {
                            activity.sectionCompletion[0] = true
                            if (activity.allSectionsAnswered()) {
                                activity.resetSectionCompletion()
                                activity.submitAnswers()
                            }
                        }

                        val message = result.message
                        if (message != null) {
                            Log.i(ContentValues.TAG, message)
                        }
                    }
                    // Loading only logs. The dialog is left as it is.
                    Status.LOADING -> Log.i(ContentValues.TAG, "Loading")
                }
            }
        }
    }
}
