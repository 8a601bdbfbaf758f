/*
 * Abstract holder for a card layout's overlay view, image and two text views, each stored as a
 * final field from the matching constructor argument.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardImageTextBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so a view of any class at that position can fill it.
   */
  public final View adViewOverlay;

  public final ImageView imageView;

  public final TextView descriptionText;

  public final TextView numberText;

  public CardImageTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View adViewOverlay, ImageView imageView,
      TextView descriptionText, TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewOverlay = adViewOverlay;
    this.imageView = imageView;
    this.descriptionText = descriptionText;
    this.numberText = numberText;
  }
}
