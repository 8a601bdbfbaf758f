/*
 * Binds a trial alert layout that has no binding expressions, includes or observed fields. The
 * constructor maps the root and eight id-only views into the superclass, and executeBindings does
 * nothing but clear the dirty bit that invalidateAll sets.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class TrialAlertBinding extends RequestInviteBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Ids map to slots 1 to 8 and slot 0 is the root ConstraintLayout, so mapBindings is asked for
    // 9 slots with no include table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zalnonia.homework.R.id.ivBg, 1);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tvAlertTitle, 2);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tvAlertDescription, 3);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tvDays, 4);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tvDaysLeft, 5);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tvSubscribeNow, 6);
    sViewsWithIds.put(com.zalnonia.homework.R.id.tvTrialVersion, 7);
    sViewsWithIds.put(com.zalnonia.homework.R.id.viewSpacer, 8);
  }

  /**
   * -1 marks everything pending until the constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  public TrialAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private TrialAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 fits a layout that observes nothing, and onFieldChange returns false for every id.
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3]
        , (TextView) bindings[2], (TextView) bindings[4]
        , (TextView) bindings[5], (TextView) bindings[6]
        , (TextView) bindings[7], (View) bindings[8]);
    ((ConstraintLayout) this.rootView).setTag(null);
    root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending only between invalidateAll and the next executeBindings.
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
        this.dirtyFlags = 0x1L;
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
