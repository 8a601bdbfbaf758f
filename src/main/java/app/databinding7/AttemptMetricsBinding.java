/*
 * Binds a layout with a title text and a recycler of attempt metrics. The two views are found by
 * id into slots 1 and 2 of a three-slot array, with the root in slot 0, and handed to the
 * superclass. There are no variables and no observed fields, so binding work is only setting and
 * clearing one dirty bit.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public class AttemptMetricsBinding extends RecyclerFontBinding {
  public static final SparseIntArray viewIdIndexMap;
  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.tv_your_attempts, 1);
    viewIdIndexMap.put(R.id.rv_metric_attempts, 2);
  }
  public long dirtyFlags = -1L;

  public AttemptMetricsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndexMap));
  }

  // The views are mapped once and handed over as an array.
  private AttemptMetricsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The superclass takes the recycler first and the title second, the reverse of their slot
    // order.
    super(bindingComponent, view, 0, (RecyclerView) bindings[2], (TextViewCustomFont) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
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
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; hasPendingBindings reports true from construction until the
        // next executeBindings clears it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
