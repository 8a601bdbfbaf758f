/*
 * Binds a counter row with a decrement icon, a value text and an increment icon, found by id into
 * slots 1 to 3 with the root in slot 0. No variables are declared and nothing is observed, so the
 * dirty flag only records whether the first bind has run.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class CorrectAnswerCounterBinding extends IconTitleBinding {
  public static final SparseIntArray viewIdIndexMap;
  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.iv_decrement_correct_ans, 1);
    viewIdIndexMap.put(R.id.tv_value_correct_ans, 2);
    viewIdIndexMap.put(R.id.iv_increment_correct_ans, 3);
  }
  public long dirtyFlags = -1L;

  public CorrectAnswerCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndexMap));
  }

  // The views are mapped once and handed over as an array.
  private CorrectAnswerCounterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The superclass order is decrement, increment, value, so the slots go in as 1, 3, 2. Each
    // cast must match the view type in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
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
        // Returns true for every id, even though no variable is stored.
        return true;
    }
}
