/*
 * Binds a subject card, with an icon, a name and nested card and layout containers, to the fields
 * of SubjectCardBinding3, with no data expressions. The id map places four views in slots 1 to 4
 * of a five-slot array. Slot 0 is the root LinearLayout, which is passed up and has its tag
 * cleared. The binding starts dirty, and executeBindings only clears the flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SubjectCardBinding4 extends SubjectCardBinding3  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlCardView, 1);
    sViewsWithIds.put(R.id.llMain, 2);
    sViewsWithIds.put(R.id.imgSubjectIcon, 3);
    sViewsWithIds.put(R.id.tvSubjectName, 4);
  }
  public long mDirtyFlags = -1L;

  public SubjectCardBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private SubjectCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 3, 0, 2, 1, 4 to follow the superclass's parameter order, and this list
    // must keep matching that order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
