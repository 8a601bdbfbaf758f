/*
 * Handles the add-profile result for the goals-and-exams screen. When the wrapper's status ordinal
 * is 0, it reads the new profile id and uses the fragment's GoalsExamDataManager to look up the
 * goal name, exam name and type from the selected "primary_goal" and "primary_exam". It sends
 * these, with a combined label, to EditProfileEventsUtils.sendPANewProfileAdded. It then clears
 * the shared sign-up form and observes the view model's connected profiles with a
 * ConnectedProfileObserver that carries the new profile data.
 */
package onboarding.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.core.data.LanguageModel;
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData;
import com.zalnonia.jioembibe.common.domain.segment.Data;
import com.zalnonia.jioembibe.common.domain.segment.Exam;
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager;
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils;
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileResponse;
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment;
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel;

import app.adapters.LanguageAdapter;
import app.viewmodel3.SignUpFormViewModel;

public final class GoalsExamObserver implements Observer {
    public final WL_GoalsExamFragment fragment;

    public GoalsExamObserver(WL_GoalsExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The cast assumes the LiveData carries a DataWrapper; any other value throws
        // ClassCastException.
        DataWrapper dataWrapper = (DataWrapper) o;
        // Only status ordinal 0 is handled; every other status leaves the screen untouched.
        if (dataWrapper.getStatus().ordinal() == 0) {
            Integer id;
            String languageSubtitle = null;
            NewAddProfileResponse newAddProfileResponse = (NewAddProfileResponse) dataWrapper.getData();
            ConnectedProfileData profileData = (newAddProfileResponse != null) ? newAddProfileResponse.getData() : null;
            if (profileData != null) {
                id = profileData.getId();
            } else {
                id = null;
            }
            // String.valueOf on a null Integer yields the text "null", so a missing response or
            // profile still produces an id string.
            String profileId = String.valueOf(id);
            String goalName;
            GoalsExamDataManager goalsExamDataManager = this.fragment.getGoalsExamDataManager();
            // Each of the three lookups falls back to an empty string when the manager is missing
            // or returns null, so the event never gets a null name or type.
            if (goalsExamDataManager != null) {
                Data primaryGoal = this.fragment.selectedGoals.get("primary_goal");
                // A missing primary goal passes a null code to the manager.
                goalName = goalsExamDataManager.getGoalNameByGoalCode(primaryGoal != null ? primaryGoal.getCode() : null);
                if (goalName == null) {
                    goalName = "";
                }
            } else {
                goalName = "";
            }

            String examName;
            GoalsExamDataManager goalsExamDataManager2 = this.fragment.getGoalsExamDataManager();
            if (goalsExamDataManager2 != null) {
                Data primaryGoal2 = this.fragment.selectedGoals.get("primary_goal");
                String code = primaryGoal2 != null ? primaryGoal2.getCode() : null;
                Exam primaryExam = this.fragment.selectedExams.get("primary_exam");
                // The exam name is looked up by the goal code and the exam code together, and
                // either one may be null.
                examName = goalsExamDataManager2.getExamNameByGoalCodeExamCode(code, primaryExam != null ? primaryExam.getCode() : null);
                if (examName == null) {
                    examName = "";
                }
            } else {
                examName = "";
            }

            String type;
            GoalsExamDataManager goalsExamDataManager3 = this.fragment.getGoalsExamDataManager();
            if (goalsExamDataManager3 != null) {
                Data primaryGoal3 = this.fragment.selectedGoals.get("primary_goal");
                String code2 = primaryGoal3 != null ? primaryGoal3.getCode() : null;
                Exam primaryExam2 = this.fragment.selectedExams.get("primary_exam");
                type = goalsExamDataManager3.getType(code2, primaryExam2 != null ? primaryExam2.getCode() : null);
                if (type == null) {
                    type = "";
                }
            } else {
                type = "";
            }
            EditProfileEventsUtils editProfileEventsUtils = EditProfileEventsUtils.INSTANCE;
            // Builds a label of goal, exam and language subtitle joined by " | ", e.g. "A | B |
            // C". With no adapter or no selection, the subtitle is null and StringBuilder appends
            // the text "null".
            StringBuilder sb = new StringBuilder();
            sb.append(goalName);
            sb.append(" | ");
            sb.append(examName);
            sb.append(" | ");
            LanguageAdapter languageAdapter = this.fragment.languageAdapter;
            if (languageAdapter != null) {
                LanguageModel languageModel = languageAdapter.getSelectedModel();
                languageSubtitle = languageModel != null ? languageModel.getSubTitle() : null;
            }
            sb.append(languageSubtitle);
            String language = sb.toString();
            Data primaryGoal4 = this.fragment.selectedGoals.get("primary_goal");
            // goalName and examName each appear twice in the argument list; the last argument is
            // the primary goal code, which may be null.
            editProfileEventsUtils.sendPANewProfileAdded(language, type, goalName, examName, profileId, true, goalName, examName, primaryGoal4 != null ? primaryGoal4.getCode() : null);

            SignUpFormViewModel sharedViewModel = this.fragment.sharedViewModel;
            if (sharedViewModel != null) {
                // The two calls are guarded separately because sharedViewModel may be null; the
                // username is cleared before the state is reset.
                sharedViewModel.clearUsername();
            }
            SignUpFormViewModel sharedViewModel2 = this.fragment.sharedViewModel;
            if (sharedViewModel2 != null) {
                sharedViewModel2.resetState();
            }
            // The response is read again from the same wrapper, so profileData2 holds the same
            // profile as profileData.
            NewAddProfileResponse newAddProfileResponse2 = (NewAddProfileResponse) dataWrapper.getData();
            ConnectedProfileData profileData2 = newAddProfileResponse2 != null ? newAddProfileResponse2.getData() : null;
            GoalsExamViewmodel goalsExamViewmodel = fragment.getViewModel();
            if (goalsExamViewmodel != null) {
                LiveData connectedProfiles = goalsExamViewmodel.getConnectedProfiles();
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                // The observer is tied to the view's lifecycle, so LiveData drops it once that
                // lifecycle is destroyed; each ordinal-0 update registers one more.
                connectedProfiles.observe(viewLifecycleOwner, new ConnectedProfileObserver(profileData2, fragment));
            }
        }
    }
}
