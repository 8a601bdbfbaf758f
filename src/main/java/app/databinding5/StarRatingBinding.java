/*
 * Concrete binding for the star rating card. Five ids go to slots 1 to 5 of a 6-slot array filled
 * by mapBindings, and the private constructor reorders them into the parent's constructor order.
 * It observes no fields, so its only state is the dirty flags: invalidateAll sets them,
 * hasPendingBindings reads them and executeBindings clears them, all under synchronized(this).
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class StarRatingBinding extends ProgressCardBinding2 {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.cv_indicator_container, 1);
    VIEW_IDS.put(R.id.pb_linear_indicator, 2);
    VIEW_IDS.put(R.id.first_star, 3);
    VIEW_IDS.put(R.id.second_star, 4);
    VIEW_IDS.put(R.id.third_star, 5);
  }

  public long mDirtyFlags = -1L;

  public StarRatingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes size 6 and no includes, so slot 0 plus the five ids in VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS
    ));
  }

  private StarRatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 2, the linear indicator,
    // is passed after slot 3, the first star.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be retrieved from it; the constructor then
    // schedules the first rebind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // marks all bindings dirty
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // true while bindings are dirty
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
  public boolean onFieldChange(int localFieldId, Object object, int mIndex) {
    // With a field count of 0 nothing is observed, so no change marks this binding dirty.
    return false;
  }

  // clears the dirty flags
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
