/*
 * Handles button actions from the shared custom dialog for an assignment. For "submit_assignment"
 * it dismisses Utils.customScreenDialog and, if a view model was supplied, submits the held
 * request. "close" only dismisses, and any other type is ignored.
 */
package ralranor.events

import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest
import com.zalnonia.jioembibe.onboarding.viewmodels.RalraNorViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils

import app.webbridge.DialogActionListener

class AssignmentActionListener(
    val viewModel: RalraNorViewModel?,
    val request: AssignmentSubmitRequest
) : DialogActionListener {
    override fun onAction(type: String, inputValue: String) {
        if (type == "submit_assignment") {
            Utils.customScreenDialog?.dismissDialog()
            viewModel?.submitAssignment(request)
        } else if (type == "close") {
            Utils.customScreenDialog?.dismissDialog()
        }
    }
}
