/*
 * Abstract binding base for a legend of green, red and yellow circle and rectangle markers. It
 * declares no view fields and hands only the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GraphLegendBinding extends ViewDataBinding {
  /**
   * The eighteen views arrive in three groups of six: constraint layouts, then images, then texts.
   * Within each group the order is green, red, yellow, each as circle then rectangle.
   */
  public GraphLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout greenCircle, ConstraintLayout greenRectangle, ConstraintLayout redCircle,
      ConstraintLayout redRectangle, ConstraintLayout yellowCircle, ConstraintLayout yellowRectangle,
      ImageView greenCircleImg, ImageView greenRectangleImg, ImageView redCircleImg,
      ImageView redRectangleImg, ImageView yellowCircleImg, ImageView yellowRectangleImg,
      TextView greenCircleText, TextView greenRectangleText, TextView redCircleText,
      TextView redRectangleText, TextView yellowCircleText, TextView yellowRectangleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
