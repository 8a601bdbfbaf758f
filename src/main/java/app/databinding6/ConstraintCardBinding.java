/*
 * Abstract holder for a card with an icon and two texts inside a content layout. It has no inflate
 * method, so a subclass constructor must supply every view after resolving them from its own
 * layout.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView icon, AppCompatImageView imageView,
      ConstraintLayout contentLayout, TextView primaryText, TextView secondaryText) {
    // The base binding is set up with the caller's local field count before any view is stored.
    // The view fields are final, so each binding keeps the same view objects for its whole
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
