/*
 * Keeps only the container LinearLayout from the views given to the constructor; the image view
 * and question-number text view arguments are accepted but not stored.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

  public final LinearLayout container;

  public LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView vertical_line_big, LinearLayout container, TextView header_question_number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

}
