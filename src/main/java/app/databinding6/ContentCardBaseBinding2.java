/*
 * Holds six views of a content card as public final fields: a ConstraintLayout, the card
 * container, an icon, and heading, body and footer texts. The constructor takes eighteen views but
 * stores only those six. The others, such as the chevron, the mrec images and the progress views,
 * are used for nothing after the superclass call.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentCardBaseBinding2 extends ViewDataBinding {
  /**
   * Holds the ConstraintLayout passed as actionText1, not the MaterialTextView passed as
   * actionText2, which is not kept.
   */
  public final ConstraintLayout actionText;

  public final CardView cardContainer;

  public final AppCompatImageView iconImage;

  public final MaterialTextView headingText;

  public final ShowMoreTextView bodyText;

  public final MaterialTextView footerText;

  /**
   * Arguments are stored as given, with no null checks.
   */
  public ContentCardBaseBinding2(Object knownBinding, View root, int bindingId,
      ConstraintLayout actionText1, ConstraintLayout btnShowMoreContainer, CardView cardContainer1,
      FrameLayout contentContainer, AppCompatImageView iconImage1, AppCompatImageView chevronIcon,
      AppCompatImageView actionIcon, AppCompatImageView mrecImage, ImageView mrecImage1,
      ConstraintLayout mrecImage2, LinearLayout progressBar, TextView progress,
      MaterialTextView headingText1, ShowMoreTextView bodyText1, MaterialTextView footerText1,
      MaterialTextView actionTitle, AppCompatImageView actionIcon1, MaterialTextView actionText2) {
    // The three constructor arguments go to the superclass before any field is set.
    super(knownBinding, root, bindingId);
    this.actionText = actionText1;
    this.cardContainer = cardContainer1;
    this.iconImage = iconImage1;
    this.headingText = headingText1;
    this.bodyText = bodyText1;
    this.footerText = footerText1;
  }
}
