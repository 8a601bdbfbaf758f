/*
 * Gives ProgressCardBinding the 17 views, found by id, of a graph layout rooted in a
 * ConstraintLayout. They include eight FrameLayouts for axes, labels and plot area, two
 * RelativeLayouts, two images and several text views. Views are passed to the base class in its
 * own order. No data is bound, so the dirty flag only marks whether executeBindings still has to
 * run.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class PerformanceGraphBinding extends ProgressCardBinding {
  /**
   * Slots 1 to 17. Slot 0 is the ConstraintLayout root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.iv_back, 1);
    VIEW_IDS.put(R.id.tv_title, 2);
    VIEW_IDS.put(R.id.firstLooklabel, 3);
    VIEW_IDS.put(R.id.scatterChart, 4);
    VIEW_IDS.put(R.id.y_title, 5);
    VIEW_IDS.put(R.id.y_labels, 6);
    VIEW_IDS.put(R.id.y_axis, 7);
    VIEW_IDS.put(R.id.x_axis, 8);
    VIEW_IDS.put(R.id.plotAreaLine, 9);
    VIEW_IDS.put(R.id.plotArea, 10);
    VIEW_IDS.put(R.id.x_labels, 11);
    VIEW_IDS.put(R.id.firstLookTime, 12);
    VIEW_IDS.put(R.id.x_ui, 13);
    VIEW_IDS.put(R.id.image_attempts, 14);
    VIEW_IDS.put(R.id.txt_attempts, 15);
    VIEW_IDS.put(R.id.text_percentage, 16);
    VIEW_IDS.put(R.id.x_title, 17);
  }

  /**
   * Starts at -1, becomes 2 in invalidateAll and 0 after executeBindings.
   */
  public long mDirtyFlags = -1;

  public PerformanceGraphBinding(DataBindingComponent bindingComponent, View root) {
    // The 18 is one more than the highest slot (17).
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
  }

  private PerformanceGraphBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base order does not follow slot order. It starts with slot 12 (firstLookTime) and slot
    // 3, then image slots 14 and 1. For example, scatterChart at slot 4 is passed seventh as a
    // RelativeLayout, and y_title at slot 5 is passed last as a TextView.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[3]
        , (ImageView) bindings[14]
        , (ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[9]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (TextView) bindings[15]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[11]
        , (TextView) bindings[17]
        , (RelativeLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (TextView) bindings[5]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags root with this binding so DataBindingUtil.getBinding(root) returns it.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind, so the flag reaches 0 once executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The bit set here is 0x2. hasPendingBindings treats any nonzero value as pending, and
      // executeBindings sets the flag to 0 whatever its value, so within this class 2 works the
      // same as 1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true for -1 or 2, and false only after executeBindings has set 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change notice gets false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions are evaluated; resetting the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variable and returns true for every id.
        return true;
    }
}
