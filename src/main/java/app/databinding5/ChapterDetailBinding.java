/*
 * Abstract binding for a chapter detail screen that exposes its buttons, back image, divider, info
 * icon, two RecyclerViews, texts and an included stepper binding as public final fields. The
 * constructor passes the component, root and field count to ViewDataBinding and then copies each
 * exposed view from its argument. Subclasses therefore only need to pass in the views found in the
 * inflated layout.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.SummaryItemBinding;

public abstract class ChapterDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;
  @NonNull
  public final AppCompatButton btnContinue;
  @NonNull
  public final View dividerView;
  @NonNull
  public final AppCompatImageView ivBack;
  /**
   * This is a binding for an included layout, not a View, so callers reach the stepper's views
   * through it.
   */
  @NonNull
  public final SummaryItemBinding achieveStepper;
  @NonNull
  public final AppCompatImageView infoIcon;
  @NonNull
  public final RecyclerView rvChapters;
  @NonNull
  public final RecyclerView rvTags;
  @NonNull
  public final TextView tvActionHeader;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvWeekMessage;

  public ChapterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View topView,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnContinue,
      @NonNull View dividerView, @NonNull AppCompatImageView ivBack,
      @NonNull  ImageView ivTwo, @NonNull SummaryItemBinding achieveStepper,
      @NonNull AppCompatImageView infoIcon, @NonNull RecyclerView rvChapters,
      @NonNull RecyclerView rvTags, @NonNull TextView tvActionHeader,
      @NonNull TextView tvChooseChapters, @NonNull TextView tvTitle,
      @NonNull TextView tvWeekMessage) {
    // Java requires the super call to come first; the final fields are then assigned here, before
    // a subclass constructor continues.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.dividerView = dividerView;
    this.ivBack = ivBack;
    this.achieveStepper = achieveStepper;
    this.infoIcon = infoIcon;
    this.rvChapters = rvChapters;
    this.rvTags = rvTags;
    this.tvActionHeader = tvActionHeader;
    this.tvTitle = tvTitle;
    this.tvWeekMessage = tvWeekMessage;
  }
}
