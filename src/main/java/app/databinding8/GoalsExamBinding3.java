/*
 * Abstract binding for a goals-and-exam screen. It keeps two included bindings, a container, two
 * cards, a progress bar, three recycler views, six text views and a divider in public final
 * fields. Subclasses map the layout and call the constructor, which hands the binding bookkeeping
 * to ViewDataBinding and stores each argument under a field named differently from its parameter.
 * The only behaviour left to subclasses is setViewModel.
 */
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

public abstract class GoalsExamBinding3 extends ViewDataBinding {
    public final ImageTextBinding includedToolbar;
    public final ConstraintLayout goalsOverviewContainer;
    public final MaterialCardView cvLanguages;
    public final ProgressBar progressBar;
    public final RecyclerView rvTelnoLio;
    public final RecyclerView rvGoalPrepareFor;
    public final RecyclerView rvLanguages;
    public final AutoCompleteBinding includedSection;
    public final MaterialCardView svGoalAndExam;
    public final TextView tvLanguageDone;
    public final TextView tvPrepareNext;
    public final TextView tvPrimaryExamNext;
    public final TextView tvPrimaryGoalNext;
    public final TextView tvSecondaryExamNext;
    public final TextView tvSecondaryGoalNext;
    public final View middleDivider;

    /**
     * llGoals is accepted but not stored. Each view is stored under the name of its id in
     * wl_fragment_goals_exam, the name its readers use.
     * Subclasses pass views by position, so reordering same-typed parameters swaps views without a
     * compile error.
     */
    public GoalsExamBinding3(Object userData, View view, int localFieldCount, ImageTextBinding includedToolbar, ConstraintLayout llGoals, ConstraintLayout goalsOverviewContainer, MaterialCardView btnSubjects, ProgressBar loadingSpinner, RecyclerView optionsRecyclerView, RecyclerView targetsRecyclerView, RecyclerView subjectsRecyclerView, AutoCompleteBinding includedSection, MaterialCardView btnTargets, TextView summaryTitle, TextView summaryDesc, TextView sectionTitle, TextView sectionSubtitle, TextView btnSubmit, TextView btnSkip, View middleDivider) {
        super(userData, view, localFieldCount);
        this.includedToolbar = includedToolbar;
        this.goalsOverviewContainer = goalsOverviewContainer;
        // Here the btnSubjects card becomes cvLanguages, and further down btnTargets becomes
        // svGoalAndExam.
        this.cvLanguages = btnSubjects;
        this.progressBar = loadingSpinner;
        // optionsRecyclerView, targetsRecyclerView and subjectsRecyclerView fill rvTelnoLio,
        // rvGoalPrepareFor and rvLanguages, in that order.
        this.rvTelnoLio = optionsRecyclerView;
        this.rvGoalPrepareFor = targetsRecyclerView;
        this.rvLanguages = subjectsRecyclerView;
        this.includedSection = includedSection;
        this.svGoalAndExam = btnTargets;
        // The six text views land in order, from summaryTitle into tvLanguageDone through btnSkip
        // into tvSecondaryGoalNext.
        this.tvLanguageDone = summaryTitle;
        this.tvPrepareNext = summaryDesc;
        this.tvPrimaryExamNext = sectionTitle;
        this.tvPrimaryGoalNext = sectionSubtitle;
        this.tvSecondaryExamNext = btnSubmit;
        this.tvSecondaryGoalNext = btnSkip;
        this.middleDivider = middleDivider;
    }

    public abstract void setViewModel(GoalsExamViewmodel viewModel);
}
