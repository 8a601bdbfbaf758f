/*
 * Collects the views and nested bindings of a report screen into public final fields, with two
 * mutable fields for views that only some layout variants have. The constructor receives every
 * view in a fixed positional order and copies a subset into fields whose names differ from the
 * arguments. When tracing which view a field holds, follow the assignments rather than the names.
 * Two fields, toolbarBinding and floatingPlanBinding, hold bindings rather than views, so the
 * views inside them are reached through their own fields.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.FloatingPlanBaseBinding;

public abstract class ReportBinding extends ViewDataBinding {
  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView scoreText;

  public final MaterialTextView statusText;

  public final ConstraintLayout rootLayout;

  /**
   * A CardRecyclerBinding from the same package, passed in as toolbar; the views inside it are
   * reached through its own fields.
   */
  public final CardRecyclerBinding toolbarBinding;

  public final FrameLayout frameLayout;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView headerText;

  public final AppCompatTextView footerText;

  public final SimpleDraweeView avatarImage;

  public final SimpleDraweeView bannerImage;

  public final FrameLayout overlayLayout;

  public final FragmentContainerView fragmentContainer;

  public final ImageView iconImage;

  public final TextView labelText;

  public final ImageView badgeImage;

  /**
   * Comes from the databinding6 package and is passed in as planFooter.
   */
  public final FloatingPlanBaseBinding floatingPlanBinding;

  public final ConstraintLayout chartLayout;

  public final ProgressBar progressBar;

  public final RecyclerView listView;

  public final RecyclerView gridView;

  public final ConstraintLayout panelLayout;

  public final ConstraintLayout detailLayout;

  public final TextView detailText;

  public final ConstraintLayout summaryLayout;

  public final TextView valueText;

  public final TextView valueText2;

  public final TextView valueText3;

  public final TextView valueText4;

  public final AppCompatTextView actionText;

  public final TextView noteText;

  /** The light-mode test's skip button and info text, where the layout has them. */
  public View skipButton;
  /**
   * Like skipButton, this field is not assigned in the constructor, so it stays null until other
   * code sets it; callers must check for null when the layout lacks it.
   */
  public TextView infoText;

  /**
   * Arguments are matched by position: for example tvInstructions, the third argument, is stored
   * as titleText, and title, a RecyclerView, is stored as listView. Several arguments share a
   * type, so reordering them still compiles and silently swaps views.
   */
  public ReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFeedback, MaterialTextView tvIntro, MaterialTextView tvInstructions,
      MaterialTextView tvStartNow, MaterialTextView tvCancel, MaterialTextView tvArena,
      ConstraintLayout root, CardRecyclerBinding toolbar, FrameLayout clTest,
      ConstraintLayout clQuestionNumberContainer1, AppCompatTextView tvNotDoneNum,
      AppCompatTextView tvWrongNum, SimpleDraweeView ivSubjectIcon,
      SimpleDraweeView ivSubjectImage, FrameLayout clQuestionNumberContainer2,
      FragmentContainerView fragmentContainerView, Guideline guideline, ImageView ivArrow,
      TextView tvText, ImageView ivPlace, FloatingPlanBaseBinding planFooter,
      ConstraintLayout footer, ConstraintLayout clMock, ProgressBar layoutPb, RecyclerView title,
      RecyclerView iconTitleDetailBinding2, ConstraintLayout panel, ConstraintLayout cardContainer,
      TextView text, ConstraintLayout divider, TextView tvConfirm, TextView tvData,
      TextView tvInstagram, TextView tvWhatsapp, AppCompatTextView feedbackSubtitle,
      View view2, TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvInstructions;
    this.subtitleText = tvStartNow;
    this.scoreText = tvCancel;
    this.statusText = tvArena;
    this.rootLayout = root;
    this.toolbarBinding = toolbar;
    this.frameLayout = clTest;
    this.contentLayout = clQuestionNumberContainer1;
    this.headerText = tvNotDoneNum;
    this.footerText = tvWrongNum;
    this.avatarImage = ivSubjectIcon;
    this.bannerImage = ivSubjectImage;
    this.overlayLayout = clQuestionNumberContainer2;
    this.fragmentContainer = fragmentContainerView;
    this.iconImage = ivArrow;
    this.labelText = tvText;
    this.badgeImage = ivPlace;
    this.floatingPlanBinding = planFooter;
    // footer is stored as chartLayout, and divider, a ConstraintLayout, as summaryLayout; from
    // here on the field names do not follow the argument names.
    this.chartLayout = footer;
    this.progressBar = layoutPb;
    this.listView = title;
    this.gridView = iconTitleDetailBinding2;
    this.panelLayout = panel;
    this.detailLayout = cardContainer;
    this.detailText = text;
    this.summaryLayout = divider;
    this.valueText = tvConfirm;
    this.valueText2 = tvData;
    this.valueText3 = tvInstagram;
    this.valueText4 = tvWhatsapp;
    this.actionText = feedbackSubtitle;
    this.noteText = tvFooter;
  }
}
