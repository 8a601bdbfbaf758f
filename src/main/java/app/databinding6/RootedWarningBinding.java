/*
 * Binds the rooted-device warning layout's six text views to the fields of CardLayoutBindingBase,
 * with no data expressions. The public constructor has the library gather views into a seven-slot
 * array by id. The private one casts and passes them up, clears the root's tag and marks the
 * binding dirty. executeBindings only resets the dirty flag, setVariable accepts any id without
 * storing it, and onFieldChange reports no change.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import app.databinding8.CardLayoutBindingBase;

public class RootedWarningBinding extends CardLayoutBindingBase  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.security_warning_tv, 1);
    sViewsWithIds.put(R.id.rooted_message_tv, 2);
    sViewsWithIds.put(R.id.contact_customer_support_tv, 3);
    sViewsWithIds.put(R.id.root_support_email_tv, 4);
    sViewsWithIds.put(R.id.phone_rooted_tv, 5);
    sViewsWithIds.put(R.id.tvDismiss, 6);
  }
  public long mDirtyFlags = -1L;

  public RootedWarningBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private RootedWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in the superclass's parameter order, so the slots arrive as 3, 5, 4, 2, 1, 6.
    // Reordering either the id map or the superclass parameters requires this list to be changed
    // to match.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
