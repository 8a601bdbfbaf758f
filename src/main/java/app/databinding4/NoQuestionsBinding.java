/*
 * Base binding for a layout with an image and a text view; it keeps only the root ConstraintLayout
 * as a field, and AvatarBindingImpl fills it from slot 0.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class NoQuestionsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public NoQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imgAvatar, MaterialTextView txtPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
