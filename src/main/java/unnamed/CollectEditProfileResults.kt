/*
 * Suspends while it collects the view model's edit-profile flow and passes each result, in order,
 * to handleEditProfileResult. A null view model or flow skips collection.
 */
package unnamed

import android.content.Context
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HomeWorkOnboardFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel

internal suspend fun collectEditProfileResults(
    vm: HomeWorkOnboardViewModel?,
    fragment: HomeWorkOnboardFragment,
    context: Context,
) = vm?.editProfileFlow?.collect {
    handleEditProfileResult(it, vm, fragment, context)
}
