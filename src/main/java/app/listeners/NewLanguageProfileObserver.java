/*
 * Handles the add-profile result for NewLanguageFragment. On status ordinal 0, it looks up the
 * exam for the fragment's exam code. It sends a new-profile-added analytics event built from that
 * exam's parent code, name and grade plus the selected language's subtitle. It then clears the
 * username and resets the shared sign-up view model. Finally, it observes the connected profiles
 * from the goals view model with a GoalsProfileObserver that receives the new profile's data.
 * Every other status is ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.core.data.LanguageModel;
import com.zalnonia.jioembibe.common.domain.application.AppGlobals;
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2;
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData;
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils;
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileResponse;
import com.zalnonia.jioembibe.onboarding.view.fragments.NewLanguageFragment;
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel;

import app.telnolio.LanguageAdapter;
import app.viewmodel3.SignUpFormViewModel;

public final class NewLanguageProfileObserver implements Observer {
    public final NewLanguageFragment fragment;

    public NewLanguageProfileObserver(NewLanguageFragment newLanguageFragment) {
        this.fragment = newLanguageFragment;
    }

    @Override
    public void onChanged(Object value) {
        String parent_code;
        String name;
        String grade;
        LanguageModel selectedLanguage;
        DataWrapper dataWrapper = (DataWrapper) value;
        if (dataWrapper.status.ordinal() == 0) {
            TelnoLioDataV2 examByExamCodeV2 = this.fragment.getGoalsExamDataManager().getExamByExamCodeV2(this.fragment.examCode);
            NewAddProfileResponse response = (NewAddProfileResponse) dataWrapper.data;
            ConnectedProfileData profileData;
            Integer profileId = (response != null && (profileData = response.getData()) != null) ? profileData.getId() : null;
            // String.valueOf on a null Integer gives "null", so a response without data reports
            // the id as the text "null". An id of 42 becomes "42".
            String userId = String.valueOf(profileId);
            // A missing exam or a null field falls back to an empty string, so parent_code, name
            // and grade are never null when passed on.
            if (examByExamCodeV2 == null || (parent_code = examByExamCodeV2.getParent_code()) == null) {
                parent_code = "";
            }
            if (examByExamCodeV2 == null || (name = examByExamCodeV2.getName()) == null) {
                name = "";
            }
            if (examByExamCodeV2 == null || (grade = examByExamCodeV2.getGrade()) == null) {
                grade = "";
            }
            EditProfileEventsUtils editProfileEventsUtils = EditProfileEventsUtils.INSTANCE;
            LanguageAdapter languageAdapter = this.fragment.languageAdapter;
            // The selection is joined as "parent | name | subtitle". With parent "P", name "N" and
            // no selected language, it becomes "P | N | null", because string concatenation
            // renders null as "null".
            String selected = parent_code + " | " + name + " | " + ((languageAdapter == null || (selectedLanguage = languageAdapter.getSelectedLanguage()) == null) ? null : selectedLanguage.getSubTitle());
            // The last argument re-reads getParent_code without the empty-string fallback, so it
            // is null when the exam is missing.
            editProfileEventsUtils.sendPANewProfileAdded(selected, grade, parent_code, name, userId, true, parent_code, name, examByExamCodeV2 != null ? examByExamCodeV2.getParent_code() : null);
            SignUpFormViewModel sharedViewmodel = this.fragment.sharedViewmodel;
            if (sharedViewmodel != null) {
                // The username is cleared before resetState runs. Both steps are skipped when the
                // fragment has no shared view model.
                sharedViewmodel.clearUsername();
            }
            SignUpFormViewModel sharedViewmodel2 = this.fragment.sharedViewmodel;
            if (sharedViewmodel2 != null) {
                sharedViewmodel2.resetState();
            }
            NewLanguageFragment newLanguageFragment = this.fragment;
            // The data is fetched again from the wrapper; it is the same object that getData
            // returned when the id was read.
            NewAddProfileResponse response2 = (NewAddProfileResponse) dataWrapper.data;
            ConnectedProfileData data = response2 != null ? response2.getData() : null;
            GoalsExamViewmodel goalsExamViewmodel = newLanguageFragment.viewModel;
            if (goalsExamViewmodel != null) {
                // Bound to the view lifecycle owner, and the profile data passed may be null. Each
                // successful result registers another observer. The account's profiles come from
                // the device's cache, or from the server where no store opens (Arm).
                (AppGlobals.Companion.isBoxStoreInitialized() ? goalsExamViewmodel.getConnectedProfiles() : goalsExamViewmodel.requireConnectedProfiles()).observe(newLanguageFragment.getViewLifecycleOwner(), new GoalsProfileObserver(data, newLanguageFragment));
            }
        }
    }
}
