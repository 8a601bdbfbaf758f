/*
 * Handles the result of an edit-profile request on the language fragment through its loading,
 * error and success states. On success it reads the grade, goal, exam and language from the
 * fragment's goalsExamDataManager and adapter, and records the new avatar URL. It then gives the
 * response to the fragment and subscribes a ConnectedProfileObserver2 to the connected-profiles
 * data. It also sends a profile-updated analytics event and saves the chosen exam in a coroutine.
 * Loading shows the progress bar; an error clears isEditing and hides the bar.
 */
package app.listeners

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.NewLanguageFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import app.util2.hide
import app.util2.show
import logging.Logger
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import kotlin.jvm.internal.Ref

class EditProfileObserver(
    private val languageFragment: NewLanguageFragment,
) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Every emitted value must be a DataWrapper; any other type fails this cast with a
        // ClassCastException.
        val resource = t as DataWrapper<NewEditProfileResponse?>
        when (resource.status) {
            Status.SUCCESS -> {
                // If no grade is found for the exam code, the grade falls back to an empty string.
                val currentGrade =
                    languageFragment.goalsExamDataManager.getGradeByExamCodeV2(languageFragment.examCode) ?: ""

                var previousGoal =
                    languageFragment.goalsExamDataManager.getGoalNameByExamCodeV2(languageFragment.linkedProfile?.primaryExamCode)

                var previousExam =
                    languageFragment.goalsExamDataManager.getExamNameByExamCodeV2(languageFragment.linkedProfile?.primaryExamCode)


                val newGoal =
                    languageFragment.goalsExamDataManager.getGoalNameByExamCodeV2(languageFragment.examCode)
                var newExam =
                    languageFragment.goalsExamDataManager.getExamNameByExamCodeV2(languageFragment.examCode)

                // This value stays nullable, so a missing language selection shows up as the text
                // "null" in goalName below.
                val currentLanguage = languageFragment.languageAdapter?.selectedLanguage?.subTitle
                val newLanguage = languageFragment.languageAdapter?.selectedLanguage?.subTitle ?: ""
                // The last avatar URL is only overwritten when the response has a picture;
                // otherwise the earlier URL is kept.
                resource.data?.newProfileResponse?.profileDetails?.profile_pic?.let {
                    AvatarHelper.lastAvatarUrl = it
                }
                val newProfileResponse = resource.data?.newProfileResponse
                languageFragment.updateProfile(newProfileResponse)

                (languageFragment.viewModel as GoalsExamViewmodel?)?.getConnectedProfiles()?.observe(
                    languageFragment.viewLifecycleOwner,
                    ConnectedProfileObserver2(languageFragment, newProfileResponse)
                )
                Logger.e("Edit Profile Id: " + resource.data?.newProfileResponse?.id)
                Logger.e("SelectedUser Id: " + UserSession.userId)
                val telnoLioDataV2 =
                    languageFragment.goalsExamDataManager.getExamByExamCodeV2(languageFragment.examCode)
                // This `let` has no safe call, so the block always runs and exam can be null
                // inside it.
                telnoLioDataV2.let { exam ->
                    val goalName =
                        "${languageFragment.goalsExamDataManager.getGoalNameByExamCodeV2(languageFragment.examCode)} | ${exam?.name} | $currentLanguage"

                    // Missing parent name, exam name or parent code are sent as empty strings.
                    EditProfileEventsUtils.sendPEProfileUpdated(
                        goalName,currentGrade,exam?.parent_name.orEmpty(),exam?.name.orEmpty(),exam?.parent_code.orEmpty()
                    )
                    // The save waits until the fragment's lifecycle is at least STARTED.
                    languageFragment.lifecycleScope.launchWhenStarted {
                        try {
                            // The exam is wrapped in a Ref.ObjectRef holder because
                            // saveExamAndRefresh takes that type.
                            languageFragment.saveExamAndRefresh(Ref.ObjectRef<TelnoLioDataV2>().apply { element = exam })
                        } catch (error: Exception) {
                            // Any exception from the save is printed and not rethrown, so the
                            // observer carries on.
                            error.printStackTrace()
                        }
                    }
                }

            }
            Status.LOADING -> {
                languageFragment.binding?.progressBar?.show()
            }
            Status.ERROR -> {
                // The success path in this method neither resets isEditing nor hides the progress
                // bar; only this error path does both.
                languageFragment.isEditing = false
                languageFragment.binding?.progressBar?.hide()
            }
        }
    }
}
