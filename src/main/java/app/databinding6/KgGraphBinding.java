/*
 * Binds a layout holding a web view and a dismiss image to the fields of WebContentBinding, with
 * no data expressions. Views are gathered into a three-slot array, cast and passed up, and the
 * binding starts dirty. executeBindings only clears the flag, and variables and field changes are
 * ignored.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class KgGraphBinding extends WebContentBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.wvImmersiveKGGraph, 1);
    sViewsWithIds.put(R.id.ivDismiss, 2);
  }
  public long mDirtyFlags = -1L;

  public KgGraphBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private KgGraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The dismiss image in slot 2 goes before the web view in slot 1, because the arguments follow
    // the superclass constructor's order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView) bindings[1]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
