/*
 * Holds typed references to the views of an information card layout so callers can reach them
 * without looking them up. The constructor receives the layout's views from the subclass that
 * creates it, passes the binding component, root and observed-field count up to ViewDataBinding,
 * and keeps eleven of them in public final fields. The other views it receives are not stored and
 * cannot be reached through this type.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CardInfoBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout infoContainer;

  public final ImageView ivRight;

  public final ImageView ivTimer;

  public final ImageView ivVideoIcon;

  public final ImageView ivThumbnail;

  public final TextView tvName;

  public final TextView tvQuestions;

  public final TextView tvHeading;

  public final TextView tvSubtitle;

  public final TextView tvAttempted;

  /**
   * Views are matched by position, not by name, so this parameter order must match the subclass's
   * call. Swapping two neighbouring parameters of the same type would silently bind the wrong view
   * to a field.
   */
  public CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout horizontalLayout,
      ConstraintLayout headerLayout, ConstraintLayout infoContainer, ConstraintLayout contentLayout,
      ImageView ivChapterIcon, ImageView ivInfo, ImageView ivIcon, ImageView ivRight,
      ImageView ivStatusIcon, TextView ivTitle, ImageView ivTimer, ImageView ivVideoIcon,
      ImageView ivThumbnail, TextView tvAccuracy, TextView tvAttempted, TextView tvLabel,
      TextView tvName, TextView tvQuestions, TextView tvHeading, TextView tvSubtitle,
      MaterialTextView tvStatus, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.infoContainer = infoContainer;
    this.ivRight = ivRight;
    this.ivTimer = ivTimer;
    this.ivVideoIcon = ivVideoIcon;
    this.ivThumbnail = ivThumbnail;
    this.tvName = tvName;
    this.tvQuestions = tvQuestions;
    this.tvHeading = tvHeading;
    this.tvSubtitle = tvSubtitle;
    this.tvAttempted = tvAttempted;
  }
}
