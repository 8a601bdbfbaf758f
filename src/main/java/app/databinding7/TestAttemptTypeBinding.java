/*
 * Binds a small badge row. A badge image and a label text are found by id into slots 1 and 2, and
 * the root LinearLayout in slot 0 becomes the superclass container field. No variables are bound,
 * so invalidateAll sets the single bit 0x1 and executeBindings only clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TestAttemptTypeBinding extends LinearLayoutBinding {
  public static final SparseIntArray viewIdIndexMap;
  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.iv_badge, 1);
    viewIdIndexMap.put(R.id.tv_test_attempt_type, 2);
  }
  public long dirtyFlags = -1L;

  public TestAttemptTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndexMap));
  }

  // The views are mapped once and handed over as an array.
  private TestAttemptTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Because the root is kept as container, its tag is cleared through that field.
    super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
    this.container.setTag(null);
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
        // hasPendingBindings stays true from construction until the first executeBindings.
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
        // Every id is accepted by returning true, without storing anything.
        return true;
    }
}
