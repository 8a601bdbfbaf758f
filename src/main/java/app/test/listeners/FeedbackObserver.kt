/*
 * Observes DataWrapper results for the feedback screen in one of two modes. Mode 0 maps each
 * status to showing loading, hiding loading or showing an error view. Any other mode counts
 * finished requests on the fragment. On success it stores a received FeedbackQuestionResponse on
 * the view model and then calls onFeedbackRequestDone.
 */
package app.test.listeners

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestionResponse

class FeedbackObserver(fragment: TestFeedbackFragment, mode: Int) : Observer<DataWrapper<*>?> {

    private val mode: Int
    private val fragment: TestFeedbackFragment

    init {
        this.mode = mode
        this.fragment = fragment
    }

    override fun onChanged(dataWrapper: DataWrapper<*>?) {
        when (mode) {
            MODE_FEEDBACK -> feedback(dataWrapper)
            else -> newFeedback(dataWrapper)
        }
    }

    // Counts finished feedback requests and stores a received response
    private fun newFeedback(dataWrapper: DataWrapper<*>?) {
        // The non-null assertion throws a NullPointerException if the LiveData ever emits null.
        dataWrapper!!.run {
            when (status) {
                DataWrapper.Status.SUCCESS -> {
                    // The success count rises even when data is null, but onFeedbackRequestDone is
                    // then not called. The cast throws if data has any other type.
                    fragment.feedbackSuccessCount++
                    (data as FeedbackQuestionResponse?)?.let {
                        fragment.viewModel?.questionFeedback = it
                        fragment.onFeedbackRequestDone()
                    }
                }
                // An error is counted and still reported as done. LOADING and other statuses are
                // ignored in this mode.
                DataWrapper.Status.ERROR -> {
                    fragment.feedbackFailureCount++
                    fragment.onFeedbackRequestDone()
                }
                else -> {
                }
            }
        }
    }

    private fun feedback(dataWrapper: DataWrapper<*>?) {
        dataWrapper!!.run {
            when (status) {
                DataWrapper.Status.SUCCESS -> fragment.hideLoading()
                DataWrapper.Status.ERROR -> fragment.showErrorView()
                // Only these three statuses change the screen; any other status leaves it as it
                // is.
                DataWrapper.Status.LOADING -> fragment.showLoading()
                else -> {
                }
            }
        }
    }

    companion object {
        private const val MODE_FEEDBACK = 0
    }
}
