/*
 * Concrete binding for a no-network message layout. Six ids fill slots 1 to 6 of an array of
 * seven, slot 0 holds the root ConstraintLayout, and the views go to the TextPairBaseBinding
 * constructor. With no bound variables, executeBindings only clears the pending flag that
 * invalidateAll set.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class NoNetworkBinding extends TextPairBaseBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.linearLayout, 1);
    viewsWithIds.put(R.id.btn_sure, 2);
    viewsWithIds.put(R.id.tv_msg, 3);
    viewsWithIds.put(R.id.tv_msg2, 4);
    viewsWithIds.put(R.id.iv_no_network, 5);
    viewsWithIds.put(R.id.btn_retry, 6);
  }

  public long dirtyFlags = -1;

  public NoNetworkBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private NoNetworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the views found for btn_retry, btn_sure, iv_no_network, linearLayout, tv_msg and
    // tv_msg2, in that order, taken from slots 6, 2, 5, 1, 3 and 4.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[6], (MaterialTextView) bindings[2], (ImageView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 1, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /**
     * Returns true for every id without storing a value, as the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
