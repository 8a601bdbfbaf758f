/*
 * Gives BaseLottieBinding the views of a layout that holds a Lottie animation view, its frame, a
 * linear layout and three text views. The public constructor finds the views by id and places them
 * in an array, and the private constructor passes them to the base class by slot. Nothing is bound
 * to data. The dirty flag only records that a rebind is pending until executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;

public class AqJarBinding extends BaseLottieBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 6 are used; slot
   * 0, which no id names, holds the root container.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tvTestNo, 1);
    VIEW_IDS.put(R.id.fl_lottie, 2);
    VIEW_IDS.put(R.id.aq_image_jar, 3);
    VIEW_IDS.put(R.id.ll_aq_jar, 4);
    VIEW_IDS.put(R.id.text_AQ, 5);
    VIEW_IDS.put(R.id.AQ, 6);
  }

  /**
   * A nonzero value means bindings are pending. The flag starts at -1, the constructor's
   * invalidateAll sets it to 1, and executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1;

  public AqJarBinding(DataBindingComponent bindingComponent, View root) {
    // The 7 is the array size and must be one more than the largest slot in VIEW_IDS (6), so that
    // slot 6 fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private AqJarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed local fields, which matches the empty onFieldChange. For
    // example, R.id.AQ maps to slot 6, so bindings[6] is the TextView passed first.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (LottieAnimationView) bindings[3]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
    );
    // Clears the plain view tag on the root container once mapping is done.
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding later.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once on a coming
    // frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with the reset in executeBindings or the read in
    // hasPendingBindings on another thread.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so the only work is to mark the binding clean. After this,
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id and value.
        return true;
    }
}
