/*
 * Reacts to the status of an edit-profile request: it shows the shared loader on status 2 and
 * dismisses it on status 1. On status 0 it records the new avatar URL and rewrites the cached
 * "current_child" JSON when the edited profile belongs to the session user. It also registers an
 * UpdateLinkedProfileObserver so the stored connected profiles pick up the new details, and sends
 * the fragment's profile-edit event. The values it reads from the fragment's GoalsExamViewmodel
 * (selectedGoal, selectedExam, languageModel, linkedProfile) fall back to null, empty strings or
 * defaults when missing.
 */
package app.onboarding.goals

import android.util.Log
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.dialog.LoaderDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import logging.Logger
import app.notifications.UserSession

class EditProfileObserver(private val fragment: FntSelectLanguageFragment) :
    Observer<DataWrapper<*>> {
    override fun onChanged(it: DataWrapper<*>) {
        // status ordinal: 0 carries the response, 1 ends loading, 2 starts loading
        when (it.status.ordinal) {
            2 -> {
                LoaderDialog.show(fragment.context, false)
            }
            1 -> {
                try {
                    // The shared dialog is cleared even when it was not showing; the
                    // IllegalArgumentException that dismiss can raise when its window is no longer
                    // attached is logged instead of crashing.
                    if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                        LoaderDialog.dialog!!.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (ex: IllegalArgumentException) {
                    Log.e("Exception", ex.localizedMessage)
                }
            }
            0 -> {
                // toString on a missing goal or exam code yields "null", so the type lookup
                // receives that text instead of failing; a null lookup result becomes an empty
                // string.
                val vm = fragment.viewModel as GoalsExamViewmodel?
                val isSelectedExamNegative =
                    fragment.goalsExamDataManager?.getType(
                        vm?.selectedGoal?.code.toString(),
                        vm?.selectedExam?.code.toString()
                    ) ?: ""
                // The names of the linked profile's primary goal and exam serve below as fallbacks
                // for the selected names.
                val temp_primary_goal_name =
                    fragment.goalsExamDataManager.getGoalNameByGoalCode(
                        vm?.linkedProfile?.primaryGoalCode
                    )
                val temp_primary_exam_name = fragment.goalsExamDataManager.getExamNameByGoalCodeExamCode(
                    vm?.linkedProfile?.primaryGoalCode,
                    vm?.linkedProfile?.primaryExamCode
                )
                val selected_goal_name = vm?.selectedGoal?.name
                val selected_exam_name = vm?.selectedExam?.name
                val language = vm?.languageModel?.subTitle
                val language_locale = vm?.languageModel?.languageCode

                (it.data as NewEditProfileResponse?)?.newProfileResponse?.profileDetails?.profile_pic?.let { profilePic ->
                    AvatarHelper.lastAvatarUrl = profilePic
                }

                val newProfileResponse = (it.data as NewEditProfileResponse?)?.newProfileResponse
                // Only when the edited profile's id, as text, matches the session user id is the
                // cached "current_child" rewritten; an empty cache is left untouched.
                if (UserSession.userId == newProfileResponse?.id.toString()) {
                    val currentChild = fragment.persistenceManager.getString2("current_child")
                    if (currentChild.isNotEmpty()) {
                        // The cached profile is decoded, its first name, picture and locale are
                        // overwritten, and it is stored back under the same key; missing name or
                        // picture become empty strings, while the locale may become null.
                        val activeProfile = GsonInstrumentation.fromJson(
                            Gson(),
                            currentChild,
                            object : TypeToken<LinkedProfile>() {}.type
                        ) as LinkedProfile
                        activeProfile.firstName =
                            newProfileResponse?.profileDetails?.first_name ?: ""
                        activeProfile.profilePic =
                            newProfileResponse?.profileDetails?.profile_pic ?: ""
                        activeProfile.locale = vm?.languageModel?.languageCode;
                        Logger.e(" test profile " + UserSession.preference)
                        val jsonData =
                            GsonInstrumentation.toJson(Gson(), activeProfile)
                        fragment.persistenceManager.putString2("current_child", jsonData)
                    }
                }
                // The observer carries the edited profile, so the next connected-profile emission
                // has that entry's details patched and saved.
                vm?.connectedProfiles?.observe(
                    fragment.viewLifecycleOwner,
                    UpdateLinkedProfileObserver(fragment, (it.data as NewEditProfileResponse?)?.newProfileResponse)
                )
                Logger.e("Edit Profile Id: " + (it.data as NewEditProfileResponse?)?.newProfileResponse?.id)
                Logger.e("SelectedUser Id: " + UserSession.selectedUserId)

                var resultNegative = false
                fragment.lifecycleScope.launch {
                    val edited_profile_name = ""
                    val primaryGoalCode: String
                    val primaryExamCode: String
                    val goalsViewModel = fragment.viewModel as GoalsExamViewmodel?
                    if (goalsViewModel?.linkedProfile?.grade != null && goalsViewModel.linkedProfile?.grade?.lowercase() == "other") {
                        primaryGoalCode = goalsViewModel.linkedProfile?.primaryGoalCode ?: ""
                        primaryExamCode = goalsViewModel.linkedProfile?.primaryExamCode ?: ""
                    } else {
                        primaryGoalCode = "fit"
                        primaryExamCode = goalsViewModel?.linkedProfile?.primaryExamCode ?: ""
                    }
                    // A selected goal of "fit", in any case, is replaced by the primary goal name;
                    // a null or empty result then becomes "Fit". For example, "FIT" with no
                    // primary name gives "Fit".
                    var selected_goal_name_value =
                        if (selected_goal_name?.lowercase() == "fit") temp_primary_goal_name else selected_goal_name
                    selected_goal_name_value =
                        if (selected_goal_name_value.isNullOrEmpty()) "Fit" else selected_goal_name_value

                    // The selected exam name falls back to the primary exam name, and to an empty
                    // string in the event call when both are missing.
                    val selected_exam_name_value =
                        if (selected_exam_name.isNullOrEmpty()) temp_primary_exam_name else selected_exam_name

                    val edited_grade = ""
                    val edited_curriculum_name = ""

                    // This becomes "null" when the language model or its subtitle is missing.
                    val edited_language = language.toString()
                    val edited_goal_code = ""
                    val edited_exam_code = ""

                    // The flag is true whenever the type lookup returned any non-empty string.
                    resultNegative = isSelectedExamNegative.isNotEmpty()
                    fragment.sendEventToMoEngageForProfileEdit(
                        edited_profile_name,
                        selected_exam_name_value ?: "",
                        primaryExamCode,
                        selected_goal_name_value,
                        primaryGoalCode,
                        resultNegative,
                        edited_grade,
                        edited_curriculum_name,
                        edited_language,
                        language_locale,
                        edited_exam_code,
                        edited_goal_code
                    )
                }
            }
        }
    }
}
