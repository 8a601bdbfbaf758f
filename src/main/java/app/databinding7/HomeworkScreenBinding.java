/*
 * Declares an abstract ViewDataBinding that exposes a screen's views, plus one included
 * FloatingPlanBaseBinding, as public final fields for subclasses and callers. A subclass
 * constructor gathers the views and hands them to this constructor by position. The constructor
 * passes the shared binding arguments to ViewDataBinding and copies a subset of the views into
 * fields whose names differ from the parameter names. No binding logic lives here, so once
 * construction finishes, reading a field is a plain lookup.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.FloatingPlanBaseBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeworkScreenBinding extends ViewDataBinding {

    /**
     * Every field below is final and is assigned exactly once in the constructor, so each one
     * keeps the view it was built with for the life of the binding.
     */
    public final Spinner spinner;
    /**
     * titleText, subtitleText and descriptionText come from the moduleTitle, moduleTime and
     * moduleDescription arguments; callers read the field name, not the parameter name.
     */
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView actionText;
    public final ConstraintLayout contentLayout;
    public final FrameLayout containerFrame;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView primaryLabel;
    public final AppCompatTextView secondaryLabel;
    public final SimpleDraweeView avatarImage;
    public final SimpleDraweeView bannerImage;
    public final FrameLayout fragmentFrame;
    public final FragmentContainerView fragmentContainer;
    public final ImageView backButton;
    public final TextView infoText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    /**
     * This is a child binding for an included layout rather than a view, and it is stored exactly
     * as passed.
     */
    public final FloatingPlanBaseBinding includedLayout;
    public final ProgressBar loadingBar;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout footerLayout;
    public final TextView counterText;
    public final ConstraintLayout sectionLayout;
    public final TextView scoreText;
    public final TextView totalText;
    public final TextView timeText;
    public final TextView statusText;

    /**
     * Arguments are matched purely by position, so a subclass must pass them in exactly this order
     * and with these types. The assignments below decide where each view ends up: for example,
     * ivRibbon is stored in rightIcon and fragmentCardContainer in footerLayout.
     */
    public HomeworkScreenBinding(Object bindingComponent, View root, int localFieldCount
            , Spinner spinner
            , TextView tvToolbarTitle
            , MaterialTextView tvFreeReading
            , MaterialTextView moduleTitle
            , MaterialTextView moduleTime
            , MaterialTextView moduleDescription
            , MaterialTextView actionText
            , ConstraintLayout layoutHeaderAction
            , FrameLayout globalMessageContainer
            , ConstraintLayout layoutMainHeader
            , AppCompatTextView moduleName
            , AppCompatTextView moduleSubject
            , SimpleDraweeView moduleIcon
            , SimpleDraweeView headerIcon
            , FrameLayout bottomActionContainer
            , FragmentContainerView frameCardRoot
            , Guideline glAnswerReview
            , ImageView backButton
            , TextView labelInstructions
            , ImageView leftIcon
            , ImageView ivRibbon
            , ImageView rightIcon
            , FloatingPlanBaseBinding includedLayout
            , ConstraintLayout layoutCardRoot
            , ConstraintLayout footerContainer
            , ProgressBar progressBar
            , RecyclerView revisionBoxRecyclerView
            , RecyclerView questionMapRecyclerView
            , ConstraintLayout bottomButtonContainer
            , ConstraintLayout fragmentCardContainer
            , TextView counterText
            , ConstraintLayout layoutSummary
            , TextView summaryAttemptedCount
            , TextView summaryAccuracy
            , TextView summaryTimeCount
            , AppCompatTextView caption
            , View dividerLine
            , TextView statusText
    ) {
        // The ViewDataBinding constructor must run before any field is set. localFieldCount tells
        // it how many observable slots to track, and a subclass's onFieldChange cases must line up
        // with that number.
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
        this.titleText = moduleTitle;
        this.subtitleText = moduleTime;
        this.descriptionText = moduleDescription;
        this.actionText = actionText;
        this.contentLayout = layoutHeaderAction;
        this.containerFrame = globalMessageContainer;
        this.headerLayout = layoutMainHeader;
        this.primaryLabel = moduleName;
        this.secondaryLabel = moduleSubject;
        this.avatarImage = moduleIcon;
        this.bannerImage = headerIcon;
        this.fragmentFrame = bottomActionContainer;
        this.fragmentContainer = frameCardRoot;
        this.backButton = backButton;
        this.infoText = labelInstructions;
        this.leftIcon = leftIcon;
        this.rightIcon = ivRibbon;
        this.includedLayout = includedLayout;
        this.loadingBar = progressBar;
        this.listView = revisionBoxRecyclerView;
        this.gridView = questionMapRecyclerView;
        this.bottomLayout = bottomButtonContainer;
        this.footerLayout = fragmentCardContainer;
        this.counterText = counterText;
        this.sectionLayout = layoutSummary;
        this.scoreText = summaryAttemptedCount;
        this.totalText = summaryAccuracy;
        this.timeText = summaryTimeCount;
        this.statusText = statusText;
    }
}
