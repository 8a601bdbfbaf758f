/*
 * Reacts to an add-profile result delivered as a DataWrapper. Only the status with ordinal 0 is
 * handled; any other status does nothing. For that status it looks up goal, exam and type names
 * through the fragment's GoalsExamDataManager and sends a new-profile analytics event. It then
 * clears the username and resets state on the activity view model. Last, it observes the connected
 * profiles with an AddLinkedProfileObserver that carries the new profile's data. Every read of the
 * fragment's viewModel, activityViewModel and data manager is null-checked, so missing state gives
 * empty or null values instead of a crash.
 */
package app.onboarding.goals;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData;
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager;
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils;
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileResponse;
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment;

public final class AddProfileObserver implements Observer {
    public final FntSelectLanguageFragment fragment;

    public AddProfileObserver(FntSelectLanguageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The incoming value is cast straight to DataWrapper, so a LiveData carrying any other type
     * would throw ClassCastException here.
     */
    @Override
    public void onChanged(Object response) {
        DataWrapper wrapper = (DataWrapper) response;
        int ordinal = wrapper.status.ordinal();
        // Ordinal 0 is the first constant of the status enum; every other status falls through
        // without side effects.
        if (ordinal == 0) {
            NewAddProfileResponse newAddProfileResponse = (NewAddProfileResponse) wrapper.data;
            Integer id;
            if (newAddProfileResponse == null) {
                id = null;
            } else {
                ConnectedProfileData profileData = newAddProfileResponse.getData();
                id = profileData == null ? null : profileData.getId();
            }
            // Because id is an Integer, String.valueOf picks the Object overload. A missing
            // response, data or id therefore gives the four-letter text "null", not a Java null.
            String profileId = String.valueOf(id);
            GoalsExamDataManager goalsExamDataManager = this.fragment.getGoalsExamDataManager();
            // Starts empty so type stays "" when the data manager is absent; the null check below
            // covers a null lookup result.
            String type = "";
            // Both a missing manager and a null lookup end as "", so the event never receives a
            // null goal name; the same pattern repeats for the exam name.
            String goalNameByGoalCode = goalsExamDataManager == null ? "" : goalsExamDataManager.getGoalNameByGoalCode(this.fragment.viewModel == null || this.fragment.viewModel.selectedGoal == null ? null : this.fragment.viewModel.selectedGoal.getCode());
            if (goalNameByGoalCode == null) {
                goalNameByGoalCode = "";
            }
            String goalName = goalNameByGoalCode;
            GoalsExamDataManager goalsExamDataManager2 = this.fragment.getGoalsExamDataManager();
            String examNameByGoalCodeExamCode = goalsExamDataManager2 == null ? "" : goalsExamDataManager2.getExamNameByGoalCodeExamCode(this.fragment.viewModel == null || this.fragment.viewModel.selectedGoal == null ? null : this.fragment.viewModel.selectedGoal.getCode(), this.fragment.viewModel == null || this.fragment.viewModel.selectedExam == null ? null : this.fragment.viewModel.selectedExam.getCode());
            if (examNameByGoalCodeExamCode == null) {
                examNameByGoalCodeExamCode = "";
            }
            String examName = examNameByGoalCodeExamCode;
            GoalsExamDataManager goalsExamDataManager3 = this.fragment.getGoalsExamDataManager();
            if (goalsExamDataManager3 != null) {
                type = goalsExamDataManager3.getType(this.fragment.viewModel == null || this.fragment.viewModel.selectedGoal == null ? null : this.fragment.viewModel.selectedGoal.getCode(), this.fragment.viewModel == null || this.fragment.viewModel.selectedExam == null ? null : this.fragment.viewModel.selectedExam.getCode());
            }
            if (type == null) {
                type = "";
            }

            // Builds a label such as "Goal | Exam | Subtitle". If the view model or language model
            // is missing, StringBuilder appends the text "null" for the last part.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(goalName);
            stringBuilder.append(" | ");
            stringBuilder.append(examName);
            stringBuilder.append(" | ");
            stringBuilder.append(this.fragment.viewModel == null || this.fragment.viewModel.languageModel == null ? null : this.fragment.viewModel.languageModel.getSubTitle());
            // Goal name and exam name are each passed twice, alongside the profile id text, a
            // fixed true flag and the raw goal code, which may be null.
            EditProfileEventsUtils.INSTANCE.sendPANewProfileAdded(
                    stringBuilder.toString(),
                    type,
                    goalName,
                    examName,
                    profileId,
                    true,
                    goalName,
                    examName,
                    (this.fragment.viewModel == null || this.fragment.viewModel.selectedGoal == null ? null : this.fragment.viewModel.selectedGoal.getCode())
            );
            // Username is cleared before the state reset; each call is guarded separately against
            // a null activityViewModel.
            if (this.fragment.activityViewModel != null) {
                this.fragment.activityViewModel.clearUsername();
            }
            if (this.fragment.activityViewModel != null) {
                this.fragment.activityViewModel.resetState();
            }
            FntSelectLanguageFragment fragment = this.fragment;
            // Reads wrapper.data again; connectedProfileData stays null when the response is null,
            // and the linked-profile observer receives that null.
            NewAddProfileResponse addProfileResponse = (NewAddProfileResponse) wrapper.data;
            ConnectedProfileData connectedProfileData = null;
            if (addProfileResponse != null) {
                ConnectedProfileData data = addProfileResponse.getData();
                connectedProfileData = data;
            }

            // The observer is registered against the view lifecycle owner, so it is tied to the
            // fragment's view rather than the fragment itself.
            if (fragment.viewModel != null) {
                fragment.viewModel.getConnectedProfiles().observe(fragment.getViewLifecycleOwner(), new AddLinkedProfileObserver(connectedProfileData, fragment));
            }
        }
    }
}
