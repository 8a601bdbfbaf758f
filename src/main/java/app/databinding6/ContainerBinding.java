/*
 * Abstract binding that keeps a single ConstraintLayout from its constructor arguments under two
 * names.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContainerBinding extends ViewDataBinding {
  public final ConstraintLayout container;
  public final ConstraintLayout clZeroState;

  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout listMain, MaterialTextView txtTitle, TextView txtCounter, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // container and clZeroState both refer to the layout passed as listMain.
    this.container = listMain;
    this.clZeroState = listMain;
  }
}
