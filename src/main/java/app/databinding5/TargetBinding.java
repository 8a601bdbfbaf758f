/*
 * Abstract binding for a target section that keeps its layout, RecyclerView and header text as
 * public final fields. The constructor takes these views plus an image, passes the component, root
 * and field count to ViewDataBinding, then assigns the fields.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TargetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout targetLayout;
  @NonNull
  public final RecyclerView rvTarget;
  @NonNull
  public final TextView targetHeader;

  public TargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout targetLayout, RecyclerView rvTarget, TextView targetHeader,
      AppCompatImageView targetImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetLayout = targetLayout;
    this.rvTarget = rvTarget;
    this.targetHeader = targetHeader;
  }
}
