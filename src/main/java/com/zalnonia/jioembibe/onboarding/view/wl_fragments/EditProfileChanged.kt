/*
 * Builds a goal and exam record on the IO dispatcher from the fragment's current selections and
 * its linked profile, then saves it. The record also updates session-wide state, but only when the
 * edited profile belongs to the signed-in user. A profile-updated event is sent only if the goal,
 * exam or language changed. Control then moves to the main dispatcher, which either refreshes home
 * data or shows a success dialog.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import com.zalnonia.jioembibe.common.domain.cache.cacheTelnoLio.TelnoLioRepo
import com.zalnonia.jioembibe.common.domain.model.TelnoLioModel
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import app.notifications.UserSession
import onboarding.listeners.WL_ProfileUpdateSuccessFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the edited goal/exam profile, reports the change and then shows the result.
 */
suspend fun WL_GoalsExamFragment.editProfileChanged(
    previousGoalCode: String?,
    goalCode: String?,
    previousExamCode: String?,
    examCode: String?,
    languageCode: String?,
    previousCategory: String?
) {
    withContext(Dispatchers.IO) {
        // With no view model nothing is saved, but the change event below can still be sent.
        viewModel?.let { vModel ->
            val currentGoalExams = selectedGoals
            val currentSelectedExams = selectedExams
            val userProfile = linkedProfile
            val telnoLioModel = TelnoLioModel()

            currentGoalExams["primary_goal"]?.let { goal ->
                telnoLioModel.goalCode = goal.code ?: ""
                telnoLioModel.goal = goal.name ?: ""
            }

            // board and examName both take the exam's name, and grade and examGrade both take its
            // grade.
            currentSelectedExams["primary_exam"]?.let { exam ->
                telnoLioModel.board = exam.name ?: ""
                telnoLioModel.examName = exam.name ?: ""
                telnoLioModel.examDisplayName = exam.displayName ?: ""
                telnoLioModel.examSlug = exam.slug ?: ""
                telnoLioModel.formatReference = exam.formatReference ?: ""
                telnoLioModel.learn_path_name = exam.learnpathName ?: ""
                telnoLioModel.grade = exam.grade ?: ""
                telnoLioModel.examCode = exam.code ?: ""
                telnoLioModel.examGrade = exam.grade ?: ""
            }

            // This must run after the exam block, because the lookup uses the examCode set there.
            telnoLioModel.exam = vModel.goalsExamDataManager
                .getExamNameByExamCodeV2(telnoLioModel.examCode)?:""

            userProfile?.let { profile ->
                telnoLioModel.profilePic = profile.profilePic?:""
                telnoLioModel.email = profile.email?:""
                telnoLioModel.mobile = profile.mobile?:""
                telnoLioModel.firstName = profile.firstName?:""
                telnoLioModel.childId = profile.userId
            }

            //Step-1: Update the Goal and exam data
            val telnoLioRepo = TelnoLioRepo()
            telnoLioRepo.saveTelnoLioToDb(telnoLioModel, GoalsExamViewmodel.GoalSuccessCallback())

            // Only the signed-in user's own profile updates the stored selection, preferences,
            // global goal and current child. Any other linked profile is only written to the
            // database and to the preferred goal data below.
            if (userProfile?.userId  == UserSession.instance.userId){
                //Step-1.1: Store goal and exam selection
                vModel.goalsExamDataManager.storePrimaryTelnoLioSelection(
                    currentGoalExams, currentSelectedExams
                )

                vModel.savePreferences(telnoLioModel)
                vModel.updateGlobalGoal(telnoLioModel)

                //Step-2: Update the current child with the new goal/exam data
                vModel.updateCurrentChild(
                    telnoLioModel.goalCode,
                    telnoLioModel.examCode,
                    telnoLioModel.board,
                    telnoLioModel.grade
                )
            }

            vModel.savePreferredGoalData(telnoLioModel)
        }

        // The language check compares the fragment's selectedLanguageCode with the parameter. For
        // example, if the goal and exam codes are unchanged but the language differs, the event is
        // still sent. If all three match, nothing is reported.
        if (previousGoalCode != goalCode ||
            previousExamCode != examCode ||
            selectedLanguageCode != languageCode) {

            // The first argument joins the goal name, exam name and language code with " | ".
            EditProfileEventsUtils.sendPEProfileUpdated(
                "${selectedGoals["primary_goal"]?.name} | ${selectedExams["primary_exam"]?.name} | $languageCode",
                previousCategory ?: "",
                selectedGoals["primary_goal"]?.name ?: "",
                selectedExams["primary_exam"]?.name ?: "",
                selectedGoals["primary_goal"]?.code ?: ""
            )
        }
    }

    // everything is in Main dispatcher from this line
    withContext(Dispatchers.Main) {
        // Showing the dialog through the fragment manager needs the main thread. Entries from the
        // hero banner refresh home data instead of showing the dialog.
        if (isFromHeroBanner)
            refreshHomeData(true)
        else{
            val successDialog = WL_ProfileUpdateSuccessFragment()
            successDialog.viewModel = this@editProfileChanged
            successDialog.show(childFragmentManager, "successDialog")
        }
    }
}
