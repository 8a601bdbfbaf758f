package buttons

import android.view.View
import com.google.gson.Gson
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.mobile.achieve.view.GenerateDiagnosticFragment

/**
 * The diagnostic test's button on the diagnostic screen (the card that is not the prerequisite):
 * a completed test goes on to step two, planning the targets; otherwise the test starts (or
 * resumes) through the screen's test launcher, and the screen reloads its tiles when it returns.
 */
class StartButtonClickListener(private val fragment: GenerateDiagnosticFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val tests = fragment.diagnosticTests ?: return
        val index = tests.indexOfLast { it.category != "prerequistes" }
        val test = tests.getOrNull(index) ?: return
        if (test.status == "complete") {
            fragment.navigateToPlanYourTarget(index)
            return
        }
        val code = test.testCode ?: return
        fragment.pendingRefresh = true
        fragment.testHandlerHelperClass.launchTest(
            fragment.requireContext(), "", code, test.name ?: "", Gson().toJson(Content()), null,
            true, false, fragment.sessionId, test.achieveHomeWorkBundleId, false,
            test_type = test.type, test_state = test.status,
            viewModel = fragment.testActivityViewModel, owner = fragment
        ) { destination, bundle -> fragment.navigateToScreen(destination, bundle) }
    }
}
