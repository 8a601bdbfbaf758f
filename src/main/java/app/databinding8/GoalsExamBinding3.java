package app.databinding8;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel;
import com.google.android.material.card.MaterialCardView;

import app.databinding6.AutoCompleteBinding;
import app.databinding6.ImageTextBinding;

/**
 * Base binding for the goals/exam screen. It holds views and two included bindings, and subclasses
 * supply setViewModel.
 */
public abstract class GoalsExamBinding3 extends ViewDataBinding {
    public final ImageTextBinding includedToolbar;
    public final ConstraintLayout goalsOverviewContainer;
    public final MaterialCardView btnSubjects;
    public final ProgressBar loadingSpinner;
    public final RecyclerView optionsRecyclerView;
    public final RecyclerView targetsRecyclerView;
    public final RecyclerView subjectsRecyclerView;
    public final AutoCompleteBinding includedSection;
    public final MaterialCardView btnTargets;
    public final TextView btnTargetsText;
    public final TextView btnTargetsSubText;
    public final TextView btnSubjectsText;
    public final TextView btnSubjectsSubText;
    public final TextView btnSubmit;
    public final TextView btnSkip;
    public final View middleDivider;

    /**
     * llGoals is accepted but not stored. The summary and section parameters are stored under
     * button names: summaryTitle becomes btnTargetsText, summaryDesc becomes btnTargetsSubText,
     * sectionTitle becomes btnSubjectsText, and sectionSubtitle becomes btnSubjectsSubText.
     * Subclasses pass views by position, so reordering same-typed parameters swaps views without a
     * compile error.
     */
    public GoalsExamBinding3(Object userData, View view, int localFieldCount, ImageTextBinding includedToolbar, ConstraintLayout llGoals, ConstraintLayout goalsOverviewContainer, MaterialCardView btnSubjects, ProgressBar loadingSpinner, RecyclerView optionsRecyclerView, RecyclerView targetsRecyclerView, RecyclerView subjectsRecyclerView, AutoCompleteBinding includedSection, MaterialCardView btnTargets, TextView summaryTitle, TextView summaryDesc, TextView sectionTitle, TextView sectionSubtitle, TextView btnSubmit, TextView btnSkip, View middleDivider) {
        super(userData, view, localFieldCount);
        this.includedToolbar = includedToolbar;
        this.goalsOverviewContainer = goalsOverviewContainer;
        this.btnSubjects = btnSubjects;
        this.loadingSpinner = loadingSpinner;
        this.optionsRecyclerView = optionsRecyclerView;
        this.targetsRecyclerView = targetsRecyclerView;
        this.subjectsRecyclerView = subjectsRecyclerView;
        this.includedSection = includedSection;
        this.btnTargets = btnTargets;
        this.btnTargetsText = summaryTitle;
        this.btnTargetsSubText = summaryDesc;
        this.btnSubjectsText = sectionTitle;
        this.btnSubjectsSubText = sectionSubtitle;
        this.btnSubmit = btnSubmit;
        this.btnSkip = btnSkip;
        this.middleDivider = middleDivider;
    }

    public abstract void setViewModel(GoalsExamViewmodel viewModel);
}
