/*
 * Handles the result of creating a profile from the language screen. Loading shows the progress
 * bar; an error hides it and clears isEditing. On success it stores the master id, the login flag
 * and the login id through the fragment's PersistenceManager. It then builds a SigninResponse from
 * the returned profile and saves it as JSON under "sign_in_data". Only after that does it ask the
 * fragment to observe the who-is-learning state.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile;
import com.zalnonia.jioembibe.common.domain.model.auth.SigninResponse;
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData;
import com.zalnonia.jioembibe.common.domain.segment.ProfileDetails;
import com.zalnonia.jioembibe.common.domain.segment.UserDetail;
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileResponse;
import com.zalnonia.jioembibe.onboarding.view.fragments.NewLanguageFragment;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import app.databinding8.GoalsExamBindingBase;

@Instrumented
public final class NewLanguageLoginObserver implements Observer {
    public final NewLanguageFragment languageFragment;

    public NewLanguageLoginObserver(NewLanguageFragment newLanguageFragment) {
        this.languageFragment = newLanguageFragment;
    }

    // Status ordinals: 0 = success, 1 = error, 2 = loading
    @Override
    public void onChanged(Object value) {
        // The cast assumes DataWrapper values. The data payload is cast to NewAddProfileResponse
        // separately at each place it is used below.
        DataWrapper dataWrapper = (DataWrapper) value;
        int ordinal = dataWrapper.status.ordinal();
        ProgressBar progressBar = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Loading shows the progress bar. Binding may be null, so a missing binding or
                    // bar just skips the change.
                    GoalsExamBindingBase newLanguageFragmentBinding = this.languageFragment.binding;
                    if (newLanguageFragmentBinding != null) {
                        progressBar = newLanguageFragmentBinding.progressBar;
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                NewLanguageFragment fragment = this.languageFragment;
                // An error clears isEditing before hiding the progress bar; nothing is stored.
                fragment.isEditing = false;
                GoalsExamBindingBase newLanguageFragmentBinding = fragment.binding;
                if (newLanguageFragmentBinding != null) {
                    progressBar = newLanguageFragmentBinding.progressBar;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        } else {
            NewAddProfileResponse newAddProfileResponse = (NewAddProfileResponse) dataWrapper.data;
            ConnectedProfileData profileData;
            UserDetail userDetails;
            Integer id;
            // A missing response, data or user detail leaves id null. String.valueOf then stores
            // the string "null" as master id rather than skipping the write. An id of 42 is stored
            // as "42".
            if (newAddProfileResponse != null && (profileData = newAddProfileResponse.getData()) != null
                    && (userDetails = profileData.getUserDetails()) != null) {
                id = userDetails.getId();
            } else {
                id = null;
            }
            this.languageFragment.getPersistenceManager().setMasterId(String.valueOf(id));
            GoalsExamBindingBase newLanguageFragmentBinding = this.languageFragment.binding;
            if (newLanguageFragmentBinding != null) {
                progressBar = newLanguageFragmentBinding.progressBar;
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // The logged_in flag is set on every success, even when the response carried no data.
            this.languageFragment.getPersistenceManager().putBoolean2("logged_in", true);
            NewAddProfileResponse data = (NewAddProfileResponse) dataWrapper.data;
            if (data != null) {
                ConnectedProfileData connectedLearnerData = data.getData();
                if (connectedLearnerData != null) {
                    // login_id comes from the connected profile's own id, not from the user-detail
                    // id used for the master id. Both are stored as decimal strings.
                    int loginId = connectedLearnerData.getId();
                    this.languageFragment.getPersistenceManager().putString("login_id", String.valueOf(loginId));
                }
            }
            NewAddProfileResponse addProfileResponse = (NewAddProfileResponse) dataWrapper.data;
            if (addProfileResponse != null) {
                NewLanguageFragment fragment = this.languageFragment;
                ProfileDetails profileDetails;
                String empty = "";
                ConnectedProfileData responseData = addProfileResponse.getData();
                UserDetail responseUser = responseData != null ? responseData.getUserDetails() : null;
                // Only eight fields come from the response: email, mobile, first and last name,
                // primary exam and goal, profile picture and the profile id. The other string
                // fields are empty strings, the Boolean is false, the linked-profile list is a new
                // empty list and the rest are null. A missing profile id becomes an empty string
                // here, not "null".
                SigninResponse signinResponse = new SigninResponse(empty, empty,
                        responseUser != null ? responseUser.getEmail() : null, empty, empty,
                        (responseData != null && (profileDetails = responseData.getProfileDetails()) != null)
                                ? profileDetails.getFirst_name() : null,
                        empty, empty, Boolean.FALSE, null,
                        (responseData != null && (profileDetails = responseData.getProfileDetails()) != null)
                                ? profileDetails.getLast_name() : null,
                        empty, new ArrayList<LinkedProfile>(), empty,
                        responseUser != null ? responseUser.getMobile() : null,
                        (responseData != null && (profileDetails = responseData.getProfileDetails()) != null)
                                ? profileDetails.getPrimary_exam() : null,
                        (responseData != null && (profileDetails = responseData.getProfileDetails()) != null)
                                ? profileDetails.getPrimary_goal() : null,
                        null, empty,
                        (responseData != null && (profileDetails = responseData.getProfileDetails()) != null)
                                ? profileDetails.getProfile_pic() : null,
                        null, empty, empty, empty, empty, empty, null, empty, empty,
                        responseData != null ? String.valueOf(responseData.getId()) : empty, empty, null, empty);
                // Serialises the SigninResponse with a fresh Gson instance through
                // GsonInstrumentation.
                String signInJson = GsonInstrumentation.toJson(new Gson(), signinResponse).toString();
                new Bundle().putString("sign_in_data", signInJson);
                // The JSON is written before observeWhoLearningState(true) is called, so it is
                // already stored when that call starts.
                fragment.getPersistenceManager().putString("sign_in_data", signInJson);
                fragment.observeWhoLearningState(true);
            }
        }
    }
}
