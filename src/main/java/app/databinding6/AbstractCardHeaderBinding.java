/*
 * Gives the binding of the item_elc_performance layout typed access to its header and footer
 * layouts, avatar image, groups and texts. The constructor keeps nine of the views it receives.
 * Getters expose some of those views under layout-style names, and each returns a field the
 * constructor already set, so both routes reach the same view. The static inflate method builds an
 * instance through the data binding runtime with the default binding component.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public abstract class AbstractCardHeaderBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout headerLayout;
  public final ConstraintLayout footerLayout;
  public final com.facebook.drawee.view.SimpleDraweeView avatarImage;
  public final com.google.android.material.textview.MaterialTextView descriptionText;
  public final Group groupPrimary;
  public final Group groupSecondary;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView countText;

  public AbstractCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView badgeIconImage, ConstraintLayout headerLayout,
      ConstraintLayout innerLayout, ConstraintLayout footerLayout,
      com.facebook.drawee.view.SimpleDraweeView avatarImage, Group groupPrimary,
      Group groupSecondary, androidx.appcompat.widget.AppCompatImageView logoImage,
      TextView eyebrowText, TextView titleText, TextView subtitleText, TextView statusText,
      TextView countText, com.google.android.material.textview.MaterialTextView hintText,
      com.google.android.material.textview.MaterialTextView descriptionText,
      androidx.appcompat.widget.AppCompatImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.descriptionText = descriptionText;
  }

  /** The lock over the card (clLock), shown to learners who haven't finished onboarding. */
  public ConstraintLayout getClLock() {
    // This is the same view as the public footerLayout field; the constructor's footerLayout
    // argument is its only source.
    return footerLayout;
  }

  /** The attended and not-attended groups and the not-attended animation, by the layout's ids. */
  public Group getGroupAttended() {
    return groupPrimary;
  }

  public Group getGroupNotAttended() {
    return groupSecondary;
  }

  /**
   * Returns avatarImage, so this getter and that field reach one image view.
   */
  public com.facebook.drawee.view.SimpleDraweeView getZalnoniaIcon() {
    return avatarImage;
  }

  /**
   * Holds 0 once the static block below has run.
   */
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }

    public static AbstractCardHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // ViewDataBinding.inflateInternal infers its result type as this class. attachToRoot works
        // as in LayoutInflater: the view is added to root only when it is true. The binding
        // component is DataBindingUtil's default.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_elc_performance, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
