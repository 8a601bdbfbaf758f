package update.callbacks

import com.google.android.gms.tasks.OnFailureListener

/**
 *  Failure listener for on failure operations
 */
class FailureListener(val executionFailed:()->Unit): OnFailureListener {

    /**
     * The exception is dropped, so the callback gets no details of the failure.
     */
    override fun onFailure(exception: Exception) {
        executionFailed()
    }

}
