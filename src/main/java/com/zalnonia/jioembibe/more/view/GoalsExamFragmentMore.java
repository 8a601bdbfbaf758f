/*
 * Fragment that inflates wl_fragment_goals_exam and reports a fixed screen name. In onCreate it
 * registers a BackPressedCallback, so back presses do nothing while the fragment is active.
 * setupViews and onVisibilityChanged are left empty.
 */
package com.zalnonia.jioembibe.more.view;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding8.GoalsExamBinding3;
import app.fragment.ChapterSelectionListener;

import com.zalnonia.core.view.BaseViewModelFragment;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class GoalsExamFragmentMore extends BaseViewModelFragment<GoalsExamBinding3, GoalsExamViewmodel> implements ChapterSelectionListener {

    /**
     * Filled in through field injection, not through the constructor.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public GoalsExamFragmentMore() {
        // The created collections are not stored.
        new ArrayList<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivity activity = getActivity();
        // getActivity returns null when the fragment is not attached, and then no callback is
        // added.
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Passing this as the lifecycle owner makes the callback active only while the
                // fragment is started, and removes it when the fragment is destroyed.
                dispatcher.addCallback(this, new BackPressedCallback());
            }
        }
    }

    @Override
    public int layoutIdOf() {
        // Layout resource inflated for this screen.
        return R.layout.wl_fragment_goals_exam;
    }

    @Override
    public String screenNameOf() {
        // Fixed screen name string returned for this fragment.
        return "SignUp - Goal Selection";
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {

    }
}
