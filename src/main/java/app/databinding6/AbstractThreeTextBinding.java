/*
 * Gives a layout's binding typed access to three text views. Of the views passed to the
 * constructor, it stores only the three texts, in public final fields that callers fill directly.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractThreeTextBinding extends androidx.databinding.ViewDataBinding {
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;

  public AbstractThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, ImageView dividerLine, ConstraintLayout labelSection,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
