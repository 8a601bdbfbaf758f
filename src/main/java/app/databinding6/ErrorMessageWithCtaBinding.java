/*
 * Concrete binding for an error layout with a call-to-action button. It maps seven ids to slots 1
 * to 7 of the bindings array, with the root ConstraintLayout in slot 0, and passes the views to
 * ErrorMessageBinding. The layout binds no variables, so the dirty-flag methods only track whether
 * a first pass is still pending.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public class ErrorMessageWithCtaBinding extends ErrorMessageBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.btn_retry, 1);
    viewsWithIds.put(R.id.btn_sure, 2);
    viewsWithIds.put(R.id.tv_msg, 3);
    viewsWithIds.put(R.id.tv_msg2, 4);
    viewsWithIds.put(R.id.iv_no_network, 5);
    viewsWithIds.put(R.id.sdv, 6);
    viewsWithIds.put(R.id.btn_cta, 7);
  }

  /**
   * Starts at -1, meaning pending; the constructor's invalidateAll sets it to 1 and
   * executeBindings clears it to 0.
   */
  public long dirtyFlags = -1;

  public ErrorMessageWithCtaBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }

  private ErrorMessageWithCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[7], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (ImageView) bindings[5], (SimpleDraweeView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Only clears the pending flag; no view is written, so hasPendingBindings turns false after the
   * first pass.
   */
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
     * Reports true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
