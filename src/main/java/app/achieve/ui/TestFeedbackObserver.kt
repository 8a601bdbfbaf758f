/*
 * Tracks the loading of test instructions for the explore-mastery fragment. While loading it shows
 * the shared loader dialog. On error it hides the loader and shows an info dialog for the status
 * code. On success it hides the loader, builds a test bundle from the response and navigates to
 * the test feedback page.
 */
package app.achieve.ui

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.mobile.view.AchievementJourneyExploreMasteryInitialFragment
import com.zalnonia.jioembibe.test_migrated.model.TestInstructionsResponse
import app.dialog.LoaderDialog
import app.test.bundle.TestBundleProvider

class TestFeedbackObserver(
    private val fragment: AchievementJourneyExploreMasteryInitialFragment, private val sessionId: String,
    private val prajId: String, private val isPracticePdf: Boolean, private val sourceType: String?
) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        // Every value is cast to DataWrapper, so the observed LiveData may emit only those.
        val wrapper = any as DataWrapper<*>
        when (wrapper.status) {
            DataWrapper.Status.SUCCESS -> {
                LoaderDialog.dismiss()
                val response = wrapper.data as TestInstructionsResponse?
                if (response != null) {
                    // When the response is null or the fragment has no activity, nothing more
                    // happens, though the loader is already dismissed.
                    fragment.activity?.let {
                        // Missing instance details become empty strings. The chapterwise flag is a
                        // case-insensitive match of testType against the chapterwise_test string.
                        val bundle = TestBundleProvider.createTestBundle(
                            it,
                            response?.result?.instanceDetails?.code ?: "",
                            response?.result?.instanceDetails?.path ?: "",
                            response?.result?.instanceDetails?.name ?: "",
                            response?.result?.instanceDetails?.durationInMin?.toString() ?: "",
                            response?.result?.testType.equals(fragment.getString(R.string.chapterwise_test), true),
                            response?.result?.version?.toString() ?: "",
                            response?.result?.testType ?: "",
                            "",
                            "",
                            true,
                            sessionId,
                            prajId,
                            isPracticePdf,
                            sourceType

                        )
                        fragment.navigateTo("test feedback", bundle)
                    }
                }
            }
            DataWrapper.Status.ERROR -> {
                LoaderDialog.dismiss()
                fragment.showInfoDialog(wrapper.statusCode)
            }
            DataWrapper.Status.LOADING -> LoaderDialog.show(fragment.requireContext())
        }
    }
}
