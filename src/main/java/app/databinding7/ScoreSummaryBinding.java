/*
 * Abstract binding base that holds two linear layouts, two constraint-layout cards, four icon
 * images and five text views as public final fields. All of them are set once from constructor
 * arguments. Subclasses pass the inflated views in the declared parameter order.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreSummaryBinding extends ViewDataBinding {
  /**
   * Final like every view field here, so a binding never switches to another view after
   * construction.
   */
  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final ConstraintLayout topCard;

  public final ConstraintLayout bottomCard;

  /**
   * The four icons are assigned in parameter order: iconOne takes the first AppCompatImageView
   * argument and iconFour the fourth.
   */
  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconFour;

  /**
   * The five text fields take the TextView arguments in the order title, subtitle, value, footer,
   * caption.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView footerText;

  public final TextView captionText;

  public ScoreSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, ConstraintLayout topCard,
      ConstraintLayout bottomCard, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, AppCompatImageView iconFour, ImageView shareImageView,
      TextView titleText,
      TextView subtitleText, TextView valueText, TextView footerText, TextView captionText,
      View divider) {
    // Passes the component, root and observed-field count to ViewDataBinding first, since Java
    // requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.captionText = captionText;
  }
}
