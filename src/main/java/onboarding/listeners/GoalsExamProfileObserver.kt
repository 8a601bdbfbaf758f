/*
 * Reacts to the edit-profile request's DataWrapper states for the goals and exam fragment. LOADING
 * and ERROR only toggle the progress bar. SUCCESS first captures the old goal and exam names (from
 * the linked profile's codes) and the new ones (from the fragment's selections). It then refreshes
 * the cached avatar URL and the stored "current_child" profile, adds a ProfileUpdateObserver, and
 * launches EditProfileOnChanged2 with the captured values.
 */
package onboarding.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.notifications.UserSession
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.onboarding.domain.NewProfileResponse
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment.EditProfileOnChanged2
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import logging.Logger
import app.util2.hide

class GoalsExamProfileObserver(val fragment: WL_GoalsExamFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        // The cast is unchecked, so any emitted value that is not a DataWrapper throws
        // ClassCastException here.
        val dataWrapper = t as DataWrapper<*>
        when (dataWrapper.status) {
            DataWrapper.Status.ERROR -> {
                // ERROR reports nothing to the user; it only calls the hide extension on the
                // progress bar.
                fragment.binding?.progressBar?.hide()
            }
            DataWrapper.Status.LOADING -> {
                fragment.binding?.progressBar?.visibility =
                    View.VISIBLE
            }
            DataWrapper.Status.SUCCESS -> {
                // Kotlin's toString on a null code gives the text "null". So with no primary goal
                // selected, getType receives "null", not an empty string. A missing data manager
                // or a null result yields "".
                val type: String = if (fragment.goalsExamDataManager != null) {
                    fragment.goalsExamDataManager!!.getType(
                        fragment.selectedGoals["primary_goal"]?.code.toString(),
                        fragment.selectedSecondaryExams["primary_exam"]?.code.toString()
                    ) ?: ""
                } else {
                    ""
                }
                // The old names are resolved from linkedProfile's codes, so they describe the
                // profile as it was before this edit.
                val oldGoal = fragment.goalsExamDataManager?.getGoalNameByGoalCode(
                    fragment.linkedProfile?.primaryGoalCode
                )
                val oldExam = fragment.goalsExamDataManager?.getExamNameByGoalCodeExamCode(
                    fragment.linkedProfile?.primaryGoalCode,
                    fragment.linkedProfile?.primaryExamCode
                )
                val newGoal = fragment.selectedGoals["primary_goal"]?.name
                val newExam = fragment.selectedExams["primary_exam"]?.name
                val language = fragment.languageAdapter?.selectedModel?.subTitle

                (dataWrapper.data as NewEditProfileResponse?)?.newProfileResponse?.profileDetails?.profile_pic?.let {
                    // The cached avatar URL is replaced only when the response carries a non-null
                    // picture; otherwise the previous value stays.
                    AvatarHelper.lastAvatarUrl = it
                }

                val profileResponseObject = (dataWrapper.data as NewEditProfileResponse?)?.newProfileResponse
                // The stored child profile is rewritten only when the edited profile is the
                // session user. A null response id becomes "null" and will not match a real user
                // id.
                if (UserSession.instance.getUserId() == profileResponseObject?.id.toString()) {
                    val linkedprofiledata = fragment.persistenceManager.getString2("current_child")
                    // An empty stored value means there is no child profile to update, so nothing
                    // is written.
                    if (linkedprofiledata.isNotEmpty()) {
                        // Only firstName and profilePic are overwritten, and each falls back to ""
                        // when the response lacks it. All other stored fields are kept.
                        val profile: LinkedProfile = GsonInstrumentation.fromJson(
                            Gson(),
                            linkedprofiledata,
                            LinkedProfileTypeToken().type
                        )
                        profile.firstName = profileResponseObject?.profileDetails?.first_name ?: ""
                        profile.profilePic = profileResponseObject?.profileDetails?.profile_pic ?: ""
                        Logger.e(" test profile ${UserSession.preference}")

                        val dataToSave = GsonInstrumentation.toJson(Gson(), profile)
                        // It is written back under the same "current_child" key, so later readers
                        // see the new name and picture.
                        fragment.persistenceManager.putString2("current_child", dataToSave)
                    }
                }

                val profileDataNew: NewProfileResponse? =
                    (dataWrapper.data as NewEditProfileResponse?)?.newProfileResponse
                // Each SUCCESS adds another ProfileUpdateObserver. Because it is tied to
                // viewLifecycleOwner, it is removed when the fragment's view is destroyed.
                fragment.viewModel?.connectedProfiles?.observe(
                    fragment.viewLifecycleOwner,
                    ProfileUpdateObserver(fragment, profileDataNew)
                )

                Logger.e("Edit Profile Id: " + (dataWrapper.data as NewEditProfileResponse?)?.newProfileResponse?.id)
                Logger.e("SelectedUser Id: " + UserSession.instance.userId)
                // EditProfileOnChanged2 runs as the coroutine block in the fragment's
                // lifecycleScope. It receives the old and new values captured above, and null as
                // its last argument.
                fragment.lifecycleScope.launch(block = 
                    EditProfileOnChanged2(
                        fragment,
                        newGoal,
                        oldGoal,
                        newExam,
                        oldExam,
                        language,
                        type,
                        null
                    )
                )
            }
        }
    }
}
