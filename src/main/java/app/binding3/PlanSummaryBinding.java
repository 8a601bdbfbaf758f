/*
 * Abstract holder for a summary layout's views: a MaterialTextView title, a ConstraintLayout
 * container, three AppCompatImageView icons, three label TextViews and five value TextViews, each
 * assigned once by the constructor from position-matched arguments.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PlanSummaryBinding extends ViewDataBinding {
  /**
   * Declared as MaterialTextView, so a subclass must pass that type or a subclass of it.
   */
  public final MaterialTextView titleText;

  public final ConstraintLayout contentContainer;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView middleIcon;

  public final AppCompatImageView trailingIcon;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;
  public final TextView tvTagTitle;

  /**
   * Arguments are matched by position: icons go leading, middle, trailing, and values go one to
   * five. Swapping two arguments of the same type compiles but fills the wrong field.
   */
  public PlanSummaryBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialTextView titleText,
      ConstraintLayout contentContainer, AppCompatImageView leadingIcon,
      AppCompatImageView middleIcon, AppCompatImageView trailingIcon,
      TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView valueOne, TextView valueTwo, TextView valueThree,
      TextView valueFour, TextView valueFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.leadingIcon = leadingIcon;
    this.middleIcon = middleIcon;
    this.trailingIcon = trailingIcon;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.tvTagTitle = valueFour;
  }
}
